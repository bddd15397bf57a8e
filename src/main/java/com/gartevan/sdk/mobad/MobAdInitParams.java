/*
 * Carries the settings for starting the ad SDK: an Android Context, game id, channel, version, a
 * debug flag and an InitListener to be told of the result. The nested Builder collects them
 * through chained setters, and build copies them into a new object that only offers getters.
 */
package com.gartevan.sdk.mobad;

import android.content.Context;

public class MobAdInitParams {
    private Context context;//上下文
    private String gameId;//游戏Id
    private String channel;//渠道ID
    private String version;//版本号
    /**
     * Stays false unless the builder's setDebug(true) was called before build.
     */
    private boolean isDebug;//是否是Debug版本
    private InitListener initListener;//初始化监听

    private MobAdInitParams(Builder builder) {
        this.gameId = builder.gameId;
        this.channel = builder.channel;
        this.version = builder.version;
        this.isDebug = builder.isDebug;
        this.context = builder.context;
        this.initListener = builder.initListener;
    }

    public String getGameId() {
        return gameId;
    }

    public String getChannel() {
        return channel;
    }

    public String getVersion() {
        return version;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public InitListener getInitListener() {
        return initListener;
    }

    public Context getContext() {
        return context;
    }

    /**
     * No value is required; any setter not called leaves its field null in the built object, or
     * false for the debug flag.
     */
    public static class Builder {
        private Context context;//上下文
        private String gameId;//游戏Id
        private String channel;//渠道ID
        private String version;//版本号
        private boolean isDebug;//是否是Debug版本
        private InitListener initListener;//初始化监听

        /**
         * The argument is stored as the game id.
         */
        public Builder setGameId(String appId) {
            this.gameId = appId;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        public Builder setInitListener(InitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        public Builder setDebug(boolean debug) {
            isDebug = debug;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        /**
         * Each call returns a new object, so later builder changes do not reach objects already
         * built.
         */
        public MobAdInitParams build() {
            return new MobAdInitParams(this);
        }
    }

}
