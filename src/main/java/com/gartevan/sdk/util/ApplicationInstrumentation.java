/*
 * Wraps the app's Instrumentation so Activity starts aimed at two ad SDK activity classes run
 * inside RePlugin plugins instead of the host. execStartActivity checks the intent's component
 * class name. It sends one class to the plugin GadPlugin, and the landing-page class to TadPlugin
 * unless MobAdCore.ttIsLibrary is set. Redirected starts return null so the host does not launch
 * them as well. Every other start goes by reflection to the wrapped Instrumentation, and if that
 * lookup fails, HookHelper.notSupport is set and an exception is thrown.
 */
package com.gartevan.sdk.util;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.qihoo360.replugin.RePlugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 拦截广告插件的 Activity 跳转，改由 RePlugin 启动；其余跳转交给原始 Instrumentation。
 */
public class ApplicationInstrumentation extends Instrumentation {
    private static final String TAG = "ApplicationInstrumentation";

    /**
     * The Instrumentation that every start not redirected is passed to.
     */
    Instrumentation mBase;

    public ApplicationInstrumentation(Instrumentation mBase) {
        this.mBase = mBase;
    }

    public ActivityResult execStartActivity(
            Context who, IBinder contextThread, IBinder token, Activity target,
            Intent intent, int requestCode, Bundle options) {
        LogUtil.i("xxxx: 执行了startActivity, 参数如下: who = [" + who + "], contextThread = [" + contextThread + "], token = [" + token + "]," +
                " target = [" + target + "], intent = [" + intent.getComponent() + "], requestCode = [" + requestCode + "], options = [" + options + "]");
        if (intent != null) {
            ComponentName cn = intent.getComponent();
            if (cn != null) {
                // Only the class name is compared; the package part is replaced by the plugin
                // name, so RePlugin resolves the activity inside that plugin.
                if (cn.getClassName().equals("com.qq.e.ads.ADActivity")) {
                    LogUtil.i("xxxx: com.qq.e.ads.ADActivity");
                    intent.setComponent(new ComponentName("GadPlugin", "com.qq.e.ads.ADActivity"));
                    RePlugin.startActivity(who, intent);
                    // 返回null, 防止宿主真的跳转
                    return null;
                }
                if (cn.getClassName().equals("com.bytedance.sdk.openadsdk.activity.TTLandingPageActivity")) {
                    // When ttIsLibrary is true this class takes the normal path below, and the
                    // host starts it itself.
                    if (!com.gartevan.sdk.mobad.MobAdCore.ttIsLibrary) {
                        LogUtil.i("xxxx: com.bytedance.sdk.openadsdk.activity.TTLandingPageActivity");
                        intent.setComponent(new ComponentName("TadPlugin", "com.bytedance.sdk.openadsdk.activity.TTLandingPageActivity"));
                        RePlugin.startActivity(who, intent);
                        // 返回null, 防止宿主真的跳转
                        return null;
                    }
                }
            }
        }
        // 其余跳转通过反射交给原始 Instrumentation 处理
        try {
            // Looked up with getDeclaredMethod and made accessible because this execStartActivity
            // signature is not public Instrumentation API; it is invoked on mBase, not on this
            // subclass.
            Method execStartActivity = Instrumentation.class.getDeclaredMethod("execStartActivity",
                    Context.class, IBinder.class, IBinder.class, Activity.class,
                    Intent.class, int.class, Bundle.class);
            if (execStartActivity != null) {
                execStartActivity.setAccessible(true);
                try {
                    return (ActivityResult) execStartActivity.invoke(mBase,
                            who, contextThread, token, target, intent, requestCode, options);
                } catch (IllegalAccessException e) {
                    // These two exceptions are only printed, and the method then returns null from
                    // its end.
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    HookHelper.releaseContext();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LogUtil.i("xxxx: notSupport1");
                HookHelper.notSupport = true;
            }
        } catch (Exception e) {
            // Any other failure, such as the method signature not being found, releases the
            // HookHelper context, sets notSupport and rethrows as a RuntimeException.
            try {
                HookHelper.releaseContext();
            } catch (Exception f) {
                f.printStackTrace();
            }
            LogUtil.i("xxxx: notSupport");
            HookHelper.notSupport = true;
            throw new RuntimeException("do not support!!! pls adapt it");
        }
        return null;
    }
}
