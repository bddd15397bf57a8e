package com.gartevan.sdk.banner;

import android.app.Activity;

/**
 * 4399 banner
 */
class c extends f {
    c(Activity activity, String poi, BannerAdListener listener) {
        super("FadPlugin", activity, poi, listener);
    }
}
