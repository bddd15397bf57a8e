/*
 * Describes a referenced file through two strings: its URL and MD5 value.
 */
package com.gartevan.sdk.nativ;

/**
 * oppo 原生文件References
 */
public interface ONativeAdFileRef {

    String getUrl();

    String getMd5();
}
