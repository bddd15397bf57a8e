package com.gartevan.sdk.interstitial;

/**
 * 插屏广告包装：当前广告失败时加载低优先级广告
 */
class InterstitialAdWrapper implements InterstitialAdRef {
    private InterstitialAdRef ad;
    private InterstitialAdListener listener;
    private com.gartevan.sdk.common.LoadLowPriorityListener loadLowPriorityListener;

    InterstitialAdWrapper(InterstitialAdRef ad) {
        setAd(ad);
    }

    private void setAd(InterstitialAdRef ref) {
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
                InterstitialAdRef next = InterstitialAdFactory.getLowPriorityInterstitialAd(listener);
                if (next == null) {
                    if (listener != null) {
                        listener.onLoadLowPriorityFail();
                    }
                    return;
                }
                InterstitialAdWrapper.this.setAd(next);
                next.loadAd();
            }
        });
    }

    @Override
    public void loadAd(long expireTimestamp) {
        if (ad != null) {
            ad.loadAd(expireTimestamp);
        }
    }

    @Override
    public void loadAd() {
        if (ad != null) {
            ad.loadAd();
        }
    }

    @Override
    public void showAd() {
        if (ad != null) {
            ad.showAd();
        }
    }

    @Override
    public void onResume() {
        if (ad != null) {
            ad.onResume();
        }
    }

    @Override
    public void destroy() {
        if (ad != null) {
            ad.destroy();
        }
    }

    @Override
    public void setAdListener(InterstitialAdListener interstitialAdListener) {
        listener = interstitialAdListener;
        if (ad != null) {
            ad.setAdListener(interstitialAdListener);
        }
    }

    @Override
    public InterstitialAdListener getListener() {
        return listener;
    }

    @Override
    public void setLoadLowPriorityListener(com.gartevan.sdk.common.LoadLowPriorityListener loadLowPriorityListener) {
        this.loadLowPriorityListener = loadLowPriorityListener;
    }
}
