/*
 * Contract implemented by GNativeAd: load, destroy, set a low-priority listener, get result
 * listener.
 */
package com.gartevan.sdk.nativ;

/**
 * 描述 : 信息流广告接口
 */
public interface NativeAdRef {
  /**
   * 请求信息流广告
   */
  void loadAD();

  //销毁
  void destroyAd();

  void setLoadLowPriorityListener(com.gartevan.sdk.common.LoadLowPriorityListener loadLowPriorityListener);

  NativeListener getListener();
}
