/*
 * Entry point of the mobile-ad SDK. It validates init parameters, pushes the game id and debug
 * flag into AdConfig, hands local parameters and context to MobAdCore, and keeps the caller's
 * InitListener in a static field. initByName then starts one ad plugin by its plugin name, using
 * the app id held in AdConfig, and does nothing when that id is empty or the plugin is not
 * available. The host Application must forward attachBaseContext and onCreate so RePlugin is set
 * up, and exit shuts down MobAdCore and the OPPO plugin.
 */
package com.gartevan.sdk.mobad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.gartevan.sdk.util.LogUtil;
import com.gartevan.sdk.util.PluginUtil;
import com.gartevan.sdk.util.StringUtil;
import com.qihoo360.replugin.RePlugin;
import com.qihoo360.replugin.helper.LogDebug;

import java.lang.reflect.Field;

public class MobAdManager {

    /**
     * Lazily created single instance, built under the class lock on the first getInstance call.
     */
    private static MobAdManager sMobAdManager;
    /**
     * Set by init and read by initByName for the MeiZu, 4399 and UC paths; while null,
     * setInitSucceed and setInitFaild do nothing.
     */
    private static InitListener initListener;

    private MobAdManager() {
    }

    public static MobAdManager getInstance() {
        if (sMobAdManager == null) {
            synchronized (MobAdManager.class) {
                if (sMobAdManager == null) {
                    sMobAdManager = new MobAdManager();
                }
            }
        }
        return sMobAdManager;
    }

    /**
     * Maps a plugin name to its vendor init; for example "TadPlugin" reads getTouTiaoAppId() and
     * calls initTouTiao. An unknown name, missing mob ad params or an empty app id leaves
     * everything untouched. Being package-private, it can be called only from this package.
     */
    void initByName(String name) {
        if (AdConfig.getInstance().getMobAdParams() != null) {
            if ("GadPlugin".equals(name)) {
                if (!TextUtils.isEmpty(AdConfig.getInstance().getMobAdParams().getGdtAppId())) {
                    initGdt(MobAdCore.context, AdConfig.getInstance().getMobAdParams().getGdtAppId(), AdConfig.getInstance().getMobAdParams().isDebug());
                }
            } else if ("OadPlugin".equals(name)) {
                if (!TextUtils.isEmpty(AdConfig.getInstance().getMobAdParams().getOppoAppId())) {
                    initOppo(MobAdCore.context, AdConfig.getInstance().getMobAdParams().getOppoAppId(), AdConfig.getInstance().getMobAdParams().isDebug());
                }
            } else if ("VadPlugin".equals(name)) {
                if (!TextUtils.isEmpty(AdConfig.getInstance().getMobAdParams().getVivoAppId())) {
                    initVivo(MobAdCore.context, AdConfig.getInstance().getMobAdParams().getVivoAppId(), AdConfig.getInstance().getMobAdParams().isDebug());
                }
            } else if ("TadPlugin".equals(name)) {
                if (!TextUtils.isEmpty(AdConfig.getInstance().getMobAdParams().getTouTiaoAppId())) {
                    initTouTiao(MobAdCore.context, AdConfig.getInstance().getMobAdParams().getTouTiaoAppId(), AdConfig.getInstance().getMobAdParams().isDebug());
                }
            } else if ("MadPlugin".equals(name)) {
                if (!TextUtils.isEmpty(AdConfig.getInstance().getMobAdParams().getMeiZuAppId())) {
                    // MeiZu needs an Activity, so it uses the reference kept in MobAdCore.activity
                    // instead of the application context. Without that reference only a log line
                    // is written, and if it yields null, initMeiZu reports failure.
                    if (MobAdCore.activity != null) {
                        initMeiZu(MobAdCore.activity.get(), AdConfig.getInstance().getMobAdParams().getMeiZuAppId(), AdConfig.getInstance().getMobAdParams().isDebug(), initListener);
                    } else {
                        LogUtil.i("无Activity上下文，魅族初始化失败！");
                    }
                }
            } else if ("FadPlugin".equals(name)) {
                if (!TextUtils.isEmpty(AdConfig.getInstance().getMobAdParams().getF4399AppId())) {
                    initF4399(MobAdCore.context, AdConfig.getInstance().getMobAdParams().getF4399AppId(), AdConfig.getInstance().getMobAdParams().isDebug(), initListener);
                }
            } else if ("UCadPlugin".equals(name)) {
                if (!TextUtils.isEmpty(AdConfig.getInstance().getMobAdParams().getUcAppId())) {
                    // Same Activity requirement as MeiZu, but initUC does not check the context
                    // type itself.
                    if (MobAdCore.activity != null) {
                        initUC(MobAdCore.activity.get(), AdConfig.getInstance().getMobAdParams().getUcAppId(), AdConfig.getInstance().getMobAdParams().isDebug(), initListener);
                    } else {
                        LogUtil.i("无Activity上下文，UC初始化失败！");
                    }
                }
            } else if ("OPENGadPlugin".equals(name)) {
                if (!TextUtils.isEmpty(AdConfig.getInstance().getMobAdParams().getOpengAppId())) {
                    initOPeng(MobAdCore.context, AdConfig.getInstance().getMobAdParams().getOpengAppId(), AdConfig.getInstance().getMobAdParams().isDebug());
                }
            } else if ("FHAdPlugin".equals(name)) {
                if (!TextUtils.isEmpty(AdConfig.getInstance().getMobAdParams().getHorseAppId())) {
                    initHorse(MobAdCore.context, AdConfig.getInstance().getMobAdParams().getHorseAppId(), AdConfig.getInstance().getMobAdParams().isDebug());
                }
            }
        }
    }

    /**
     * 初始化SDK，并设置本地携带参数
     *
     * @param params
     */
    public void init(final MobAdInitParams params, final LocalParams localParams) {
        // Context, version, game id and channel are all required; if any is null or empty, a
        // RuntimeException is thrown before any state changes.
        if (params == null || params.getContext() == null || TextUtils.isEmpty(params.getVersion()) || TextUtils.isEmpty(params.getGameId()) || TextUtils.isEmpty(params.getChannel())) {
            throw new RuntimeException("****** SDK init Failed  cause by Context/gameId/channel/version is MULL *****");
        }
        // The listener and the AdConfig values are stored before MobAdCore.init, so code reached
        // from that call can already read them.
        initListener = params.getInitListener();
        AdConfig.getInstance().getMobAdParams().setDebug(params.isDebug()).setGameId(params.getGameId());
        MobAdCore.setLocalParams(localParams);
        MobAdCore.init(params.getContext(), params.getGameId(), params.getChannel(), params.getVersion(), params.isDebug());
    }

    /**
     * 初始化SDK，不带本地参数
     *
     * @param params
     */
    public void init(final MobAdInitParams params) {
        init(params, null);
    }

    /**
     * 是否包含其他广告SDK参数
     *
     * @return
     */
    @Deprecated
    public boolean hasOtherSDKparams() {
        // Reports "0" and clears every ad SDK in MobAdCore when the priority queue is null or
        // empty, or when AdConfig holds no SDK params. Otherwise it reports "1" and returns true.
        if (AdPriorityQueue.getPriorities() == null || AdPriorityQueue.getPriorities().size() < 1) {
            MobAdCore.clear();//清空所有广告SDK
            com.gartevan.sdk.d.Reporter.getInstance().reportParams("0");
            return false;
        }
        if (!AdConfig.getInstance().hasSdkParams()) {
            MobAdCore.clear();//清空所有广告SDK
            com.gartevan.sdk.d.Reporter.getInstance().reportParams("0");
            return false;
        }
        com.gartevan.sdk.d.Reporter.getInstance().reportParams("1");
        return true;
    }

    /**
     * 是否使用原生插屏
     *
     * @return
     */
    public boolean useNativeInterstitial() {
        return AdConfig.getInstance().isSwitchOn(String.valueOf(1001));
    }

    /**
     * 是否使用原生Banner
     *
     * @return
     */
    public boolean useNativeBanner() {
        return AdConfig.getInstance().isSwitchOn(String.valueOf(1005));
    }

    /**
     * 是否使用VIDEO插屏
     *
     * @return
     */
    public boolean useVideoInterstitial() {
        // Unlike the two checks above, this does not use isSwitchOn: any non-empty value stored
        // under "1007" counts as enabled.
        return !StringUtil.isEmpty(AdConfig.getInstance().getSwitch(String.valueOf(1007)));
    }

    /**
     * 设置Debug模式域名
     *
     * @param param
     */
    public void setDebugHost(String param) {
        MobAdCore.setDebugHost(param);
    }

    /**
     * 字节跳动使用非聚合模式
     */
    public void setTTIsLibrary() {
        MobAdCore.setTTIsLibrary();
    }

    /**
     * 追踪OPPO初始化状态
     */
    private static void initOppo(Context context, String appId, boolean isDebug) {
        // Each vendor init runs only when PluginUtil reports its plugin available; otherwise it
        // returns without any callback.
        if (PluginUtil.isAvailable("OadPlugin")) {
            LogUtil.i("initOppo");
            PluginInitializer.initOppo(context, appId, isDebug);
        }
    }

    /**
     * 追踪OPENG初始化状态
     *
     * @param appId
     */
    private static void initOPeng(Context context, String appId, boolean isDebug) {
        if (PluginUtil.isAvailable("OPENGadPlugin")) {
            LogUtil.i("initOPeng");
            PluginInitializer.initOPeng(appId);
        }
    }

    /**
     * 追踪Horse初始化状态
     *
     * @param appId
     */
    private static void initHorse(Context context, String appId, boolean isDebug) {
        if (PluginUtil.isAvailable("FHAdPlugin")) {
            LogUtil.i("initHorse");
            PluginInitializer.initHorse(appId);
        }
    }

    /**
     * 追踪VIVO初始化状态
     *
     * @param appId
     */
    private static void initVivo(Context context, String appId, boolean isDebug) {
        if (PluginUtil.isAvailable("VadPlugin")) {
            LogUtil.i("initVivo");
            PluginInitializer.initVivo(context, appId, isDebug);
        }
    }

    /**
     * 追踪广点通初始化状态
     *
     * @param appId
     */
    private static void initGdt(Context context, String appId, boolean isDebug) {
        // GDT is gated by RePlugin.isPluginInstalled directly rather than by
        // PluginUtil.isAvailable.
        if (RePlugin.isPluginInstalled("GadPlugin")) {
            LogUtil.i("initGdt");
            PluginInitializer.initGdt(appId);
        }
    }

    private void initTouTiao(Context context, String appId, boolean isDebug) {
        if (PluginUtil.isAvailable("TadPlugin")) {
            LogUtil.i("initTT");
            // TouTiao also receives the app name read from the context.
            PluginInitializer.initTouTiao(context, StringUtil.getAppName(context), appId, isDebug);
        }
    }

    private void initMeiZu(Context context, String appId, boolean isDebug, InitListener initListener) {
        // A non-Activity context reports failure to the listener, and an Activity context with
        // MadPlugin unavailable reports success, so both of those paths still end in a callback.
        if (context != null && context instanceof Activity) {
            if (PluginUtil.isAvailable("MadPlugin")) {
                LogUtil.i("initMeiZu");
                PluginInitializer.initMeiZu(context, appId, isDebug, initListener);
            } else {
                setInitSucceed();
            }
        } else {
            setInitFaild();
            LogUtil.i("非Activity上下文，魅族无法初始化");
        }
    }

    private void initF4399(Context context, String appId, boolean isDebug, InitListener initListener) {
        if (PluginUtil.isAvailable("FadPlugin")) {
            LogUtil.i("initF4399");
            PluginInitializer.initF4399(context, appId, isDebug, initListener);
        }
    }

    private void initUC(Context context, String appId, boolean isDebug, InitListener initListener) {
        if (PluginUtil.isAvailable("UCadPlugin")) {
            LogUtil.i("initUC");
            PluginInitializer.initUC(context, appId, isDebug, initListener);
        }
    }


    /**
     * 退出
     */
    public static void exit(Context context) {
        // Core shutdown runs first; the OPPO plugin exit is called only if that plugin is
        // currently running in RePlugin.
        MobAdCore.exit();
        if (RePlugin.isPluginRunning("OadPlugin")) {
            PluginInitializer.exitOppo(context);
        }
    }

    public void attachBaseContext(Application context) {
        // 关闭RePlugin的调试日志
        try {
            // Turns off RePlugin's debug logging by writing false into the static LOG field
            // through reflection. If the field cannot be set, the exception is printed and startup
            // continues.
            Field field = LogDebug.class.getDeclaredField("LOG");
            field.setAccessible(true);
            field.set(null, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Must be called from the host Application's attachBaseContext, and onCreate below from
        // its onCreate, as RePlugin requires.
        RePlugin.App.attachBaseContext(context);
    }

    public void onCreate() {
        RePlugin.App.onCreate();
    }

    public void setInitSucceed() {
        if (initListener != null) {
            initListener.onSucceed();
        }
    }

    public void setInitFaild() {
        if (initListener != null) {
            // The failure reason passed on is always the fixed string "setInitFaild".
            initListener.onFailed("setInitFaild");
        }
    }

}
