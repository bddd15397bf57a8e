package com.gartevan.sdk.interstitial;

import android.app.Activity;

/**
 * 魅族插屏
 */
class h extends f {
    h(Activity activity, String poi, InterstitialAdListener listener) {
        super("MadPlugin", activity, poi, listener);
    }
}
