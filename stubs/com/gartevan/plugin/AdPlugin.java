/*
 * Stand-in for the ad networks inside the RePlugin plugins (GDT, OPPO, VIVO, TouTiao, Meizu, 4399, UC, OPENG,
 * Horse): one plugin serves every plugin name, each name loading it in its own class loader. The SDK reaches
 * it only through RePlugin.fetchClassLoader(name) and reflection. It serves an ad for any placement once it
 * was initialised with an app id, built from its plugin name and the placement (poi), and no ad otherwise.
 */
package com.gartevan.plugin;

import android.content.Context;

import com.qihoo360.replugin.RePlugin;

public class AdPlugin {
    public static String appId;

    static String name() {
        return RePlugin.fetchPluginNameByClassLoader(AdPlugin.class.getClassLoader());
    }

    public static void init(Context context, String appId) {
        if (appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException(name() + ": empty app id");
        }
        AdPlugin.appId = appId;
    }

    public static void exit(Context context) {
        appId = null;
    }
}
