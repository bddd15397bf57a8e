/*
 * Extends the shared native ad data contract with app details (price, score, status, download
 * count, progress), image and icon URLs, a pattern type, the wrapped object and a feedback call.
 */
package com.gartevan.sdk.nativ;

import android.view.View;

import java.util.List;

/**
 * 描述 : Gdt 信息流广告数据接口
 */

public interface GNativeADDataRef extends NativeADDataRef {

  /**
   * Interface fields are implicitly public static final, so these four codes are compile-time
   * constants shared by every implementer.
   */
  int NATIVE_2IMAGE_2TEXT = 1;
  int NATIVE_VIDEO = 2;
  int NATIVE_3IMAGE = 3;
  int NATIVE_1IMAGE_2TEXT = 4;

  boolean equalsAdData(GNativeADDataRef gNativeADDataRef);

  /**
   * Get app price
   *
   * @return double
   */
  public double getAPPPrice();

  /**
   * @return app's score
   */
  public int getAPPScore();

  /**
   * app状态
   *
   * @return int
   */
  public int getAPPStatus();

  public int getAdPatternType();

  @Override
  String getDesc();

  public long getDownloadCount();

  public String getIconUrl();

  public List<String> getImgList();

  public String getImgUrl();

  public Object getObj();

  public int getProgress();

  @Override
  String getTitle();

  /**
   * 判断是否是APP下载类广告
   *
   * @return 是否是APP下载类广告
   */
  public boolean isAPP();

  public void negativeFeedback();

  @Override
  public void onClicked(View clickView);


  @Override
  void onExposured(View clickView);

}
