package com.gartevan.sdk.reward;

import android.app.Activity;

/**
 * 4399激励视频
 */
class a extends b {
    a(Activity activity, String poi, RewardVideoListener listener) {
        super("FadPlugin", activity, poi, listener);
    }
}
