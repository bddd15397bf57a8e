package com.gartevan.sdk.reward;

import android.app.Activity;

/**
 * 魅族激励视频
 */
class MeiZuRewardVideoAd extends PluginRewardVideoAd {
    MeiZuRewardVideoAd(Activity activity, String poi, RewardVideoListener listener) {
        super("MadPlugin", activity, poi, listener);
    }
}
