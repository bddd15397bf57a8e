package com.gartevan.sdk.banner;

import android.content.Context;
import android.view.View;

/**
 * 插件中的banner广告，创建即加载，各广告SDK只有插件名不同
 */
abstract class PluginBannerAd extends com.gartevan.sdk.common.PluginAd implements BannerAdRef {
    private BannerAdListener listener;

    PluginBannerAd(String plugin, String adType, Context context, String poi, BannerAdListener listener) {
        super(plugin, adType, context, poi);
        this.listener = listener;
        load();
    }

    PluginBannerAd(String plugin, Context context, String poi, BannerAdListener listener) {
        this(plugin, "banner", context, poi, listener);
    }

    @Override
    public View getAdView() {
        return (View) call("getView");
    }

    @Override
    public void destroyAd() {
        call("destroy");
    }

    @Override
    public void setRefresh(int interval) {
        call("setRefresh", interval);
    }

    @Override
    public void setAdListener(BannerAdListener bannerAdListener) {
        listener = bannerAdListener;
    }

    @Override
    public BannerAdListener getListener() {
        return listener;
    }

    @Override
    public void accept(String event, Object arg) {
        if ("fail".equals(event)) {
            if (listener != null) {
                listener.onAdFailed(String.valueOf(arg));
            }
            onLoadFail();
            return;
        }
        reportEvent(event);
        if (listener == null) {
            return;
        }
        if ("load".equals(event)) {
            listener.onCreate();
            listener.onAdReady();
        } else if ("exposure".equals(event)) {
            listener.onAdShow();
        } else if ("click".equals(event)) {
            listener.onAdClick();
        } else if ("close".equals(event)) {
            listener.onAdClose();
        }
    }
}
