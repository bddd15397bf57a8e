package com.gartevan.sdk.banner;

import android.app.Activity;

/**
 * 4399 banner
 */
class F4399BannerAd extends PluginBannerAd {
    F4399BannerAd(Activity activity, String poi, BannerAdListener listener) {
        super("FadPlugin", activity, poi, listener);
    }
}
