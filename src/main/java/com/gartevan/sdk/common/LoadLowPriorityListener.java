package com.gartevan.sdk.common;

/**
 * 加载低优先级广告的监听
 */
public interface LoadLowPriorityListener {
    void onLoadLowPriority();
}
