package com.gartevan.sdk.banner;

import android.app.Activity;

/**
 * UC banner
 */
class o extends f {
    o(Activity activity, String poi, BannerAdListener listener) {
        super("UCadPlugin", activity, poi, listener);
    }
}
