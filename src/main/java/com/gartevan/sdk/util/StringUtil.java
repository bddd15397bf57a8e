package com.gartevan.sdk.util;

import android.content.Context;
import android.text.TextUtils;

/**
 * 字符串工具
 */
public class StringUtil {

    /**
     * 应用名
     */
    public static String getAppName(Context context) {
        try {
            return valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * 是否为空
     */
    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    /**
     * 转为字符串，null为""
     */
    public static String valueOf(Object o) {
        return o == null ? "" : String.valueOf(o);
    }
}
