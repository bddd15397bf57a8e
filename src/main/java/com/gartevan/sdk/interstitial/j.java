package com.gartevan.sdk.interstitial;

import android.app.Activity;

/**
 * OPPO插屏
 */
class j extends f {
    j(Activity activity, String poi, InterstitialAdListener listener) {
        super("OadPlugin", activity, poi, listener);
    }
}
