package com.gartevan.sdk.nativ;

/**
 * 广点通信息流广告
 */
class GdtNativeAd extends GNativeAd {

  GdtNativeAd(boolean isBanner, String appId, String poi, NativeListener listener) {
    super(appId, poi, listener);
  }
}
