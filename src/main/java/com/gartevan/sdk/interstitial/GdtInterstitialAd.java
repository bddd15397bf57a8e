package com.gartevan.sdk.interstitial;

import android.app.Activity;

/**
 * 广点通插屏
 */
class GdtInterstitialAd extends PluginInterstitialAd {
    GdtInterstitialAd(Activity activity, String appId, String poi, InterstitialAdListener listener, boolean isLand) {
        super("GadPlugin", isLand ? "interstitialLand" : "interstitial", activity, poi, listener);
    }
}
