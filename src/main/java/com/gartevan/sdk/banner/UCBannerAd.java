package com.gartevan.sdk.banner;

import android.app.Activity;

/**
 * UC banner
 */
class UCBannerAd extends PluginBannerAd {
    UCBannerAd(Activity activity, String poi, BannerAdListener listener) {
        super("UCadPlugin", activity, poi, listener);
    }
}
