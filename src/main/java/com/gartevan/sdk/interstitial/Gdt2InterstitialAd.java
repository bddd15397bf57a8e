package com.gartevan.sdk.interstitial;

import android.app.Activity;

/**
 * 广点通插屏2.0
 */
class Gdt2InterstitialAd extends PluginInterstitialAd {
    Gdt2InterstitialAd(Activity activity, String appId, String poi, InterstitialAdListener listener) {
        super("GadPlugin", "interstitial2", activity, poi, listener);
    }
}
