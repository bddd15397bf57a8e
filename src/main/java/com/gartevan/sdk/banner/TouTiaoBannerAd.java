package com.gartevan.sdk.banner;

/**
 * 头条 banner
 */
class TouTiaoBannerAd extends PluginBannerAd {
    TouTiaoBannerAd(String poi, BannerAdListener listener) {
        super("TadPlugin", com.gartevan.sdk.mobad.MobAdCore.context, poi, listener);
    }
}
