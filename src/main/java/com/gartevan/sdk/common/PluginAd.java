package com.gartevan.sdk.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.gartevan.sdk.util.LogUtil;
import com.gartevan.sdk.util.PluginUtil;

import java.lang.reflect.Method;
import java.util.function.BiConsumer;

/**
 * 插件中的广告：在插件中反射创建，插件在主线程回调事件(事件名, 参数)
 */
public abstract class PluginAd implements BiConsumer<String, Object> {
    protected final String plugin;
    protected final String poi;
    protected Object ad;
    protected LoadLowPriorityListener loadLowPriorityListener;

    protected PluginAd(String plugin, String adType, Context context, String poi) {
        this.plugin = plugin;
        this.poi = poi;
        try {
            ad = PluginUtil.invoke(plugin, "create", new Class<?>[]{String.class, Context.class, String.class, BiConsumer.class},
                    adType, context, poi, this);
        } catch (Exception ex) {
            LogUtil.e(plugin + " create " + adType + " failed: " + ex);
        }
    }

    /**
     * 调用插件广告的方法
     */
    protected Object call(String method, Object... args) {
        if (ad == null) {
            return null;
        }
        try {
            for (Method m : ad.getClass().getMethods()) {
                if (m.getName().equals(method) && m.getParameterTypes().length == args.length) {
                    return m.invoke(ad, args);
                }
            }
        } catch (Exception ex) {
            LogUtil.e(plugin + " " + method + " failed: " + ex);
        }
        // 加载调用失败时同样回调失败，好去加载低优先级广告
        if ("load".equals(method)) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    accept("fail", plugin + " load failed");
                }
            });
        }
        return null;
    }

    /**
     * 加载广告，插件不可用时回调失败
     */
    protected void load(Object... args) {
        if (ad == null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    accept("fail", "插件不可用:" + plugin);
                }
            });
        } else {
            call("load", args);
        }
    }

    /**
     * 数据上传
     */
    protected void report(String type, String status) {
        com.gartevan.sdk.d.Reporter.getInstance().reportAd(plugin, type, status, poi);
    }

    /**
     * 插件事件的数据上传：加载成功、曝光、点击、奖励
     */
    protected void reportEvent(String event) {
        if ("load".equals(event)) {
            report("1", "1");
        } else if ("exposure".equals(event)) {
            report("2", "1");
        } else if ("click".equals(event)) {
            report("3", "0");
        } else if ("reward".equals(event)) {
            report("5", "1");
        }
    }

    /**
     * 加载失败：上报并加载低优先级广告
     */
    protected void onLoadFail() {
        report("1", "2");
        if (loadLowPriorityListener != null) {
            loadLowPriorityListener.onLoadLowPriority();
        }
    }

    public void setLoadLowPriorityListener(LoadLowPriorityListener loadLowPriorityListener) {
        this.loadLowPriorityListener = loadLowPriorityListener;
    }
}
