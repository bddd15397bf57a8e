package com.gartevan.sdk.interstitial;

import com.gartevan.sdk.common.OnLoadLowPriorityListener;
import com.gartevan.sdk.util.AdError;

/**
 * 插屏广告监听
 */
public interface InterstitialAdListener extends OnLoadLowPriorityListener {

    /**
     * 广告加载成功
     */
    void onADReceive();

    /**
     * 拉取广告失败时调用
     */
    void onNoAD(AdError error);

    /**
     * 当插屏广告成功打开时被回调
     */
    void onADOpened();

    /**
     * 插屏广告被展示
     */
    void onADExposure();

    /**
     * 插屏广告被点击时调用
     */
    void onADClicked();

    /**
     * 广告离开当前应用时调用
     */
    void onADLeftApplication();

    /**
     * 插屏广告被关闭时调用
     */
    void onADClosed();
}
