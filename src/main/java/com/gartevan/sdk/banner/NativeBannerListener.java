package com.gartevan.sdk.banner;

import android.view.View;

import com.gartevan.sdk.common.OnLoadLowPriorityListener;
import com.gartevan.sdk.nativ.NativeADDataRef;
import com.gartevan.sdk.nativ.templet.NativeTempletAdViewRef;

/**
 * 信息流广告Banner的回调
 */
public interface NativeBannerListener extends OnLoadLowPriorityListener {

    /**
     * 信息流广告数据加载成功
     */
    void onNativeAdLoaded(NativeADDataRef nativeADDataRef);

    /**
     * 点击
     */
    void onAdClick();

    /**
     * 模板广告加载成功
     */
    void onTempletAdLoaded(NativeTempletAdViewRef templetAdViewRef);

    /**
     * 广告View加载成功
     */
    void onAdViewLoaded(View view);

    /**
     * 加载失败
     */
    void onAdFailed(String error);

    /**
     * 关闭
     */
    void onAdClose();
}
