package com.gartevan.sdk.nativ;

import com.gartevan.sdk.util.AdError;

/**
 * 头条信息流广告
 */
class TouTiaoNativeAd extends com.gartevan.sdk.common.PluginAd implements NativeAdRef {
  private final NativeListener listener;

  TouTiaoNativeAd(String poi, NativeListener listener, boolean isBanner) {
    super("TadPlugin", "native", com.gartevan.sdk.mobad.MobAdCore.context, poi);
    this.listener = listener;
  }

  @Override
  public void loadAD() {
    load();
  }

  @Override
  public void destroyAd() {
  }

  @Override
  public NativeListener getListener() {
    return listener;
  }

  @Override
  public void accept(String event, Object arg) {
    if ("fail".equals(event)) {
      if (listener != null) {
        listener.onNoAD(new AdError(91100, String.valueOf(arg)));
      }
      onLoadFail();
    } else if ("load".equals(event)) {
      report("1", "1");
      if (listener != null) {
        listener.onADLoaded(new TTNativeAdData(arg, poi));
      }
    }
  }
}
