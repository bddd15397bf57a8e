/*
 * Holds one POI string per ad provider and a flag saying whether, when loading fails, ads passed
 * over for priority should be loaded next. Values flow through the nested Builder, whose setters
 * mostly return the builder for chaining, into the constructor, which copies each field. The
 * result exposes only getters. The POI strings are stored and returned as given, with no checking
 * here.
 */
package com.gartevan.sdk.mobad;

public class MobAdPoiParams {
    private String gdtPoi;//广点通POI
    private String oppoPoi;//oppoPOI
    private String baiDuPoi;//百度POI
    private String touTiaoPoi;//头条POI
    private String vivoPoi;//VIVOPOI
    private String meiZuPoi;//魅族 poi
    private String opengPoi;//opengPoi
    private String f4399Poi;//f4399Poi
    private String horsePoi;//horsePoi
    private String ucPoi;//ucPoi
    private boolean needLoadLowPriorityOnFail;//是否需要加载失败的情况下，向下加载被忽略的广告

    /**
     * Public, unlike the other parameter classes' constructors, but it needs a Builder; POIs never
     * set arrive as null and the flag as false.
     */
    public MobAdPoiParams(Builder bulider) {
        this.gdtPoi = bulider.gdtPoi;
        this.oppoPoi = bulider.oppoPoi;
        this.baiDuPoi = bulider.baiDuPoi;
        this.touTiaoPoi = bulider.touTiaoPoi;
        this.meiZuPoi = bulider.meiZuPoi;
        this.vivoPoi = bulider.vivoPoi;
        this.opengPoi = bulider.opengPoi;
        this.f4399Poi = bulider.f4399Poi;
        this.horsePoi = bulider.horsePoi;
        this.ucPoi = bulider.ucPoi;
        this.needLoadLowPriorityOnFail = bulider.needLoadLowPriorityOnFail;
    }

    public String getGdtPoi() {
        return gdtPoi;
    }

    public String getOppoPoi() {
        return oppoPoi;
    }

    public String getVivoPoi() {
        return vivoPoi;
    }

    public String getMeiZuPoi() {
        return meiZuPoi;
    }

    /**
     * Returns the value set by setOpengPoi.
     */
    public String getOPengPoi() {
        return opengPoi;
    }

    public String getF4399Poi() {
        return f4399Poi;
    }

    public String getHorsePoi() {
        return horsePoi;
    }

    public String getBaiDuPoi() {
        return baiDuPoi;
    }

    public String getUcPoi() {
        return ucPoi;
    }

    public String getTouTiaoPoi() {
        return touTiaoPoi;
    }

    public boolean isNeedLoadLowPriorityOnFail() {
        return needLoadLowPriorityOnFail;
    }

    /**
     * Has only the default constructor, so nothing is required before build.
     */
    public static class Builder {
        private String gdtPoi;//广点通POI
        private String oppoPoi;//oppoPOI
        private String baiDuPoi;//百度POI
        private String touTiaoPoi;//头条POI
        private String vivoPoi;//VIVOPOI
        private String meiZuPoi;//魅族 poi
        private String opengPoi;//opengPoi
        private String f4399Poi;//f4399Poi
        private String horsePoi;//horsePoi
        private String ucPoi;//ucPoi
        private boolean needLoadLowPriorityOnFail;//是否需要加载失败的情况下，向下加载被忽略的广告

        public Builder setGdtPoi(String gdt) {
            this.gdtPoi = gdt;
            return this;
        }

        public Builder setOppoPoi(String oppoPoi) {
            this.oppoPoi = oppoPoi;
            return this;
        }

        public Builder setHorsePoi(String horsePoi) {
            this.horsePoi = horsePoi;
            return this;
        }

        public Builder setF4399Poi(String f4399Poi) {
            this.f4399Poi = f4399Poi;
            return this;
        }

        public Builder setBaiDuPoi(String baiDuPoi) {
            this.baiDuPoi = baiDuPoi;
            return this;
        }

        public Builder setMeiZuPoi(String meiZu) {
            this.meiZuPoi = meiZu;
            return this;
        }

        public Builder setOpengPoi(String openg) {
            this.opengPoi = openg;
            return this;
        }

        public Builder setVivoPoi(String vivoPoi) {
            this.vivoPoi = vivoPoi;
            return this;
        }

        /**
         * 设置是否需要加载失败的情况下，向下加载被忽略的广告
         * 默认为false
         *
         * @param needLoad
         * @return
         */
        public Builder setNeedLoadLowPriorityOnFail(boolean needLoad) {
            this.needLoadLowPriorityOnFail = needLoad;
            return this;
        }

        public Builder setTouTiaoPoi(String touTiaoPoi) {
            this.touTiaoPoi = touTiaoPoi;
            return this;
        }

        /**
         * Unlike the other setters, this returns void, so it must be called as its own statement
         * and not in a chain; the UC POI is otherwise kept like the rest.
         */
        public void setUcPoi(String ucPoi) {
            this.ucPoi = ucPoi;
        }

        /**
         * Builds a new object from the current values on each call; the builder can be changed and
         * reused afterwards without affecting objects already built.
         */
        public MobAdPoiParams build() {
            return new MobAdPoiParams(this);
        }

    }

}
