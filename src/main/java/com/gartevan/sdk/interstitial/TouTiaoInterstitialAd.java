package com.gartevan.sdk.interstitial;

import android.app.Activity;

/**
 * 头条插屏
 */
class TouTiaoInterstitialAd extends PluginInterstitialAd {
    TouTiaoInterstitialAd(Activity activity, String poi, InterstitialAdListener listener) {
        super("TadPlugin", activity, poi, listener);
    }
}
