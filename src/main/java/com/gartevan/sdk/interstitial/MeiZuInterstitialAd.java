package com.gartevan.sdk.interstitial;

import android.app.Activity;

/**
 * 魅族插屏
 */
class MeiZuInterstitialAd extends PluginInterstitialAd {
    MeiZuInterstitialAd(Activity activity, String poi, InterstitialAdListener listener) {
        super("MadPlugin", activity, poi, listener);
    }
}
