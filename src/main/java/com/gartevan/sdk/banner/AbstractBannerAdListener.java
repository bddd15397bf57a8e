/*
 * Gives banner ad listeners default close, show and click handlers that only log, leaving
 * creation, readiness, failure and low-priority-failure callbacks for subclasses to supply.
 */
package com.gartevan.sdk.banner;

import com.gartevan.sdk.util.LogUtil;

/**
 * banner广告回调
 */
public abstract class AbstractBannerAdListener implements BannerAdListener {

    @Override
    public void onAdClose() {
        LogUtil.i("On BannerAD onAdClose");
    }

    @Override
    public void onAdShow() {
        LogUtil.i("On BannerAD onAdShow");
    }

    @Override
    public void onAdClick() {
        LogUtil.i("On BannerAD onAdClick");
    }
}
