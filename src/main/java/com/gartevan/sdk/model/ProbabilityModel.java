/*
 * Carries the ad pull configuration as two lists, adrebate and adclose, whose entries have the
 * same nine fields: hours, createTime, sdkId and ver as strings, and adType, openId, sp, id and
 * gameId as ints. The classes only hold values. Nothing here parses hours or createTime or checks
 * ranges, so any meaning comes from the code that fills and reads them. Both lists are null until
 * set.
 */
package com.gartevan.sdk.model;

import java.util.List;

/**
 * 描述 : 广告拉取配置
 */
public class ProbabilityModel {
  /**
   * The lists are stored and returned by reference, so changes a caller makes to a returned list
   * show up in this model.
   */
  private List<AdrebateBean> adrebate;
  private List<AdcloseBean> adclose;

  public List<AdrebateBean> getAdrebate() {
    return adrebate;
  }

  public void setAdrebate(List<AdrebateBean> adrebate) {
    this.adrebate = adrebate;
  }

  public List<AdcloseBean> getAdclose() {
    return adclose;
  }

  public void setAdclose(List<AdcloseBean> adclose) {
    this.adclose = adclose;
  }

  /**
   * Entry of the adrebate list; unset int fields read as 0 and unset strings as null.
   */
  public static class AdrebateBean {
    private String hours;
    private int adType;
    private String sdkId;
    private int openId;
    private int sp;
    private int id;
    private String ver;
    private int gameId;
    private String createTime;

    public int getGameId() {
      return gameId;
    }

    public void setGameId(int gameId) {
      this.gameId = gameId;
    }

    public String getVer() {
      return ver;
    }

    public void setVer(String ver) {
      this.ver = ver;
    }

    public int getAdType() {
      return adType;
    }

    public void setAdType(int adType) {
      this.adType = adType;
    }

    /**
     * hours is kept as raw text, with no format enforced here.
     */
    public String getHours() {
      return hours;
    }

    public void setHours(String hours) {
      this.hours = hours;
    }

    public String getCreateTime() {
      return createTime;
    }

    public void setCreateTime(String createTime) {
      this.createTime = createTime;
    }

    public String getSdkId() {
      return sdkId;
    }

    public void setSdkId(String sdkId) {
      this.sdkId = sdkId;
    }

    public int getOpenId() {
      return openId;
    }

    public void setOpenId(int openId) {
      this.openId = openId;
    }

    public int getId() {
      return id;
    }

    public void setId(int id) {
      this.id = id;
    }

    public int getSp() {
      return sp;
    }

    public void setSp(int sp) {
      this.sp = sp;
    }
  }

  /**
   * Entry of the adclose list, with the same fields as AdrebateBean but a separate type, so one
   * kind of entry cannot be put in the other's list.
   */
  public static class AdcloseBean {
    private String hours;
    private int adType;
    private String sdkId;
    private int openId;
    private int sp;
    private int id;
    private String ver;
    private int gameId;
    private String createTime;

    public int getGameId() {
      return gameId;
    }

    public void setGameId(int gameId) {
      this.gameId = gameId;
    }

    public String getVer() {
      return ver;
    }

    public void setVer(String ver) {
      this.ver = ver;
    }

    public int getAdType() {
      return adType;
    }

    public void setAdType(int adType) {
      this.adType = adType;
    }

    public String getHours() {
      return hours;
    }

    public void setHours(String hours) {
      this.hours = hours;
    }

    public String getCreateTime() {
      return createTime;
    }

    public void setCreateTime(String createTime) {
      this.createTime = createTime;
    }

    public String getSdkId() {
      return sdkId;
    }

    public void setSdkId(String sdkId) {
      this.sdkId = sdkId;
    }

    public int getOpenId() {
      return openId;
    }

    public void setOpenId(int openId) {
      this.openId = openId;
    }

    public int getId() {
      return id;
    }

    public void setId(int id) {
      this.id = id;
    }

    public int getSp() {
      return sp;
    }

    public void setSp(int sp) {
      this.sp = sp;
    }
  }
}
