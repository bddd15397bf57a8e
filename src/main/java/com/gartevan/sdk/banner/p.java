package com.gartevan.sdk.banner;

import android.app.Activity;

/**
 * VIVO banner
 */
class p extends f {
    p(Activity activity, String poi, BannerAdListener listener) {
        super("VadPlugin", activity, poi, listener);
    }
}
