package com.gartevan.sdk.nativ;

/**
 * 广点通信息流广告
 */
class f extends GNativeAd {

  f(boolean isBanner, String appId, String poi, NativeListener listener) {
    super(appId, poi, listener);
  }
}
