package com.gartevan.sdk.banner;

import android.app.Activity;

/**
 * 广点通2.0 banner
 */
class Gdt2BannerAd extends PluginBannerAd {
    Gdt2BannerAd(Activity activity, String appId, String poi, BannerAdListener listener) {
        super("GadPlugin", "banner2", activity, poi, listener);
    }
}
