package com.gartevan.sdk.util;

import com.qihoo360.replugin.RePlugin;

import java.lang.reflect.Method;

/**
 * 插件工具：判断插件是否可用，并通过插件的ClassLoader反射调用插件
 */
public class PluginUtil {
    private static final String PLUGIN_CLASS = "com.gartevan.plugin.AdPlugin";

    /**
     * 插件是否可用
     */
    public static boolean isAvailable(String plugin) {
        return RePlugin.isPluginInstalled(plugin) && RePlugin.fetchClassLoader(plugin) != null;
    }

    /**
     * 调用插件中的静态方法
     *
     * @param plugin 插件名
     * @param method 方法名
     * @param types  参数类型
     * @param args   参数
     */
    public static Object invoke(String plugin, String method, Class<?>[] types, Object... args) throws Exception {
        ClassLoader classLoader = RePlugin.fetchClassLoader(plugin);
        if (classLoader == null) {
            throw new IllegalStateException("插件不可用:" + plugin);
        }
        Method m = classLoader.loadClass(PLUGIN_CLASS).getMethod(method, types);
        return m.invoke(null, args);
    }
}
