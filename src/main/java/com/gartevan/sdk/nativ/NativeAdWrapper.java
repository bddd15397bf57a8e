package com.gartevan.sdk.nativ;

/**
 * 信息流广告包装：当前广告失败时加载低优先级广告
 */
class NativeAdWrapper implements NativeAdRef {
  private NativeAdRef ad;
  private NativeListener listener;
  private com.gartevan.sdk.common.LoadLowPriorityListener loadLowPriorityListener;

  NativeAdWrapper(NativeAdRef ad) {
    setAd(ad);
  }

  private void setAd(NativeAdRef ref) {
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
        NativeAdRef next = NativeAdFactory.getLowPriorityNativeAd(listener);
        if (next == null) {
          if (listener != null) {
            listener.onLoadLowPriorityFail();
          }
          return;
        }
        NativeAdWrapper.this.setAd(next);
        next.loadAD();
      }
    });
  }

  @Override
  public void loadAD() {
    if (ad != null) {
      ad.loadAD();
    }
  }

  @Override
  public void destroyAd() {
    if (ad != null) {
      ad.destroyAd();
    }
  }

  @Override
  public void setLoadLowPriorityListener(com.gartevan.sdk.common.LoadLowPriorityListener loadLowPriorityListener) {
    this.loadLowPriorityListener = loadLowPriorityListener;
  }

  @Override
  public NativeListener getListener() {
    return listener;
  }
}
