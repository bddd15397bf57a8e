/*
 * Holds an integer code and a message for why an ad could not be shown; the splash code passes
 * these to onNoAD.
 */
package com.gartevan.sdk.util;

/**
 * 广告错误信息
 */
public class AdError {

    private int errorCode;
    private String errorMsg;

    /**
     * Leaves code 0 and message null, which toString prints as errorMsg='null'.
     */
    public AdError() {
    }

    /**
     * @param errorCode 错误码
     * @param errorMsg  错误信息
     */
    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    /**
     * @return 错误码
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * @return 错误码描述
     */
    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public String toString() {
        return "AdError{" +
                "errorCode=" + errorCode +
                ", errorMsg='" + errorMsg + '\'' +
                '}';
    }
}
