package com.gartevan.sdk.model;

import java.io.Serializable;
import java.util.List;

/**
 * 描述 : 追踪上报地址
 */
public class AdTrackingBean implements Serializable {
  //上报地址
  private List<String> tracking_url;
  //视频播放进度点
  private int point;

  public List<String> getTracking_url() {
    return tracking_url;
  }

  public void setTracking_url(List<String> tracking_url) {
    this.tracking_url = tracking_url;
  }

  public int getPoint() {
    return point;
  }

  public void setPoint(int point) {
    this.point = point;
  }
}
