/*
 * Stand-in for RePlugin (the plugin framework is not on any registry). Every ad plugin is built in: each
 * plugin name gets its own class loader, which loads the stand-in ad plugin (package com.gartevan.plugin)
 * afresh, so each plugin keeps its own state as a real plugin APK would. uninstall(name) takes a plugin away.
 */
package com.qihoo360.replugin;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RePlugin {
    private static final String[] BUILT_IN = {"GadPlugin", "OadPlugin", "VadPlugin", "TadPlugin", "MadPlugin",
            "FadPlugin", "UCadPlugin", "OPENGadPlugin", "FHAdPlugin"};
    private static final String PLUGIN_PACKAGE = "com.gartevan.plugin.";
    private static final String PIT_ACTIVITY = "com.qihoo360.replugin.PitActivity";
    private static final Map<String, PluginClassLoader> installed = new ConcurrentHashMap<>();
    private static final Map<String, PluginClassLoader> running = new ConcurrentHashMap<>();
    static Context hostContext;

    public static boolean isPluginInstalled(String name) {
        return name != null && installed.containsKey(name);
    }

    public static boolean isPluginRunning(String name) {
        return name != null && running.containsKey(name);
    }

    public static ClassLoader fetchClassLoader(String name) {
        PluginClassLoader loader = name == null ? null : installed.get(name);
        if (loader != null) {
            running.put(name, loader);
        }
        return loader;
    }

    public static String fetchPluginNameByClassLoader(ClassLoader loader) {
        return loader instanceof PluginClassLoader ? ((PluginClassLoader) loader).name : null;
    }

    /**
     * Starts an activity of a plugin (the intent's component names the plugin as its package) in the host's
     * pit activity, which names the plugin and its activity in its extras.
     */
    public static boolean startActivity(Context context, Intent intent) {
        if (intent.getComponent() == null || !isPluginInstalled(intent.getComponent().getPackageName())) {
            return false;
        }
        Intent pit = new Intent(intent).setClassName(context, PIT_ACTIVITY)
                .putExtra("plugin", intent.getComponent().getPackageName())
                .putExtra("activity", intent.getComponent().getClassName());
        context.startActivity(pit);
        return true;
    }

    public static boolean uninstall(String name) {
        running.remove(name);
        return installed.remove(name) != null;
    }

    public static class App {
        public static void attachBaseContext(Application application) {
            hostContext = application;
            running.clear();
            for (String name : BUILT_IN) {
                installed.put(name, new PluginClassLoader(name, RePlugin.class.getClassLoader()));
            }
        }

        public static void onCreate() {
        }
    }

    static class PluginClassLoader extends ClassLoader {
        final String name;

        PluginClassLoader(String name, ClassLoader parent) {
            super(parent);
            this.name = name;
        }

        @Override
        protected Class<?> loadClass(String className, boolean resolve) throws ClassNotFoundException {
            if (!className.startsWith(PLUGIN_PACKAGE)) {
                return super.loadClass(className, resolve);
            }
            synchronized (getClassLoadingLock(className)) {
                Class<?> c = findLoadedClass(className);
                if (c == null) {
                    try (InputStream in = getParent().getResourceAsStream(className.replace('.', '/') + ".class")) {
                        if (in == null) {
                            throw new ClassNotFoundException(className);
                        }
                        byte[] bytes = in.readAllBytes();
                        c = defineClass(className, bytes, 0, bytes.length);
                    } catch (java.io.IOException e) {
                        throw new ClassNotFoundException(className, e);
                    }
                }
                return c;
            }
        }
    }
}
