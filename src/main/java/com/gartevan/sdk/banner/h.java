package com.gartevan.sdk.banner;

import android.app.Activity;

/**
 * 魅族 banner
 */
class h extends f {
    h(Activity activity, String poi, BannerAdListener listener) {
        super("MadPlugin", activity, poi, listener);
    }
}
