package com.gartevan.sdk.nativ;

import android.app.Activity;

/**
 * VIVO原生：在插件中创建原生广告对象
 */
class VivoNativeAdCreator {

  static Object create(Activity activity, String poi, VNativeAdListener listener) {
    return PluginNativeAdCreator.create("VadPlugin", activity, poi, 0, listener);
  }
}
