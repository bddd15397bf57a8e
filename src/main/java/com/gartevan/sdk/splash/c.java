package com.gartevan.sdk.splash;

import android.content.Context;

import com.gartevan.sdk.util.AdError;

/**
 * 各广告SDK的开屏：在插件中加载并展示在Activity中
 */
public class c {
    private static SplashAdListener gdtListener;
    private static SplashAdListener oppoListener;
    private static SplashAdListener vivoListener;
    private static SplashAdListener ttListener;
    private static SplashAdListener f4399Listener;
    private static SplashAdListener ucListener;
    private static SplashAdListener meiZuListener;

    static void b(SplashAdListener listener) {
        gdtListener = listener;
    }

    static void a(SplashAdListener listener) {
        oppoListener = listener;
    }

    static void c(SplashAdListener listener) {
        vivoListener = listener;
    }

    static void d(SplashAdListener listener) {
        ttListener = listener;
    }

    static void e(SplashAdListener listener) {
        f4399Listener = listener;
    }

    static void f(SplashAdListener listener) {
        ucListener = listener;
    }

    static void g(SplashAdListener listener) {
        meiZuListener = listener;
    }

    /**
     * 广点通开屏
     */
    static void a(Context context, String poi, int bottomRes, boolean isLand) {
        start("GadPlugin", context, poi, gdtListener);
    }

    /**
     * OPPO开屏
     */
    static void a(Context context, String poi, int bottomRes, boolean isLand, String title, String content) {
        start("OadPlugin", context, poi, oppoListener);
    }

    /**
     * VIVO开屏
     */
    static void a(Context context, String poi, String title, String content) {
        start("VadPlugin", context, poi, vivoListener);
    }

    /**
     * 穿山甲开屏
     */
    static void a(Context context, String poi, int bottomRes) {
        start("TadPlugin", context, poi, ttListener);
    }

    /**
     * 4399开屏
     */
    static void b(Context context, String poi, String title, String content) {
        start("FadPlugin", context, poi, f4399Listener);
    }

    /**
     * UC开屏
     */
    static void c(Context context, String poi, String title, String content) {
        start("UCadPlugin", context, poi, ucListener);
    }

    /**
     * 魅族开屏
     */
    static void d(Context context, String poi, String title, String content) {
        start("MadPlugin", context, poi, meiZuListener);
    }

    private static void start(String plugin, Context context, String poi, final SplashAdListener listener) {
        new com.gartevan.sdk.common.a(plugin, "splash", context, poi) {
            {
                b();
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
