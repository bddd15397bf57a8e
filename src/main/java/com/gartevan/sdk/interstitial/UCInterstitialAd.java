package com.gartevan.sdk.interstitial;

import android.app.Activity;

/**
 * UC插屏
 */
class UCInterstitialAd extends PluginInterstitialAd {
    UCInterstitialAd(Activity activity, String poi, InterstitialAdListener listener) {
        super("UCadPlugin", activity, poi, listener);
    }
}
