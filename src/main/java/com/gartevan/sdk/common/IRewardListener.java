/*
 * Callback delivering a reward as an array of untyped objects.
 */
package com.gartevan.sdk.common;

public interface IRewardListener {
    final String TAG = "IRewardListener";

    void onReward(Object[] objects);
}
