/*
 * Groups one ad SDK channel's app id, numeric id and plugin name with the placement ids for each
 * ad format: interstitial, native, native template, splash, banner and rewarded video. Each format
 * holds an array, so one format can list several placement ids. Setters store what they are given,
 * and only setAppId returns the model, for chaining.
 */
package com.gartevan.sdk.model;

import java.util.Arrays;

/**
 * 描述 : poi key value model
 */
public class SdkModel {
  //appId
  private String appId;
  private int id;
  private String pluginName;
  //插屏广告
  private String[] interstitialPoi;
  //信息流广告
  private String[] nativePoi;
  //信息流模板广告
  private String[] nativeTempletPoi;
  //开屏广告
  private String[] splashPoi;
  //bannerPoi
  private String[] bannerPoi;
  //激励广告
  private String[] rewardVideoPoi;

  /**
   * Leaves all fields unset: strings and arrays are null and id is 0.
   */
  public SdkModel() {

  }

  public SdkModel(String appId, String pluginName) {
      this.appId = appId;
    this.pluginName = pluginName;
  }

  public String getAppId() {
    return appId;
  }

  /**
   * Returns this, so a call such as new SdkModel().setAppId(a) can be used as an expression; the
   * other setters return void.
   */
  public SdkModel setAppId(String appId) {
    this.appId = appId;
    return this;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String[] getBannerPoi() {
    return bannerPoi;
  }

  public void setBannerPoi(String[] bannerPoi) {
    this.bannerPoi = bannerPoi;
  }

  public String[] getInterstitialPoi() {
    return interstitialPoi;
  }

  public void setInterstitialPoi(String[] interstitialPoi) {
    this.interstitialPoi = interstitialPoi;
  }

  public String getPluginName() {
    return pluginName;
  }

  public void setPluginName(String pluginName) {
    this.pluginName = pluginName;
  }

  public String[] getSplashPoi() {
    return splashPoi;
  }

  public void setSplashPoi(String[] splashPoi) {
    this.splashPoi = splashPoi;
  }

  public String[] getRewardVideoPoi() {
    return rewardVideoPoi;
  }

  public void setRewardVideoPoi(String[] rewardVideoPoi) {
    this.rewardVideoPoi = rewardVideoPoi;
  }


  public String[] getNativePoi() {
    return nativePoi;
  }

  public void setNativePoi(String[] nativePoi) {
    this.nativePoi = nativePoi;
  }

  public String[] getNativeTempletPoi() {
    return nativeTempletPoi;
  }

  public void setNativeTempletPoi(String[] nativeTempletPoi) {
    this.nativeTempletPoi = nativeTempletPoi;
  }


  /**
   * Lists only the six placement arrays. Arrays.toString gives "null" for an unset array and, for
   * example, "[a, b]" for a two-element one.
   */
  @Override
  public String toString() {
    return "SdkModel{" +
        ", bannerPoi=" + Arrays.toString(bannerPoi) +
        ", interstitialPoi=" + Arrays.toString(interstitialPoi) +
        ", splashPoi=" + Arrays.toString(splashPoi) +
        ", rewardVideoPoi=" + Arrays.toString(rewardVideoPoi) +
        ", nativePoi=" + Arrays.toString(nativePoi) +
        ", nativeTempletPoi=" + Arrays.toString(nativeTempletPoi) +
        '}';
  }
}
