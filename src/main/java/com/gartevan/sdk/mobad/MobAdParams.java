/*
 * Mutable holder of per-provider app ids plus a game id and a debug flag. Unlike the other
 * parameter classes, it has no builder: values are set directly on the instance. Only setGameId
 * and setDebug return the object for chaining; the other setters return nothing. toString renders
 * fields as a single name=value line.
 */
package com.gartevan.sdk.mobad;

public class MobAdParams {

    private String gdtAppId;//广点通APPID
    private String oppoAppId;//oppoappid
    private String baiDuAppId;//百度APPId
    private String touTiaoAppId;//头条APPId
    private String vivoAppId;//VIVOAPPid
    private String gameId;//游戏Id
    private String meiZuAppId;//魅族appId
    private String opengAppId;//opengAppId
    private String f4399AppId;//f4399AppId
    private String horseAppId;//horseAppId
    private String ucAppId;//uc AppId
    /**
     * Defaults to false until setDebug is called.
     */
    private boolean isDebug;//是否是Debug

    public String getHorseAppId() {
        return horseAppId;
    }

    /**
     * Returns nothing, so it cannot be placed in a chain after setGameId or setDebug; call it as
     * its own statement.
     */
    public void setHorseAppId(String horseAppId) {
        this.horseAppId = horseAppId;
    }

    public String getMeiZuAppId() {
        return meiZuAppId;
    }

    public void setMeiZuAppId(String meiZuAppId) {
        this.meiZuAppId = meiZuAppId;
    }

    public void setGdtAppId(String gdtAppId) {
        this.gdtAppId = gdtAppId;
    }

    public void setOppoAppId(String oppoAppId) {
        this.oppoAppId = oppoAppId;
    }

    public void setBaiDuAppId(String baiDuAppId) {
        this.baiDuAppId = baiDuAppId;
    }

    public void setTouTiaoAppId(String touTiaoAppId) {
        this.touTiaoAppId = touTiaoAppId;
    }


    public void setVivoAppId(String vivoAppId) {
        this.vivoAppId = vivoAppId;
    }

    /**
     * Returns this so it can be chained with setDebug, e.g. new
     * MobAdParams().setGameId(id).setDebug(true).
     */
    public MobAdParams setGameId(String gameId) {
        this.gameId = gameId;
        return this;
    }


    public MobAdParams setDebug(boolean debug) {
        isDebug = debug;
        return this;
    }

    public String getGameId() {
        return gameId;
    }

    public String getGdtAppId() {
        return gdtAppId;
    }

    public String getOppoAppId() {
        return oppoAppId;
    }

    public String getVivoAppId() {
        return vivoAppId;
    }

    public String getBaiDuAppId() {
        return baiDuAppId;
    }

    public String getTouTiaoAppId() {
        return touTiaoAppId;
    }

    public String getF4399AppId() {
        return f4399AppId;
    }

    public void setF4399AppId(String f4399AppId) {
        this.f4399AppId = f4399AppId;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public String getOpengAppId() {
        return opengAppId;
    }

    public void setOpengAppId(String opengAppId) {
        this.opengAppId = opengAppId;
    }

    public String getUcAppId() {
        return ucAppId;
    }

    public void setUcAppId(String ucAppId) {
        this.ucAppId = ucAppId;
    }

    @Override
    public String toString() {
        // Each id is printed inside single quotes, so a field never set prints as 'null'; isDebug
        // prints unquoted as true or false.
        return "MobAdParams{" +
                "gdtAppId='" + gdtAppId + '\'' +
                ", oppoAppId='" + oppoAppId + '\'' +
                ", baiDuAppId='" + baiDuAppId + '\'' +
                ", touTiaoAppId='" + touTiaoAppId + '\'' +
                ", vivoAppId='" + vivoAppId + '\'' +
                ", gameId='" + gameId + '\'' +
                ", meiZuAppId='" + meiZuAppId + '\'' +
                ", opengAppId='" + opengAppId + '\'' +
                ", f4399AppId='" + f4399AppId + '\'' +
                ", isDebug=" + isDebug +
                '}';
    }
}
