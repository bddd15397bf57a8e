package com.gartevan.sdk.reward;

import android.app.Activity;

/**
 * VIVO激励视频
 */
class y extends b {
    y(Activity activity, String poi, RewardVideoListener listener) {
        super("VadPlugin", activity, poi, listener);
    }
}
