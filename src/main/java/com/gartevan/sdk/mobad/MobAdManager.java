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

    private static MobAdManager sMobAdManager;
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

    void initByName(String name) {
        if (AdConfig.a().b() != null) {
            if ("GadPlugin".equals(name)) {
                if (!TextUtils.isEmpty(AdConfig.a().b().getGdtAppId())) {
                    initGdt(MobAdCore.n, AdConfig.a().b().getGdtAppId(), AdConfig.a().b().isDebug());
                }
            } else if ("OadPlugin".equals(name)) {
                if (!TextUtils.isEmpty(AdConfig.a().b().getOppoAppId())) {
                    initOppo(MobAdCore.n, AdConfig.a().b().getOppoAppId(), AdConfig.a().b().isDebug());
                }
            } else if ("VadPlugin".equals(name)) {
                if (!TextUtils.isEmpty(AdConfig.a().b().getVivoAppId())) {
                    initVivo(MobAdCore.n, AdConfig.a().b().getVivoAppId(), AdConfig.a().b().isDebug());
                }
            } else if ("TadPlugin".equals(name)) {
                if (!TextUtils.isEmpty(AdConfig.a().b().getTouTiaoAppId())) {
                    initTouTiao(MobAdCore.n, AdConfig.a().b().getTouTiaoAppId(), AdConfig.a().b().isDebug());
                }
            } else if ("MadPlugin".equals(name)) {
                if (!TextUtils.isEmpty(AdConfig.a().b().getMeiZuAppId())) {
                    if (MobAdCore.g != null) {
                        initMeiZu(MobAdCore.g.get(), AdConfig.a().b().getMeiZuAppId(), AdConfig.a().b().isDebug(), initListener);
                    } else {
                        LogUtil.i("无Activity上下文，魅族初始化失败！");
                    }
                }
            } else if ("FadPlugin".equals(name)) {
                if (!TextUtils.isEmpty(AdConfig.a().b().getF4399AppId())) {
                    initF4399(MobAdCore.n, AdConfig.a().b().getF4399AppId(), AdConfig.a().b().isDebug(), initListener);
                }
            } else if ("UCadPlugin".equals(name)) {
                if (!TextUtils.isEmpty(AdConfig.a().b().getUcAppId())) {
                    if (MobAdCore.g != null) {
                        initUC(MobAdCore.g.get(), AdConfig.a().b().getUcAppId(), AdConfig.a().b().isDebug(), initListener);
                    } else {
                        LogUtil.i("无Activity上下文，UC初始化失败！");
                    }
                }
            } else if ("OPENGadPlugin".equals(name)) {
                if (!TextUtils.isEmpty(AdConfig.a().b().getOpengAppId())) {
                    initOPeng(MobAdCore.n, AdConfig.a().b().getOpengAppId(), AdConfig.a().b().isDebug());
                }
            } else if ("FHAdPlugin".equals(name)) {
                if (!TextUtils.isEmpty(AdConfig.a().b().getHorseAppId())) {
                    initHorse(MobAdCore.n, AdConfig.a().b().getHorseAppId(), AdConfig.a().b().isDebug());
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
        if (params == null || params.getContext() == null || TextUtils.isEmpty(params.getVersion()) || TextUtils.isEmpty(params.getGameId()) || TextUtils.isEmpty(params.getChannel())) {
            throw new RuntimeException("****** SDK init Failed  cause by Context/gameId/channel/version is MULL *****");
        }
        initListener = params.getInitListener();
        AdConfig.a().b().setDebug(params.isDebug()).setGameId(params.getGameId());
        MobAdCore.a(localParams);
        MobAdCore.a(params.getContext(), params.getGameId(), params.getChannel(), params.getVersion(), params.isDebug());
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
        if (AdPriorityQueue.a() == null || AdPriorityQueue.a().size() < 1) {
            MobAdCore.a();//清空所有广告SDK
            com.gartevan.sdk.d.Reporter.a().a("0");
            return false;
        }
        if (!AdConfig.a().c()) {
            MobAdCore.a();//清空所有广告SDK
            com.gartevan.sdk.d.Reporter.a().a("0");
            return false;
        }
        com.gartevan.sdk.d.Reporter.a().a("1");
        return true;
    }

    /**
     * 是否使用原生插屏
     *
     * @return
     */
    public boolean useNativeInterstitial() {
        return AdConfig.a().a(String.valueOf(1001));
    }

    /**
     * 是否使用原生Banner
     *
     * @return
     */
    public boolean useNativeBanner() {
        return AdConfig.a().a(String.valueOf(1005));
    }

    /**
     * 是否使用VIDEO插屏
     *
     * @return
     */
    public boolean useVideoInterstitial() {
        return !StringUtil.a(AdConfig.a().b(String.valueOf(1007)));
    }

    /**
     * 设置Debug模式域名
     *
     * @param param
     */
    public void setDebugHost(String param) {
        MobAdCore.a(param);
    }

    /**
     * 字节跳动使用非聚合模式
     */
    public void setTTIsLibrary() {
        MobAdCore.d();
    }

    /**
     * 追踪OPPO初始化状态
     */
    private static void initOppo(Context context, String appId, boolean isDebug) {
        if (PluginUtil.a("OadPlugin")) {
            LogUtil.i("initOppo");
            PluginInitializer.a(context, appId, isDebug);
        }
    }

    /**
     * 追踪OPENG初始化状态
     *
     * @param appId
     */
    private static void initOPeng(Context context, String appId, boolean isDebug) {
        if (PluginUtil.a("OPENGadPlugin")) {
            LogUtil.i("initOPeng");
            PluginInitializer.a(appId);
        }
    }

    /**
     * 追踪Horse初始化状态
     *
     * @param appId
     */
    private static void initHorse(Context context, String appId, boolean isDebug) {
        if (PluginUtil.a("FHAdPlugin")) {
            LogUtil.i("initHorse");
            PluginInitializer.b(appId);
        }
    }

    /**
     * 追踪VIVO初始化状态
     *
     * @param appId
     */
    private static void initVivo(Context context, String appId, boolean isDebug) {
        if (PluginUtil.a("VadPlugin")) {
            LogUtil.i("initVivo");
            PluginInitializer.b(context, appId, isDebug);
        }
    }

    /**
     * 追踪广点通初始化状态
     *
     * @param appId
     */
    private static void initGdt(Context context, String appId, boolean isDebug) {
        if (RePlugin.isPluginInstalled("GadPlugin")) {
            LogUtil.i("initGdt");
            PluginInitializer.c(appId);
        }
    }

    private void initTouTiao(Context context, String appId, boolean isDebug) {
        if (PluginUtil.a("TadPlugin")) {
            LogUtil.i("initTT");
            PluginInitializer.a(context, StringUtil.a(context), appId, isDebug);
        }
    }

    private void initMeiZu(Context context, String appId, boolean isDebug, InitListener initListener) {
        if (context != null && context instanceof Activity) {
            if (PluginUtil.a("MadPlugin")) {
                LogUtil.i("initMeiZu");
                PluginInitializer.a(context, appId, isDebug, initListener);
            } else {
                setInitSucceed();
            }
        } else {
            setInitFaild();
            LogUtil.i("非Activity上下文，魅族无法初始化");
        }
    }

    private void initF4399(Context context, String appId, boolean isDebug, InitListener initListener) {
        if (PluginUtil.a("FadPlugin")) {
            LogUtil.i("initF4399");
            PluginInitializer.b(context, appId, isDebug, initListener);
        }
    }

    private void initUC(Context context, String appId, boolean isDebug, InitListener initListener) {
        if (PluginUtil.a("UCadPlugin")) {
            LogUtil.i("initUC");
            PluginInitializer.c(context, appId, isDebug, initListener);
        }
    }


    /**
     * 退出
     */
    public static void exit(Context context) {
        MobAdCore.c();
        if (RePlugin.isPluginRunning("OadPlugin")) {
            PluginInitializer.a(context);
        }
    }

    public void attachBaseContext(Application context) {
        // 关闭RePlugin的调试日志
        try {
            Field field = LogDebug.class.getDeclaredField("LOG");
            field.setAccessible(true);
            field.set(null, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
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
            initListener.onFailed("setInitFaild");
        }
    }

}
