package com.gartevan.sdk.mobad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.gartevan.sdk.util.LogUtil;
import com.gartevan.sdk.util.e;
import com.gartevan.sdk.util.i;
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
        if (b.a().b() != null) {
            if ("GadPlugin".equals(name)) {
                if (!TextUtils.isEmpty(b.a().b().getGdtAppId())) {
                    initGdt(d.n, b.a().b().getGdtAppId(), b.a().b().isDebug());
                }
            } else if ("OadPlugin".equals(name)) {
                if (!TextUtils.isEmpty(b.a().b().getOppoAppId())) {
                    initOppo(d.n, b.a().b().getOppoAppId(), b.a().b().isDebug());
                }
            } else if ("VadPlugin".equals(name)) {
                if (!TextUtils.isEmpty(b.a().b().getVivoAppId())) {
                    initVivo(d.n, b.a().b().getVivoAppId(), b.a().b().isDebug());
                }
            } else if ("TadPlugin".equals(name)) {
                if (!TextUtils.isEmpty(b.a().b().getTouTiaoAppId())) {
                    initTouTiao(d.n, b.a().b().getTouTiaoAppId(), b.a().b().isDebug());
                }
            } else if ("MadPlugin".equals(name)) {
                if (!TextUtils.isEmpty(b.a().b().getMeiZuAppId())) {
                    if (d.g != null) {
                        initMeiZu(d.g.get(), b.a().b().getMeiZuAppId(), b.a().b().isDebug(), initListener);
                    } else {
                        LogUtil.i("无Activity上下文，魅族初始化失败！");
                    }
                }
            } else if ("FadPlugin".equals(name)) {
                if (!TextUtils.isEmpty(b.a().b().getF4399AppId())) {
                    initF4399(d.n, b.a().b().getF4399AppId(), b.a().b().isDebug(), initListener);
                }
            } else if ("UCadPlugin".equals(name)) {
                if (!TextUtils.isEmpty(b.a().b().getUcAppId())) {
                    if (d.g != null) {
                        initUC(d.g.get(), b.a().b().getUcAppId(), b.a().b().isDebug(), initListener);
                    } else {
                        LogUtil.i("无Activity上下文，UC初始化失败！");
                    }
                }
            } else if ("OPENGadPlugin".equals(name)) {
                if (!TextUtils.isEmpty(b.a().b().getOpengAppId())) {
                    initOPeng(d.n, b.a().b().getOpengAppId(), b.a().b().isDebug());
                }
            } else if ("FHAdPlugin".equals(name)) {
                if (!TextUtils.isEmpty(b.a().b().getHorseAppId())) {
                    initHorse(d.n, b.a().b().getHorseAppId(), b.a().b().isDebug());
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
        b.a().b().setDebug(params.isDebug()).setGameId(params.getGameId());
        d.a(localParams);
        d.a(params.getContext(), params.getGameId(), params.getChannel(), params.getVersion(), params.isDebug());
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
        if (c.a() == null || c.a().size() < 1) {
            d.a();//清空所有广告SDK
            com.gartevan.sdk.d.d.a().a("0");
            return false;
        }
        if (!b.a().c()) {
            d.a();//清空所有广告SDK
            com.gartevan.sdk.d.d.a().a("0");
            return false;
        }
        com.gartevan.sdk.d.d.a().a("1");
        return true;
    }

    /**
     * 是否使用原生插屏
     *
     * @return
     */
    public boolean useNativeInterstitial() {
        return b.a().a(String.valueOf(1001));
    }

    /**
     * 是否使用原生Banner
     *
     * @return
     */
    public boolean useNativeBanner() {
        return b.a().a(String.valueOf(1005));
    }

    /**
     * 是否使用VIDEO插屏
     *
     * @return
     */
    public boolean useVideoInterstitial() {
        return !i.a(b.a().b(String.valueOf(1007)));
    }

    /**
     * 设置Debug模式域名
     *
     * @param param
     */
    public void setDebugHost(String param) {
        d.a(param);
    }

    /**
     * 字节跳动使用非聚合模式
     */
    public void setTTIsLibrary() {
        d.d();
    }

    /**
     * 追踪OPPO初始化状态
     */
    private static void initOppo(Context context, String appId, boolean isDebug) {
        if (e.a("OadPlugin")) {
            LogUtil.i("initOppo");
            a_2.a(context, appId, isDebug);
        }
    }

    /**
     * 追踪OPENG初始化状态
     *
     * @param appId
     */
    private static void initOPeng(Context context, String appId, boolean isDebug) {
        if (e.a("OPENGadPlugin")) {
            LogUtil.i("initOPeng");
            a_2.a(appId);
        }
    }

    /**
     * 追踪Horse初始化状态
     *
     * @param appId
     */
    private static void initHorse(Context context, String appId, boolean isDebug) {
        if (e.a("FHAdPlugin")) {
            LogUtil.i("initHorse");
            a_2.b(appId);
        }
    }

    /**
     * 追踪VIVO初始化状态
     *
     * @param appId
     */
    private static void initVivo(Context context, String appId, boolean isDebug) {
        if (e.a("VadPlugin")) {
            LogUtil.i("initVivo");
            a_2.b(context, appId, isDebug);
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
            a_2.c(appId);
        }
    }

    private void initTouTiao(Context context, String appId, boolean isDebug) {
        if (e.a("TadPlugin")) {
            LogUtil.i("initTT");
            a_2.a(context, i.a(context), appId, isDebug);
        }
    }

    private void initMeiZu(Context context, String appId, boolean isDebug, InitListener initListener) {
        if (context != null && context instanceof Activity) {
            if (e.a("MadPlugin")) {
                LogUtil.i("initMeiZu");
                a_2.a(context, appId, isDebug, initListener);
            } else {
                setInitSucceed();
            }
        } else {
            setInitFaild();
            LogUtil.i("非Activity上下文，魅族无法初始化");
        }
    }

    private void initF4399(Context context, String appId, boolean isDebug, InitListener initListener) {
        if (e.a("FadPlugin")) {
            LogUtil.i("initF4399");
            a_2.b(context, appId, isDebug, initListener);
        }
    }

    private void initUC(Context context, String appId, boolean isDebug, InitListener initListener) {
        if (e.a("UCadPlugin")) {
            LogUtil.i("initUC");
            a_2.c(context, appId, isDebug, initListener);
        }
    }


    /**
     * 退出
     */
    public static void exit(Context context) {
        d.c();
        if (RePlugin.isPluginRunning("OadPlugin")) {
            a_2.a(context);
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
