/*
 * Describes a loaded native ad: its icon, title and summary text, binding it to views, exposure
 * and click notices, and release and resume calls.
 */
package com.gartevan.sdk.nativ;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * 描述 : 信息流广告接口
 */
public interface NativeADDataRef {
  /**
   * Layout kinds numbered 1 to 4.
   */
  int NATIVE_2IMAGE_2TEXT = 1;
  int NATIVE_VIDEO = 2;
  int NATIVE_3IMAGE = 3;
  int NATIVE_1IMAGE_2TEXT = 4;

  /**
   * 获取图标地址
   */
  public String getIconUrl();

  /**
   * 获取标题
   */
  public String getTitle();

  /**
   * 获取文本摘要
   */
  public String getDesc();

  public void setNativeAdEventListener(NativeAdEventListener iNativeEventListener);

  /**
   * 将广告绑定到视图
   *
   * @param clickView 可点击的视图
   */
  public void bindAdToView(Context context, Object container, Object nativeAdLogoView,
      List<View> clickView);

  public void onExposured(View view);

  public void onClicked(View view);

  public void destroy();

  public void resume();
}
