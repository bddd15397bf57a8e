/*
 * Forwards back-press, pause and resume from the hosting activity to a reward video.
 */
package com.gartevan.sdk.reward;

/**
 * 激励视频页面生命周期桥接
 */
public interface VActivityBridge {
    boolean onBackPressed();

    void onPause();

    void onResume();
}
