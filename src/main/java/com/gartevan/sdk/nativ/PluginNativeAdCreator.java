package com.gartevan.sdk.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.gartevan.sdk.util.AdError;
import com.gartevan.sdk.util.LogUtil;

/**
 * OPPO原生：在插件中创建原生广告对象
 */
class PluginNativeAdCreator {

  static Object create(String poi, ONativeAdListener listener) {
    return create("OadPlugin", com.gartevan.sdk.mobad.MobAdCore.context, poi, 0, listener);
  }

  static Object create(String poi, int rewardScene, ONativeRewardAdlistener listener) {
    return create("OadPlugin", com.gartevan.sdk.mobad.MobAdCore.context, poi, rewardScene, listener);
  }

  /**
   * 在插件中创建原生广告对象，插件不可用时回调失败
   */
  static Object create(final String plugin, Context context, String poi, int rewardScene, final Object listener) {
    try {
      return com.gartevan.sdk.util.PluginUtil.invoke(plugin, "nativeAd", new Class<?>[]{Context.class, String.class, int.class, Object.class},
          context, poi, rewardScene, listener);
    } catch (Exception e) {
      LogUtil.e(plugin + " nativeAd failed: " + e);
      new Handler(Looper.getMainLooper()).post(new Runnable() {
        @Override
        public void run() {
          AdError error = new AdError(91100, "插件不可用:" + plugin);
          if (listener instanceof ONativeAdListener) {
            ((ONativeAdListener) listener).onAdFailed(error);
          } else if (listener instanceof VNativeAdListener) {
            ((VNativeAdListener) listener).onNoAD(error);
          } else if (listener instanceof GNativeListener) {
            ((GNativeListener) listener).failure(error.getErrorMsg());
          }
        }
      });
      return null;
    }
  }
}
