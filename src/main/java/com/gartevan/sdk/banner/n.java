package com.gartevan.sdk.banner;

/**
 * 头条 banner
 */
class n extends f {
    n(String poi, BannerAdListener listener) {
        super("TadPlugin", com.gartevan.sdk.mobad.d.n, poi, listener);
    }
}
