package com.gartevan.sdk.interstitial;

import android.app.Activity;

/**
 * VIVO插屏
 */
class VivoInterstitialAd extends PluginInterstitialAd {
    VivoInterstitialAd(Activity activity, String poi, InterstitialAdListener listener) {
        super("VadPlugin", activity, poi, listener);
    }
}
