package com.gartevan.sdk.splash;

import com.gartevan.sdk.util.AdError;

public interface SplashAdListener {
    /**
     * 广告关闭时调用
     */
    void onADDismissed();

    /**
     * 没有广告和出错时调用函数
     *
     * @param error 错误码信息
     */
    void onNoAD(AdError error);

    /**
     * 广告显示出来的时候调用
     */
    void onADPresent();

    /**
     * 广告被点击时调用
     */
    void onADClicked();

    /**
     * 显示广告剩余时间
     *
     * @param millisUntilFinished 剩余毫秒
     */
    void onADTick(long millisUntilFinished);

    /**
     * 广告展示成功时调用
     */
    void onADExposure();

    /**
     * 低优先级的广告也加载失败时调用
     */
    void onLoadLowPriorityFail();
}
