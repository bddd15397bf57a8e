package com.gartevan.sdk.reward;

import android.app.Activity;

/**
 * VIVO激励视频
 */
class VivoRewardVideoAd extends PluginRewardVideoAd {
    VivoRewardVideoAd(Activity activity, String poi, RewardVideoListener listener) {
        super("VadPlugin", activity, poi, listener);
    }

    @Override
    public VActivityBridge getActivityBridge() {
        return new VActivityBridge() {
            @Override
            public boolean onBackPressed() {
                return Boolean.TRUE.equals(call("onBackPressed"));
            }

            @Override
            public void onPause() {
                call("onPause");
            }

            @Override
            public void onResume() {
                call("onResume");
            }
        };
    }
}
