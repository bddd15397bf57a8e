package com.gartevan.sdk.nativ.templet;

/**
 * OPPO模板广告
 */
class g extends b {
    g(String poi, AdSize adSize, NativeTempletAdListener listener) {
        super("OadPlugin", adSize, poi, listener);
    }
}
