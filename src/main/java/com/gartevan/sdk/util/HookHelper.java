package com.gartevan.sdk.util;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

/**
 * 用ApplicationInstrumentation替换应用的Instrumentation，拦截广告插件的Activity跳转
 */
public class HookHelper {
    //系统不支持替换
    public static boolean notSupport;
    private static WeakReference<Activity> activity;

    private static Object activityThread() throws Exception {
        return Class.forName("android.app.ActivityThread").getMethod("currentActivityThread").invoke(null);
    }

    private static Field field(Class<?> c) throws Exception {
        Field field = c.getDeclaredField("mInstrumentation");
        field.setAccessible(true);
        return field;
    }

    /**
     * 替换应用(和当前Activity)的Instrumentation
     */
    public static void attachContext(Context context) throws Exception {
        if (notSupport) {
            return;
        }
        Object thread = activityThread();
        Field field = field(thread.getClass());
        Instrumentation base = (Instrumentation) field.get(thread);
        if (!(base instanceof ApplicationInstrumentation)) {
            field.set(thread, new ApplicationInstrumentation(base));
        }
        if (context instanceof Activity) {
            activity = new WeakReference<>((Activity) context);
            Field activityField = field(Activity.class);
            base = (Instrumentation) activityField.get(context);
            if (!(base instanceof ApplicationInstrumentation)) {
                activityField.set(context, new ApplicationInstrumentation(base));
            }
        }
    }

    /**
     * 还原原来的Instrumentation
     */
    public static void releaseContext() throws Exception {
        Object thread = activityThread();
        Field field = field(thread.getClass());
        Object current = field.get(thread);
        if (current instanceof ApplicationInstrumentation) {
            field.set(thread, ((ApplicationInstrumentation) current).mBase);
        }
        Activity hooked = activity == null ? null : activity.get();
        if (hooked != null) {
            Field activityField = field(Activity.class);
            current = activityField.get(hooked);
            if (current instanceof ApplicationInstrumentation) {
                activityField.set(hooked, ((ApplicationInstrumentation) current).mBase);
            }
        }
        activity = null;
    }
}
