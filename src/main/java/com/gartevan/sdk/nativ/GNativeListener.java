/*
 * Callbacks for a native ad load: success with ad data, a status change, or a failure message.
 */
package com.gartevan.sdk.nativ;

/**
 * 描述 : Gdt 信息流广告回调接口
 */

public interface GNativeListener {
  void gdtNativeSuccess(GNativeADDataRef gnativeADDataRef);

  /**
   * app广告状态改变回调
   */
  void onADStatusChanged(Object pKgName);

  void failure(String msg);
}
