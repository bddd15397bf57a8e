package com.gartevan.sdk.mobad;

import android.content.Context;

import com.gartevan.sdk.util.LogUtil;
import com.gartevan.sdk.util.PluginUtil;

/**
 * 在各插件中初始化广告SDK
 */
public class PluginInitializer {

    private static boolean init(String plugin, Context context, String appId) {
        try {
            PluginUtil.a(plugin, "init", new Class<?>[]{Context.class, String.class}, context, appId);
            return true;
        } catch (Exception ex) {
            LogUtil.e(plugin + " init failed: " + ex);
            return false;
        }
    }

    private static void init(String plugin, Context context, String appId, InitListener initListener) {
        if (!init(plugin, context, appId) && initListener != null) {
            initListener.onFailed(plugin + " init failed");
        }
    }

    /**
     * OPPO
     */
    static void a(Context context, String appId, boolean isDebug) {
        init("OadPlugin", context, appId);
    }

    /**
     * OPENG
     */
    static void a(String appId) {
        init("OPENGadPlugin", null, appId);
    }

    /**
     * Horse
     */
    static void b(String appId) {
        init("FHAdPlugin", null, appId);
    }

    /**
     * VIVO
     */
    static void b(Context context, String appId, boolean isDebug) {
        init("VadPlugin", context, appId);
    }

    /**
     * 广点通
     */
    static void c(String appId) {
        init("GadPlugin", null, appId);
    }

    /**
     * 头条
     */
    static void a(Context context, String appName, String appId, boolean isDebug) {
        LogUtil.i("TouTiao appName=" + appName);
        init("TadPlugin", context, appId);
    }

    /**
     * 魅族
     */
    static void a(Context context, String appId, boolean isDebug, InitListener initListener) {
        init("MadPlugin", context, appId, initListener);
    }

    /**
     * 4399
     */
    static void b(Context context, String appId, boolean isDebug, InitListener initListener) {
        init("FadPlugin", context, appId, initListener);
    }

    /**
     * UC
     */
    static void c(Context context, String appId, boolean isDebug, InitListener initListener) {
        init("UCadPlugin", context, appId, initListener);
    }

    /**
     * OPPO退出
     */
    static void a(Context context) {
        try {
            PluginUtil.a("OadPlugin", "exit", new Class<?>[]{Context.class}, context);
        } catch (Exception ex) {
            LogUtil.e("OadPlugin exit failed: " + ex);
        }
    }
}
