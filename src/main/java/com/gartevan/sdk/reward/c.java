package com.gartevan.sdk.reward;

/**
 * 广点通激励视频
 */
class c extends b {
    c(String appId, String poi, RewardVideoListener listener) {
        super("GadPlugin", com.gartevan.sdk.mobad.d.n, poi, listener);
    }
}
