package com.gartevan.sdk.interstitial;

import android.app.Activity;

/**
 * VIVO插屏
 */
class q extends f {
    q(Activity activity, String poi, InterstitialAdListener listener) {
        super("VadPlugin", activity, poi, listener);
    }
}
