package com.gartevan.sdk.reward;

import android.app.Activity;

/**
 * 激励视频包装：当前广告失败时加载低优先级广告
 */
class RewardVideoAdWrapper implements RewardVideoAdRef {
    private RewardVideoAdRef ad;
    private RewardVideoListener listener;
    private com.gartevan.sdk.common.LoadLowPriorityListener lowPriorityListener;

    RewardVideoAdWrapper(RewardVideoAdRef ad) {
        setAd(ad);
    }

    private void setAd(RewardVideoAdRef ref) {
        ad = ref;
        if (ref == null) {
            return;
        }
        listener = ref.getListener();
        ref.setLoadLowPriorityListener(new com.gartevan.sdk.common.LoadLowPriorityListener() {
            @Override
            public void onLoadLowPriority() {
                if (lowPriorityListener != null) {
                    lowPriorityListener.onLoadLowPriority();
                }
                RewardVideoAdRef next = RewardVideoFactory.getLowPriorityRewardVideoAd(listener);
                if (next == null) {
                    if (listener != null) {
                        listener.onLoadLowPriorityFail();
                    }
                    return;
                }
                RewardVideoAdWrapper.this.setAd(next);
                next.loadAd();
            }
        });
    }

    @Override
    public void loadAd() {
        if (ad != null) {
            ad.loadAd();
        }
    }

    @Override
    public void loadAd(long tolerateTimeout) {
        if (ad != null) {
            ad.loadAd(tolerateTimeout);
        }
    }

    @Override
    public void setLoadLowPriorityListener(com.gartevan.sdk.common.LoadLowPriorityListener lowPriorityListener) {
        this.lowPriorityListener = lowPriorityListener;
    }

    @Override
    public boolean isReady() {
        return ad != null && ad.isReady();
    }

    @Override
    public void showAd(Activity activity) {
        if (ad != null) {
            ad.showAd(activity);
        }
    }

    @Override
    public RewardVideoListener getListener() {
        return listener;
    }

    @Override
    public VActivityBridge getActivityBridge() {
        return ad == null ? null : ad.getActivityBridge();
    }

    @Override
    public int getRewardScene() {
        return ad == null ? REWARD_SCENE_NO : ad.getRewardScene();
    }

    @Override
    public void destroyAd() {
        if (ad != null) {
            ad.destroyAd();
        }
    }
}
