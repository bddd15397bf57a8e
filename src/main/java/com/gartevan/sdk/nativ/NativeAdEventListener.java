package com.gartevan.sdk.nativ;

import com.gartevan.sdk.util.AdError;

/**
 * 信息流广告事件监听
 */
public interface NativeAdEventListener {
  /**
   * 广告曝光
   */
  void onADExposed();

  /**
   * 广告点击
   */
  void onADClicked();

  /**
   * 广告错误
   */
  void onADError(AdError adError);

  /**
   * 广告状态改变
   */
  void onADStatusChanged();
}
