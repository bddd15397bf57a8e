package com.gartevan.sdk.mobad;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gartevan.sdk.model.DownloadInfo;
import com.gartevan.sdk.model.MobAdPoiModel;
import com.gartevan.sdk.model.SdkModel;
import com.gartevan.sdk.util.HookHelper;
import com.gartevan.sdk.util.LogUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * SDK核心：拉取配置，初始化各广告SDK
 */
public class MobAdCore {
    private static final String RELEASE_HOST = "https://ad.gartevan.com";
    private static final String[] AD_TYPES = {"banner", "nativeBanner", "native", "interstitial", "rewardVideo", "nativeTemplet", "splash"};

    public static Context context;
    public static WeakReference<Activity> activity;
    //头条是否为非聚合模式
    public static boolean ttIsLibrary;
    private static LocalParams localParams;
    private static String debugHost;
    private static boolean debug;
    //包名 -> 下载信息
    private static final Map<String, DownloadInfo> downloads = new ConcurrentHashMap<>();

    static void setLocalParams(LocalParams params) {
        localParams = params;
    }

    static void setDebugHost(String host) {
        debugHost = host;
    }

    static void setTTIsLibrary() {
        ttIsLibrary = true;
    }

    public static Map<String, DownloadInfo> getDownloads() {
        return downloads;
    }

    /**
     * 当前服务器地址
     */
    public static String getHost() {
        return debug && debugHost != null ? debugHost : RELEASE_HOST;
    }

    /**
     * 清空所有广告SDK
     */
    static void clear() {
        AdConfig.getInstance().clear();
        AdPriorityQueue.setPriorities(null);
    }

    /**
     * 退出
     */
    static void exit() {
        clear();
        try {
            HookHelper.releaseContext();
        } catch (Exception ex) {
            LogUtil.e("release failed: " + ex);
        }
        downloads.clear();
        context = null;
        activity = null;
    }

    static void init(Context context, String gameId, String channel, String version, boolean isDebug) {
        MobAdCore.context = context.getApplicationContext();
        if (context instanceof Activity) {
            activity = new WeakReference<>((Activity) context);
        }
        debug = isDebug;
        try {
            HookHelper.attachContext(context);
        } catch (Exception ex) {
            LogUtil.e("hook failed: " + ex);
            HookHelper.notSupport = true;
        }
        final boolean hasLocal = localParams != null;
        if (hasLocal) {
            setLocalConfig(localParams);
            initSdks();
        }
        final String url = Uri.parse(getHost() + "/sdk/config").buildUpon().appendQueryParameter("gameId", gameId)
                .appendQueryParameter("channel", channel).appendQueryParameter("version", version).build().toString();
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject config = null;
                try {
                    JSONObject result = JSON.parseObject(com.gartevan.sdk.c.HttpRequester.get(url));
                    if (result.getIntValue("code") == 0) {
                        config = result.getJSONObject("data");
                    } else {
                        LogUtil.e("config failed: " + result.getString("msg"));
                    }
                } catch (Exception ex) {
                    LogUtil.e("config failed: " + ex);
                }
                final JSONObject data = config;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (data != null) {
                            setConfig(data);
                            initSdks();
                            MobAdManager.getInstance().setInitSucceed();
                        } else if (hasLocal) {
                            MobAdManager.getInstance().setInitSucceed();
                        } else {
                            MobAdManager.getInstance().setInitFaild();
                        }
                    }
                });
            }
        }, "mobad-config").start();
    }

    /**
     * 初始化配置中的每个广告SDK
     */
    private static void initSdks() {
        for (SdkModel model : AdConfig.getInstance().getSdkModels()) {
            MobAdManager.getInstance().initByName(model.getPluginName());
        }
    }

    /**
     * 服务器配置
     */
    private static void setConfig(JSONObject data) {
        List<SdkModel> models = data.getJSONArray("sdks") == null ? null : data.getJSONArray("sdks").toJavaList(SdkModel.class);
        Map<String, String> switches = new HashMap<>();
        JSONObject switchJson = data.getJSONObject("switch");
        if (switchJson != null) {
            for (String key : switchJson.keySet()) {
                switches.put(key, switchJson.getString(key));
            }
        }
        Map<String, List<MobAdPoiModel>> priorities = new HashMap<>();
        JSONObject priorityJson = data.getJSONObject("priority");
        if (priorityJson != null) {
            for (String type : priorityJson.keySet()) {
                List<MobAdPoiModel> list = new ArrayList<>();
                JSONObject plugins = priorityJson.getJSONObject(type);
                for (String plugin : plugins.keySet()) {
                    list.add(new MobAdPoiModel(plugin, null, plugins.getIntValue(plugin)));
                }
                priorities.put(type, list);
            }
        }
        AdConfig.getInstance().setConfig(models, switches, data.getBooleanValue("needLoadLowPriorityOnFail"));
        AdPriorityQueue.setPriorities(priorities);
    }

    /**
     * 本地参数：只有一个广告SDK的配置
     */
    private static void setLocalConfig(LocalParams params) {
        String[] nativePoi = {params.getNativieId()};
        SdkModel model = new SdkModel(params.getAppId(), params.getParamsType().getName());
        model.setBannerPoi(new String[]{params.getBannerId()});
        model.setInterstitialPoi(new String[]{params.getInterstitialId()});
        model.setSplashPoi(new String[]{params.getSplashId()});
        model.setRewardVideoPoi(new String[]{params.getRewardVideoId()});
        model.setNativePoi(nativePoi);
        model.setNativeTempletPoi(new String[]{params.getNativieTempletId()});
        List<SdkModel> models = new ArrayList<>();
        models.add(model);
        Map<String, List<MobAdPoiModel>> priorities = new HashMap<>();
        for (String type : AD_TYPES) {
            List<MobAdPoiModel> list = new ArrayList<>();
            list.add(new MobAdPoiModel(model.getPluginName(), null, 1));
            priorities.put(type, list);
        }
        AdConfig.getInstance().setConfig(models, null, false);
        AdPriorityQueue.setPriorities(priorities);
    }
}
