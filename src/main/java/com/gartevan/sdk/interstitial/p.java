package com.gartevan.sdk.interstitial;

import android.app.Activity;

/**
 * UC插屏
 */
class p extends f {
    p(Activity activity, String poi, InterstitialAdListener listener) {
        super("UCadPlugin", activity, poi, listener);
    }
}
