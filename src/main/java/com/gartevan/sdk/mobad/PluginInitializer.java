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
            PluginUtil.invoke(plugin, "init", new Class<?>[]{Context.class, String.class}, context, appId);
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
    static void initOppo(Context context, String appId, boolean isDebug) {
        init("OadPlugin", context, appId);
    }

    /**
     * OPENG
     */
    static void initOPeng(String appId) {
        init("OPENGadPlugin", null, appId);
    }

    /**
     * Horse
     */
    static void initHorse(String appId) {
        init("FHAdPlugin", null, appId);
    }

    /**
     * VIVO
     */
    static void initVivo(Context context, String appId, boolean isDebug) {
        init("VadPlugin", context, appId);
    }

    /**
     * 广点通
     */
    static void initGdt(String appId) {
        init("GadPlugin", null, appId);
    }

    /**
     * 头条
     */
    static void initTouTiao(Context context, String appName, String appId, boolean isDebug) {
        LogUtil.i("TouTiao appName=" + appName);
        init("TadPlugin", context, appId);
    }

    /**
     * 魅族
     */
    static void initMeiZu(Context context, String appId, boolean isDebug, InitListener initListener) {
        init("MadPlugin", context, appId, initListener);
    }

    /**
     * 4399
     */
    static void initF4399(Context context, String appId, boolean isDebug, InitListener initListener) {
        init("FadPlugin", context, appId, initListener);
    }

    /**
     * UC
     */
    static void initUC(Context context, String appId, boolean isDebug, InitListener initListener) {
        init("UCadPlugin", context, appId, initListener);
    }

    /**
     * OPPO退出
     */
    static void exitOppo(Context context) {
        try {
            PluginUtil.invoke("OadPlugin", "exit", new Class<?>[]{Context.class}, context);
        } catch (Exception ex) {
            LogUtil.e("OadPlugin exit failed: " + ex);
        }
    }
}
