package com.gartevan.sdk.reward;

import android.app.Activity;

/**
 * 4399激励视频
 */
class F4399RewardVideoAd extends PluginRewardVideoAd {
    F4399RewardVideoAd(Activity activity, String poi, RewardVideoListener listener) {
        super("FadPlugin", activity, poi, listener);
    }
}
