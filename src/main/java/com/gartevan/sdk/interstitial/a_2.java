package com.gartevan.sdk.interstitial;

import android.app.Activity;

/**
 * 4399插屏
 */
class a_2 extends f {
    a_2(Activity activity, String poi, InterstitialAdListener listener) {
        super("FadPlugin", activity, poi, listener);
    }
}
