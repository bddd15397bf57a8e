package com.gartevan.sdk.reward;

import android.app.Activity;

/**
 * UC激励视频
 */
class w extends b {
    w(Activity activity, String poi, RewardVideoListener listener) {
        super("UCadPlugin", activity, poi, listener);
    }
}
