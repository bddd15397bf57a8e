package com.gartevan.sdk.interstitial;

import android.app.Activity;

import com.gartevan.sdk.util.AdError;

/**
 * 插件中的插屏广告，各广告SDK只有插件名不同
 */
abstract class PluginInterstitialAd extends com.gartevan.sdk.common.PluginAd implements InterstitialAdRef {
    private final Activity activity;
    private InterstitialAdListener listener;

    PluginInterstitialAd(String plugin, String adType, Activity activity, String poi, InterstitialAdListener listener) {
        super(plugin, adType, activity, poi);
        this.activity = activity;
        this.listener = listener;
    }

    PluginInterstitialAd(String plugin, Activity activity, String poi, InterstitialAdListener listener) {
        this(plugin, "interstitial", activity, poi, listener);
    }

    @Override
    public void loadAd(long expireTimestamp) {
        load();
    }

    @Override
    public void loadAd() {
        load();
    }

    @Override
    public void showAd() {
        call("show", activity);
    }

    @Override
    public void onResume() {
    }

    @Override
    public void destroy() {
        call("destroy");
    }

    @Override
    public void setAdListener(InterstitialAdListener interstitialAdListener) {
        listener = interstitialAdListener;
    }

    @Override
    public InterstitialAdListener getListener() {
        return listener;
    }

    @Override
    public void accept(String event, Object arg) {
        if ("fail".equals(event)) {
            if (listener != null) {
                listener.onNoAD(new AdError(91100, String.valueOf(arg)));
            }
            onLoadFail();
            return;
        }
        reportEvent(event);
        if (listener == null) {
            return;
        }
        if ("load".equals(event)) {
            listener.onADReceive();
        } else if ("open".equals(event)) {
            listener.onADOpened();
        } else if ("exposure".equals(event)) {
            listener.onADExposure();
        } else if ("click".equals(event)) {
            listener.onADClicked();
        } else if ("close".equals(event)) {
            listener.onADClosed();
        }
    }
}
