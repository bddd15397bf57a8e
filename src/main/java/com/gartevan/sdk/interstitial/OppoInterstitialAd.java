package com.gartevan.sdk.interstitial;

import android.app.Activity;

/**
 * OPPO插屏
 */
class OppoInterstitialAd extends PluginInterstitialAd {
    OppoInterstitialAd(Activity activity, String poi, InterstitialAdListener listener) {
        super("OadPlugin", activity, poi, listener);
    }
}
