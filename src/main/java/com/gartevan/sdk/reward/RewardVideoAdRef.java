/*
 * Contract for a loadable, showable reward video ad. The REWARD_SCENE constants name the
 * conditions under which a reward is granted, from none (0) to after app launch (3).
 */
package com.gartevan.sdk.reward;

import android.app.Activity;

public interface RewardVideoAdRef {

    /**
     * 默认场景不给奖励
     */
    int REWARD_SCENE_NO = 0;
    /**
     * 播放结束给奖励
     */
    int REWARD_SCENE_PLAY_COMPLETE = 1;
    /**
     * 安装完成给奖励
     */
    int REWARD_SCENE_INSTALL_COMPLETE = 2;
    /**
     * 安装完成，且点击激活之后给奖励
     */
    int REWARD_SCENE_LAUNCH_APP = 3;

    void loadAd();

    void loadAd(long tolerateTimeout);

    void setLoadLowPriorityListener(com.gartevan.sdk.common.LoadLowPriorityListener lowPriorityListener);

    boolean isReady();

    void showAd(Activity activity);

    RewardVideoListener getListener();

    VActivityBridge getActivityBridge();

    int getRewardScene();

    void destroyAd();
}
