package com.gartevan.sdk.reward;

import android.app.Activity;

/**
 * Horse激励视频
 */
class HorseRewardVideoAd extends PluginRewardVideoAd {
    HorseRewardVideoAd(Activity activity, String poi, RewardVideoListener listener) {
        super("FHAdPlugin", activity, poi, listener);
    }
}
