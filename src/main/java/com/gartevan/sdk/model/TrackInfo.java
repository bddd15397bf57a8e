/*
 * Holds the tracking beans for one ad's events: impression, click, video start, end and close,
 * plus a map of video play beans keyed by their point.
 */
package com.gartevan.sdk.model;

import java.io.Serializable;
import java.util.HashMap;

public class TrackInfo implements Serializable {
  private AdTrackingBean impressionBean;
  private AdTrackingBean clickBean;
  private AdTrackingBean videoStartBean;
  private AdTrackingBean videoEndBean;
  private AdTrackingBean videoCloseBean;
  //Key:point,Values:bean
  private HashMap<Integer, AdTrackingBean> videoPlayMap = new HashMap<>();


  public AdTrackingBean getImpressionBean() {
    return impressionBean;
  }

  public void setImpressionBean(AdTrackingBean impressionBean) {
    this.impressionBean = impressionBean;
  }

  public AdTrackingBean getClickBean() {
    return clickBean;
  }

  public void setClickBean(AdTrackingBean clickBean) {
    this.clickBean = clickBean;
  }

  public AdTrackingBean getVideoStartBean() {
    return videoStartBean;
  }

  public void setVideoStartBean(AdTrackingBean videoStartBean) {
    this.videoStartBean = videoStartBean;
  }

  public AdTrackingBean getVideoEndBean() {
    return videoEndBean;
  }

  public void setVideoEndBean(AdTrackingBean videoEndBean) {
    this.videoEndBean = videoEndBean;
  }

  public AdTrackingBean getVideoCloseBean() {
    return videoCloseBean;
  }

  public void setVideoCloseBean(AdTrackingBean videoCloseBean) {
    this.videoCloseBean = videoCloseBean;
  }

  /**
   * Returns the live map itself, not a copy. The map is created with the object, so it is never
   * null and starts empty.
   */
  public HashMap<Integer, AdTrackingBean> getVideoPlayBean() {
    return videoPlayMap;
  }

  /**
   * Adds to the map rather than replacing it. A null bean is ignored, and a bean whose point
   * matches an existing key overwrites that entry, so two beans at point 50 leave only the second.
   */
  public void setVideoPlayBean(AdTrackingBean videoPlayBean) {
    if (videoPlayBean != null) {
      videoPlayMap.put(videoPlayBean.getPoint(), videoPlayBean);
    }
  }
}
