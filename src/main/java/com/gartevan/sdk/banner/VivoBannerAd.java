package com.gartevan.sdk.banner;

import android.app.Activity;

/**
 * VIVO banner
 */
class VivoBannerAd extends PluginBannerAd {
    VivoBannerAd(Activity activity, String poi, BannerAdListener listener) {
        super("VadPlugin", activity, poi, listener);
    }
}
