/*
 * Callbacks for rewarded video ads, covering load, show, exposure, click, reward, playback and
 * close events, while low-priority load handling comes from the inherited listener.
 */
package com.gartevan.sdk.reward;

import com.gartevan.sdk.common.OnLoadLowPriorityListener;
import com.gartevan.sdk.util.AdError;

/**
 * 激励视频广告监听
 */
public interface RewardVideoListener extends OnLoadLowPriorityListener {
    void onReward();

    void onAdClose();

    void onAdShow();

    void onVideoComplete();

    void onVideoError(String message);

    void onVideoClose(long time);

    void onAdClick();

    void onAdExpose();

    void onError(AdError error);

    void onAdLoad();

}
