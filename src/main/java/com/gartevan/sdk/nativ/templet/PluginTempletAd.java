package com.gartevan.sdk.nativ.templet;

import com.gartevan.sdk.util.AdError;

import java.util.List;

/**
 * 插件中的模板广告，各广告SDK只有插件名不同
 */
abstract class PluginTempletAd extends com.gartevan.sdk.common.PluginAd implements NativeTempletAdRef {
    private final AdSize adSize;
    private final NativeTempletAdListener listener;

    PluginTempletAd(String plugin, AdSize adSize, String poi, NativeTempletAdListener listener) {
        super(plugin, "templet", com.gartevan.sdk.mobad.MobAdCore.context, poi);
        this.adSize = adSize;
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        loadAd(1);
    }

    @Override
    public void loadAd(int num) {
        load(num, adSize.getWidthInDp(), adSize.getHeightInDp());
    }

    @Override
    public NativeTempletAdListener getListener() {
        return listener;
    }

    @Override
    public AdSize getAdSize() {
        return adSize;
    }

    @Override
    public void destroyAd() {
        call("destroy");
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(String event, Object arg) {
        if ("fail".equals(event)) {
            if (listener != null) {
                listener.onAdFailed(new AdError(91100, String.valueOf(arg)));
            }
            onLoadFail();
            return;
        }
        reportEvent(event);
        if (listener == null) {
            return;
        }
        if ("load".equals(event)) {
            listener.onAdSuccess((List<NativeTempletAdViewRef>) arg);
        } else if ("render".equals(event)) {
            listener.onRenderSuccess((NativeTempletAdViewRef) arg);
        } else if ("exposure".equals(event)) {
            listener.onAdShow((NativeTempletAdViewRef) arg);
        } else if ("click".equals(event)) {
            listener.onAdClick((NativeTempletAdViewRef) arg);
        } else if ("close".equals(event)) {
            listener.onAdClose((NativeTempletAdViewRef) arg);
        }
    }
}
