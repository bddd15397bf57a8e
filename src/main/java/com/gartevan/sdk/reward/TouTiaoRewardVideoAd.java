package com.gartevan.sdk.reward;

import android.app.Activity;

/**
 * 头条激励视频
 */
class TouTiaoRewardVideoAd extends PluginRewardVideoAd {
    TouTiaoRewardVideoAd(Activity activity, String poi, RewardVideoListener listener) {
        super("TadPlugin", activity, poi, listener);
    }
}
