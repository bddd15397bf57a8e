package com.gartevan.sdk.common;

/**
 * 各广告SDK的AppId，由配置设置
 */
public class AppIds {
    public static String a;//广点通
    public static String b;//OPPO
    public static String c;//OPENG
    public static String d;//Horse
    public static String e;//VIVO
    public static String f;//魅族
    public static String g;//4399
    public static String h;//UC
    public static String i;//头条
}
