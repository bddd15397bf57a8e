package com.gartevan.sdk.reward;

/**
 * 广点通激励视频
 */
class GdtRewardVideoAd extends PluginRewardVideoAd {
    GdtRewardVideoAd(String appId, String poi, RewardVideoListener listener) {
        super("GadPlugin", com.gartevan.sdk.mobad.MobAdCore.context, poi, listener);
    }
}
