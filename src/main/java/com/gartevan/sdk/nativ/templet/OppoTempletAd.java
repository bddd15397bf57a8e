package com.gartevan.sdk.nativ.templet;

/**
 * OPPO模板广告
 */
class OppoTempletAd extends PluginTempletAd {
    OppoTempletAd(String poi, AdSize adSize, NativeTempletAdListener listener) {
        super("OadPlugin", adSize, poi, listener);
    }
}
