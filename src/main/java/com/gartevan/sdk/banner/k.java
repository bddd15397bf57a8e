package com.gartevan.sdk.banner;

import android.app.Activity;

/**
 * OPPO banner
 */
class k extends f {
    k(Activity activity, String poi, BannerAdListener listener) {
        super("OadPlugin", activity, poi, listener);
    }
}
