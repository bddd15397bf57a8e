package com.gartevan.sdk.nativ;

import android.view.View;
import android.view.ViewGroup;

import com.gartevan.sdk.util.AdError;

import java.util.List;
import java.util.function.BiConsumer;

/**
 * 头条信息流广告绑定视图
 */
class TouTiaoViewBinder {

  /**
   * 将头条广告绑定到视图，曝光和点击回调到listener
   */
  static void bind(Object ttAd, ViewGroup container, List<View> clickViews, final NativeAdEventListener listener) {
    try {
      ttAd.getClass().getMethod("registerViewForInteraction", ViewGroup.class, List.class, BiConsumer.class)
          .invoke(ttAd, container, clickViews, new BiConsumer<String, Object>() {
            @Override
            public void accept(String event, Object arg) {
              if ("exposure".equals(event)) {
                listener.onADExposed();
              } else if ("click".equals(event)) {
                listener.onADClicked();
              }
            }
          });
    } catch (Exception e) {
      listener.onADError(new AdError(91100, "registerViewForInteraction failed: " + e));
    }
  }
}
