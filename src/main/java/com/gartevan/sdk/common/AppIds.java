package com.gartevan.sdk.common;

/**
 * 各广告SDK的AppId，由配置设置
 */
public class AppIds {
    public static String gdt;//广点通
    public static String oppo;//OPPO
    public static String openg;//OPENG
    public static String horse;//Horse
    public static String vivo;//VIVO
    public static String meiZu;//魅族
    public static String f4399;//4399
    public static String uc;//UC
    public static String touTiao;//头条
}
