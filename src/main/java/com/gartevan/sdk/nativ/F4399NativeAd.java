package com.gartevan.sdk.nativ;

import android.app.Activity;
import android.view.View;

import com.gartevan.sdk.util.AdError;

/**
 * 4399信息流广告，banner请求时返回广告View
 */
class F4399NativeAd extends com.gartevan.sdk.common.PluginAd implements NativeAdRef {
  private final NativeListener listener;
  private final boolean isBanner;

  F4399NativeAd(Activity activity, String poi, NativeListener listener, boolean isBanner) {
    super("FadPlugin", isBanner ? "banner" : "native", activity, poi);
    this.listener = listener;
    this.isBanner = isBanner;
  }

  @Override
  public void loadAD() {
    load();
  }

  @Override
  public void destroyAd() {
    call("destroy");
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
      return;
    }
    reportEvent(event);
    if (listener == null) {
      return;
    }
    if ("load".equals(event)) {
      if (isBanner) {
        listener.onADLoaded((View) call("getView"));
      } else {
        listener.onADLoaded((NativeADDataRef) arg);
      }
    } else if ("click".equals(event)) {
      listener.onClick();
    }
  }
}
