/*
 * Holds the state of one app download and install: the download URL, a numeric download id, the
 * package name and five tracking beans for the download start and end, install start and end, and
 * activation steps. It is a plain Serializable bean with paired getters and setters and no logic,
 * so each value is exactly what a caller last set. Object fields stay null and downloadId stays 0
 * until set.
 */
package com.gartevan.sdk.model;

import java.io.Serializable;

/**
 * 描述 : 下载/安装的类
 */
public class DownloadInfo implements Serializable {
  //下载地址
  private String downUrl;
  //下载ID
  private int downloadId;
  //包名
  private String packageName;
  /**
   * Tracking beans are held by reference: setters store the given object and getters return that
   * same object, with no copy.
   */
  private AdTrackingBean downEndBean;
  private AdTrackingBean downStartBean;
  private AdTrackingBean installStartBean;
  private AdTrackingBean installEndBean;
  private AdTrackingBean activeBean;


  public String getDownUrl() {
    return downUrl;
  }

  public void setDownUrl(String downUrl) {
    this.downUrl = downUrl;
  }

  public int getDownloadId() {
    return downloadId;
  }

  public void setDownloadId(int downloadId) {
    this.downloadId = downloadId;
  }

  public String getPackageName() {
    return packageName;
  }

  public void setPackageName(String packageName) {
    this.packageName = packageName;
  }


  public AdTrackingBean getDownEndBean() {
    return downEndBean;
  }

  public void setDownEndBean(AdTrackingBean downEndBean) {
    this.downEndBean = downEndBean;
  }

  public AdTrackingBean getDownStartBean() {
    return downStartBean;
  }

  public void setDownStartBean(AdTrackingBean downStartBean) {
    this.downStartBean = downStartBean;
  }

  public AdTrackingBean getInstallStartBean() {
    return installStartBean;
  }

  public void setInstallStartBean(AdTrackingBean installStartBean) {
    this.installStartBean = installStartBean;
  }

  public AdTrackingBean getInstallEndBean() {
    return installEndBean;
  }

  public void setInstallEndBean(AdTrackingBean installEndBean) {
    this.installEndBean = installEndBean;
  }

  public AdTrackingBean getActiveBean() {
    return activeBean;
  }

  public void setActiveBean(AdTrackingBean activeBean) {
    this.activeBean = activeBean;
  }
}
