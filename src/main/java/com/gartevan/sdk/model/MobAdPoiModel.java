/*
 * Stores one ad placement entry (plugin channel, placement id and priority) as a node of a singly
 * linked list through the public next field.
 */
package com.gartevan.sdk.model;

/**
 * 描述 : 存储广告poi信息
 */
public class MobAdPoiModel {

  //渠道  例:GadPlugin VadPlugin
  private String sdkPlugin;
  //广告位id
  private String poi;
  //优先等级
  private int priority;

  public MobAdPoiModel next;

  public MobAdPoiModel(String plugin, String poi, int priority) {
    this.sdkPlugin = plugin;
    this.poi = poi;
    this.priority = priority;
  }

  public String getSdkPlugin() {
    return sdkPlugin;
  }

  public void setSdkPlugin(String sdkPlugin) {
    this.sdkPlugin = sdkPlugin;
  }

  public String getPoi() {
    return poi;
  }

  public void setPoi(String poi) {
    this.poi = poi;
  }

  public int getPriority() {
    return priority;
  }

  public void setPriority(int priority) {
    this.priority = priority;
  }

  /**
   * Builds next's text through its own toString, so printing a node prints every node after it in
   * the chain, down to a null next.
   */
  @Override
  public String toString() {
    return "MobAdPoiModel{" +
        "sdkPlugin='" + sdkPlugin + '\'' +
        ", poi='" + poi + '\'' +
        ", priority=" + priority +
        ", next=" + next +
        '}';
  }
}
