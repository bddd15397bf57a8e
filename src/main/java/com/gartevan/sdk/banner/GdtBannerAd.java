package com.gartevan.sdk.banner;

import android.app.Activity;

/**
 * 广点通 banner
 */
class GdtBannerAd extends PluginBannerAd {
    GdtBannerAd(Activity activity, String appId, String poi, BannerAdListener listener) {
        super("GadPlugin", activity, poi, listener);
    }
}
