package com.gartevan.sdk.mobad;

public enum AdType {
    BANNER,//横幅广告
    INTERSTITIAL,//插屏广告
    NATIVE,//原生广告
    NATIVE_TEMPLET,//原生模版广告
    REWARD_VIDEO,//激励视频
    SPLASH,//开屏广告
}
