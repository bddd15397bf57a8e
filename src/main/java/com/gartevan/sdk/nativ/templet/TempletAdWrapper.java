package com.gartevan.sdk.nativ.templet;

/**
 * 模板广告包装：当前广告失败时加载低优先级广告
 */
class TempletAdWrapper implements NativeTempletAdRef {
    private NativeTempletAdRef ad;
    private NativeTempletAdListener listener;
    private AdSize adSize;
    private com.gartevan.sdk.common.LoadLowPriorityListener lowPriorityListener;
    private int num = 1;

    TempletAdWrapper(NativeTempletAdRef ad) {
        setAd(ad);
    }

    private void setAd(NativeTempletAdRef ref) {
        ad = ref;
        if (ref == null) {
            return;
        }
        listener = ref.getListener();
        adSize = ref.getAdSize();
        ref.setLoadLowPriorityListener(new com.gartevan.sdk.common.LoadLowPriorityListener() {
            @Override
            public void onLoadLowPriority() {
                if (lowPriorityListener != null) {
                    lowPriorityListener.onLoadLowPriority();
                }
                NativeTempletAdRef next = NativeTempletAdFactory.getLowPriorityNativeTempletAd(listener, adSize);
                if (next == null) {
                    if (listener != null) {
                        listener.onLoadLowPriorityFail();
                    }
                    return;
                }
                TempletAdWrapper.this.setAd(next);
                next.loadAd(num);
            }
        });
    }

    @Override
    public void loadAd() {
        loadAd(1);
    }

    @Override
    public void loadAd(int num) {
        this.num = num;
        if (ad != null) {
            ad.loadAd(num);
        }
    }

    @Override
    public void setLoadLowPriorityListener(com.gartevan.sdk.common.LoadLowPriorityListener lowPriorityListener) {
        this.lowPriorityListener = lowPriorityListener;
    }

    @Override
    public NativeTempletAdListener getListener() {
        return listener;
    }

    @Override
    public AdSize getAdSize() {
        return adSize;
    }

    @Override
    public void destroyAd() {
        if (ad != null) {
            ad.destroyAd();
        }
    }
}
