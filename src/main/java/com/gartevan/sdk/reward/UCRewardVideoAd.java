package com.gartevan.sdk.reward;

import android.app.Activity;

/**
 * UC激励视频
 */
class UCRewardVideoAd extends PluginRewardVideoAd {
    UCRewardVideoAd(Activity activity, String poi, RewardVideoListener listener) {
        super("UCadPlugin", activity, poi, listener);
    }
}
