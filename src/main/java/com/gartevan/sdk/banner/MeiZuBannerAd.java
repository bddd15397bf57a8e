package com.gartevan.sdk.banner;

import android.app.Activity;

/**
 * 魅族 banner
 */
class MeiZuBannerAd extends PluginBannerAd {
    MeiZuBannerAd(Activity activity, String poi, BannerAdListener listener) {
        super("MadPlugin", activity, poi, listener);
    }
}
