package com.gartevan.sdk.nativ.templet;

/**
 * 广点通模板广告
 */
class GdtTempletAd extends PluginTempletAd {
    GdtTempletAd(AdSize adSize, String appId, String poi, NativeTempletAdListener listener) {
        super("GadPlugin", adSize, poi, listener);
    }
}
