package com.gartevan.sdk.reward;

import android.app.Activity;
import android.content.Context;

import com.gartevan.sdk.util.AdError;

/**
 * 插件中的激励视频，各广告SDK只有插件名不同
 */
abstract class PluginRewardVideoAd extends com.gartevan.sdk.common.PluginAd implements RewardVideoAdRef {
    private final RewardVideoListener listener;

    PluginRewardVideoAd(String plugin, Context context, String poi, RewardVideoListener listener) {
        super(plugin, "reward", context, poi);
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        load();
    }

    @Override
    public void loadAd(long tolerateTimeout) {
        load();
    }

    @Override
    public boolean isReady() {
        return Boolean.TRUE.equals(call("isReady"));
    }

    @Override
    public void showAd(Activity activity) {
        call("show", activity);
    }

    @Override
    public RewardVideoListener getListener() {
        return listener;
    }

    @Override
    public VActivityBridge getActivityBridge() {
        return null;
    }

    @Override
    public int getRewardScene() {
        return REWARD_SCENE_PLAY_COMPLETE;
    }

    @Override
    public void destroyAd() {
        call("destroy");
    }

    @Override
    public void accept(String event, Object arg) {
        if ("fail".equals(event)) {
            if (listener != null) {
                listener.onError(new AdError(91100, String.valueOf(arg)));
            }
            onLoadFail();
            return;
        }
        reportEvent(event);
        if (listener == null) {
            return;
        }
        if ("load".equals(event)) {
            listener.onAdLoad();
        } else if ("show".equals(event)) {
            listener.onAdShow();
        } else if ("exposure".equals(event)) {
            listener.onAdExpose();
        } else if ("click".equals(event)) {
            listener.onAdClick();
        } else if ("complete".equals(event)) {
            listener.onVideoComplete();
        } else if ("reward".equals(event)) {
            listener.onReward();
        } else if ("close".equals(event)) {
            listener.onAdClose();
        }
    }
}
