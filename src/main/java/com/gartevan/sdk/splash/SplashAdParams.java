/*
 * Holds a splash ad's title, content text and bottom resource id, read-only through getters; a
 * Builder's chained setters collect the values and build() copies them in once.
 */
package com.gartevan.sdk.splash;

public class SplashAdParams {

    /**
     * Holds -1 when setBottomRes is never called, because the builder's field starts at the same
     * -1 and is copied unchanged.
     */
    private int bottomRes = -1;
    private String title;
    private String content;

    public SplashAdParams(Builder builder) {
        this.bottomRes = builder.bottomRes;
        this.title = builder.title;
        this.content = builder.content;
    }

    public int getBottomRes() {
        return bottomRes;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public static class Builder {
        private int bottomRes = -1;
        private String title;
        private String content;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setBottomRes(int bottomRes) {
            this.bottomRes = bottomRes;
            return this;
        }

        /**
         * Each call creates a new params object from the builder's current values, so later setter
         * calls do not affect objects already built.
         */
        public SplashAdParams build() {
            return new SplashAdParams(this);
        }
    }
}
