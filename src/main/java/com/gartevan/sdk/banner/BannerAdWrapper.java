package com.gartevan.sdk.banner;

import android.view.View;

/**
 * banner广告包装：当前广告失败时加载低优先级广告
 */
class BannerAdWrapper implements BannerAdRef {
    private BannerAdRef ad;
    private BannerAdListener listener;
    private com.gartevan.sdk.common.LoadLowPriorityListener loadLowPriorityListener;

    BannerAdWrapper(BannerAdRef ad) {
        setAd(ad);
    }

    private void setAd(BannerAdRef ref) {
        ad = ref;
        if (ref == null) {
            return;
        }
        listener = ref.getListener();
        ref.setLoadLowPriorityListener(new com.gartevan.sdk.common.LoadLowPriorityListener() {
            @Override
            public void onLoadLowPriority() {
                if (loadLowPriorityListener != null) {
                    loadLowPriorityListener.onLoadLowPriority();
                }
                BannerAdRef next = BannerAdFactory.getLowPriorityBannerAd(listener);
                if (next == null) {
                    if (listener != null) {
                        listener.onLoadLowPriorityFail();
                    }
                    return;
                }
                BannerAdWrapper.this.setAd(next);
            }
        });
    }

    @Override
    public View getAdView() {
        return ad == null ? null : ad.getAdView();
    }

    @Override
    public void destroyAd() {
        if (ad != null) {
            ad.destroyAd();
        }
    }

    @Override
    public void setRefresh(int interval) {
        if (ad != null) {
            ad.setRefresh(interval);
        }
    }

    @Override
    public void setAdListener(BannerAdListener bannerAdListener) {
        listener = bannerAdListener;
        if (ad != null) {
            ad.setAdListener(bannerAdListener);
        }
    }

    @Override
    public BannerAdListener getListener() {
        return listener;
    }

    @Override
    public void setLoadLowPriorityListener(com.gartevan.sdk.common.LoadLowPriorityListener loadLowPriorityListener) {
        this.loadLowPriorityListener = loadLowPriorityListener;
    }
}
