package com.gartevan.sdk.reward;

import android.app.Activity;

/**
 * OPPO激励视频
 */
class OppoRewardVideoAd extends PluginRewardVideoAd {
    OppoRewardVideoAd(Activity activity, String poi, RewardVideoListener listener) {
        super("OadPlugin", activity, poi, listener);
    }
}
