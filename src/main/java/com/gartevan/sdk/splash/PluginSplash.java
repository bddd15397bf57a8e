package com.gartevan.sdk.splash;

import android.content.Context;

import com.gartevan.sdk.util.AdError;

/**
 * 各广告SDK的开屏：在插件中加载并展示在Activity中
 */
public class PluginSplash {
    private static SplashAdListener gdtListener;
    private static SplashAdListener oppoListener;
    private static SplashAdListener vivoListener;
    private static SplashAdListener ttListener;
    private static SplashAdListener f4399Listener;
    private static SplashAdListener ucListener;
    private static SplashAdListener meiZuListener;

    static void setGdtListener(SplashAdListener listener) {
        gdtListener = listener;
    }

    static void setOppoListener(SplashAdListener listener) {
        oppoListener = listener;
    }

    static void setVivoListener(SplashAdListener listener) {
        vivoListener = listener;
    }

    static void setTTListener(SplashAdListener listener) {
        ttListener = listener;
    }

    static void setF4399Listener(SplashAdListener listener) {
        f4399Listener = listener;
    }

    static void setUcListener(SplashAdListener listener) {
        ucListener = listener;
    }

    static void setMeiZuListener(SplashAdListener listener) {
        meiZuListener = listener;
    }

    /**
     * 广点通开屏
     */
    static void showGdt(Context context, String poi, int bottomRes, boolean isLand) {
        start("GadPlugin", isLand ? "splashLand" : "splash", context, poi, gdtListener, null, null, bottomRes);
    }

    /**
     * OPPO开屏
     */
    static void showOppo(Context context, String poi, int bottomRes, boolean isLand, String title, String content) {
        start("OadPlugin", isLand ? "splashLand" : "splash", context, poi, oppoListener, title, content, bottomRes);
    }

    /**
     * VIVO开屏
     */
    static void showVivo(Context context, String poi, String title, String content) {
        start("VadPlugin", "splash", context, poi, vivoListener, title, content, -1);
    }

    /**
     * 穿山甲开屏
     */
    static void showTT(Context context, String poi, int bottomRes) {
        start("TadPlugin", "splash", context, poi, ttListener, null, null, bottomRes);
    }

    /**
     * 4399开屏
     */
    static void showF4399(Context context, String poi, String title, String content) {
        start("FadPlugin", "splash", context, poi, f4399Listener, title, content, -1);
    }

    /**
     * UC开屏
     */
    static void showUc(Context context, String poi, String title, String content) {
        start("UCadPlugin", "splash", context, poi, ucListener, title, content, -1);
    }

    /**
     * 魅族开屏
     */
    static void showMeiZu(Context context, String poi, String title, String content) {
        start("MadPlugin", "splash", context, poi, meiZuListener, title, content, -1);
    }

    private static void start(String plugin, String type, Context context, String poi, final SplashAdListener listener,
                              String title, String content, int bottomRes) {
        new com.gartevan.sdk.common.PluginAd(plugin, type, context, poi) {
            {
                call("setParams", title, content, bottomRes);
                load();
            }

            @Override
            public void accept(String event, Object arg) {
                if (listener == null) {
                    return;
                }
                if ("fail".equals(event)) {
                    listener.onNoAD(new AdError(91100, String.valueOf(arg)));
                } else if ("present".equals(event)) {
                    listener.onADPresent();
                } else if ("exposure".equals(event)) {
                    listener.onADExposure();
                } else if ("tick".equals(event)) {
                    listener.onADTick((Long) arg);
                } else if ("click".equals(event)) {
                    listener.onADClicked();
                } else if ("dismiss".equals(event)) {
                    listener.onADDismissed();
                }
            }
        };
    }
}
