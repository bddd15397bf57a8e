package com.gartevan.sdk.interstitial;

import android.app.Activity;

/**
 * 魅族视频插屏
 */
class MeiZuVideoInterstitialAd extends PluginInterstitialAd {
    MeiZuVideoInterstitialAd(Activity activity, String poi, InterstitialAdListener listener) {
        super("MadPlugin", "interstitialVideo", activity, poi, listener);
    }
}
