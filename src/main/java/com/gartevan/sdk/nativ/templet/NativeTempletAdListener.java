/*
 * Callbacks for template native ads: a load result with the whole view list or an error, plus
 * per-view show, click, close and render events.
 */
package com.gartevan.sdk.nativ.templet;

import com.gartevan.sdk.util.AdError;

import java.util.List;

/**
 * 模板广告监听
 */
public interface NativeTempletAdListener {

    void onAdSuccess(List<NativeTempletAdViewRef> list);

    void onAdFailed(AdError error);

    void onAdShow(NativeTempletAdViewRef view);


    void onAdClick(NativeTempletAdViewRef view);

    void onAdClose(NativeTempletAdViewRef view);

    //渲染失败
    void onRenderFailed(AdError error, NativeTempletAdViewRef view);

    //渲染成功
    void onRenderSuccess(NativeTempletAdViewRef view);

    /**
     * Carries no error or view, unlike the other callbacks.
     */
    void onLoadLowPriorityFail();
}
