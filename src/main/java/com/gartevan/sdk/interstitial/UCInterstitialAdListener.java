/*
 * Interstitial ad callbacks in which onADReceive hands over the ad as an untyped Object, and a
 * failed fetch arrives instead through onNoAD with an AdError.
 */
package com.gartevan.sdk.interstitial;

import com.gartevan.sdk.common.OnLoadLowPriorityListener;
import com.gartevan.sdk.util.AdError;

public interface UCInterstitialAdListener extends OnLoadLowPriorityListener {
    
    void onADReceive(Object ucInterstitialAd);
    
    /**
     * 插屏广告被展示
     */
    void onADExposure();

    /**
     * 插屏广告被点击时调用
     */
    void onADClicked();
    
    /**
     * 当插屏广告成功打开时被回调
     */
    void onADOpened();
    
    /**
     * 插屏广告被关闭时调用
     */
    void onADClosed();
    
    /**
     * 拉取广告失败时调用
     */
    void onNoAD(AdError error);
    
    /**
     * 广告离开当前应用时调用
     */
    void onADLeftApplication();
    
    

}
