package com.gartevan.sdk.banner;

import android.app.Activity;

/**
 * OPPO banner
 */
class OppoBannerAd extends PluginBannerAd {
    OppoBannerAd(Activity activity, String poi, BannerAdListener listener) {
        super("OadPlugin", activity, poi, listener);
    }
}
