package com.gartevan.sdk.reward;

import android.app.Activity;

/**
 * OPENG激励视频
 */
class OpengRewardVideoAd extends PluginRewardVideoAd {
    OpengRewardVideoAd(Activity activity, String poi, RewardVideoListener listener) {
        super("OPENGadPlugin", activity, poi, listener);
    }
}
