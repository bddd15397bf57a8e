package com.gartevan.sdk.interstitial;

import android.app.Activity;

/**
 * 4399插屏
 */
class F4399InterstitialAd extends PluginInterstitialAd {
    F4399InterstitialAd(Activity activity, String poi, InterstitialAdListener listener) {
        super("FadPlugin", activity, poi, listener);
    }
}
