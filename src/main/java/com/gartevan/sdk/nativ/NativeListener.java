/*
 * Callbacks for native ad results, extending the click listener: loaded data, a template view or a
 * plain view, no ad, a low-priority failure, and close. The three onADLoaded overloads are chosen
 * by argument type at compile time, so a bare null argument needs a cast.
 */
package com.gartevan.sdk.nativ;

import android.view.View;

import com.gartevan.sdk.common.OnClickListener;
import com.gartevan.sdk.nativ.templet.NativeTempletAdViewRef;
import com.gartevan.sdk.util.AdError;

/**
 * 描述 : nativeAd 回调接口
 */
public interface NativeListener extends OnClickListener {
  /**
   * 列表形式、视频等组合样式广告回调
   */
  void onADLoaded(NativeADDataRef nativeADDataRef);

  /**
   * 信息流模板广告回调
   */
  void onADLoaded(NativeTempletAdViewRef nativeTempletAdViewRef);

  /**
   * banner 形式的信息流广告回调
   */
  void onADLoaded(View view);

  /**
   * 广告错误回调
   */
  void onNoAD(AdError error);

  /**
   * 低优先级广告加载失败回调
   */
  void onLoadLowPriorityFail();

  void onAdClose();
}
