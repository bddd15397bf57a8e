package com.gartevan.sdk.util;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtil {
    private static final String TAG = "MobAd";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
