package com.gartevan.sdk.nativ.templet;

/**
 * 广点通模板广告
 */
class a extends b {
    a(AdSize adSize, String appId, String poi, NativeTempletAdListener listener) {
        super("GadPlugin", adSize, poi, listener);
    }
}
