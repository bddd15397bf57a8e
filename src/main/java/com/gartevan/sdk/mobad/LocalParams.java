/*
 * Holds one ad provider's identifiers: a LocalParamsType selecting the provider and its plugin,
 * the app id, and one id per ad format. Instances are made only through the nested Builder. Its
 * constructor takes the type, and each of its setters returns the builder so calls can be chained.
 * build copies the builder's current values into a new object. The outer class exposes getters
 * only, so values stay as they were when built.
 */
package com.gartevan.sdk.mobad;

public class LocalParams {
    private LocalParamsType paramsType;
    private String appId;
    private String bannerId;//banner广告ID
    private String interstitialId;//插屏广告ID
    private String splashId;//开屏广告ID
    private String rewardVideoId;//激励视频广告ID
    private String nativieId;//原生广告ID
    private String nativieTempletId;//模版广告ID

    public LocalParamsType getParamsType() {
        return paramsType;
    }

    public String getAppId() {
        return appId;
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getInterstitialId() {
        return interstitialId;
    }

    public String getSplashId() {
        return splashId;
    }


    public String getRewardVideoId() {
        return rewardVideoId;
    }

    public String getNativieId() {
        return nativieId;
    }

    public String getNativieTempletId() {
        return nativieTempletId;
    }

    /**
     * Private, so the Builder is the only way to create an instance; any id never set on the
     * builder stays null here.
     */
    private LocalParams(Builder builder) {
        paramsType = builder.paramsType;
        appId = builder.appId;
        bannerId = builder.bannerId;
        interstitialId = builder.interstitialId;
        splashId = builder.splashId;
        rewardVideoId = builder.rewardVideoId;
        nativieId = builder.nativieId;
        nativieTempletId = builder.nativieTempletId;
    }

    public static class Builder {
        private LocalParamsType paramsType;
        private String appId;
        private String bannerId;
        private String interstitialId;
        private String splashId;
        private String rewardVideoId;
        private String nativieId;
        private String nativieTempletId;

        /**
         * The provider type is the one value the builder asks for up front; every other id is
         * optional and may be set in any order.
         */
        public Builder(LocalParamsType paramsType) {
            this.paramsType = paramsType;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setBannerId(String bannerId) {
            this.bannerId = bannerId;
            return this;
        }

        public Builder setInterstitialId(String interstitialId) {
            this.interstitialId = interstitialId;
            return this;
        }

        public Builder setSplashId(String splashId) {
            this.splashId = splashId;
            return this;
        }

        public Builder setRewardVideoId(String rewardVideoId) {
            this.rewardVideoId = rewardVideoId;
            return this;
        }

        public Builder setNativieId(String nativieId) {
            this.nativieId = nativieId;
            return this;
        }


        public Builder setNativieTempletId(String nativieTempletId) {
            this.nativieTempletId = nativieTempletId;
            return this;
        }


        /**
         * Each call makes a new object from the current values, so the builder can keep being
         * changed and reused without touching objects already built.
         */
        public LocalParams build() {
            return new LocalParams(this);
        }
    }

}
