package com.gartevan.sdk.nativ;

import java.lang.reflect.Method;

/**
 * 广点通原生：在插件中加载原生广告
 */
class GdtNativeLoader {

  static void load(String appId, String poi, GNativeListener listener) {
    Object object = PluginNativeAdCreator.create("GadPlugin", com.gartevan.sdk.mobad.MobAdCore.context, poi, 0, listener);
    if (object == null) {
      return;
    }
    try {
      Method method = object.getClass().getMethod("loadAd");
      method.invoke(object);
    } catch (Exception e) {
      listener.failure(String.valueOf(e));
    }
  }
}
