package com.gartevan.sdk.mobad;

import com.gartevan.sdk.model.SdkModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广告配置
 */
public class AdConfig {
    private static AdConfig sInstance;
    private final MobAdParams mobAdParams = new MobAdParams();
    private List<SdkModel> sdkModels = new ArrayList<>();
    private Map<String, String> switches = new HashMap<>();
    private boolean needLoadLowPriorityOnFail;

    public static synchronized AdConfig a() {
        if (sInstance == null) {
            sInstance = new AdConfig();
        }
        return sInstance;
    }

    public MobAdParams b() {
        return mobAdParams;
    }

    /**
     * 设置配置，同时设置各SDK的AppId
     */
    void a(List<SdkModel> models, Map<String, String> switches, boolean needLoadLowPriorityOnFail) {
        this.sdkModels = models == null ? new ArrayList<SdkModel>() : models;
        this.switches = switches == null ? new HashMap<String, String>() : switches;
        this.needLoadLowPriorityOnFail = needLoadLowPriorityOnFail;
        for (SdkModel model : this.sdkModels) {
            a(model.getPluginName(), model.getAppId());
        }
    }

    /**
     * 清空配置
     */
    void d() {
        for (SdkModel model : sdkModels) {
            a(model.getPluginName(), null);
        }
        sdkModels = new ArrayList<>();
        switches = new HashMap<>();
    }

    private void a(String plugin, String appId) {
        if ("GadPlugin".equals(plugin)) {
            mobAdParams.setGdtAppId(appId);
            com.gartevan.sdk.common.AppIds.a = appId;
        } else if ("OadPlugin".equals(plugin)) {
            mobAdParams.setOppoAppId(appId);
            com.gartevan.sdk.common.AppIds.b = appId;
        } else if ("OPENGadPlugin".equals(plugin)) {
            mobAdParams.setOpengAppId(appId);
            com.gartevan.sdk.common.AppIds.c = appId;
        } else if ("FHAdPlugin".equals(plugin)) {
            mobAdParams.setHorseAppId(appId);
            com.gartevan.sdk.common.AppIds.d = appId;
        } else if ("VadPlugin".equals(plugin)) {
            mobAdParams.setVivoAppId(appId);
            com.gartevan.sdk.common.AppIds.e = appId;
        } else if ("MadPlugin".equals(plugin)) {
            mobAdParams.setMeiZuAppId(appId);
            com.gartevan.sdk.common.AppIds.f = appId;
        } else if ("FadPlugin".equals(plugin)) {
            mobAdParams.setF4399AppId(appId);
            com.gartevan.sdk.common.AppIds.g = appId;
        } else if ("UCadPlugin".equals(plugin)) {
            mobAdParams.setUcAppId(appId);
            com.gartevan.sdk.common.AppIds.h = appId;
        } else if ("TadPlugin".equals(plugin)) {
            mobAdParams.setTouTiaoAppId(appId);
            com.gartevan.sdk.common.AppIds.i = appId;
        } else if ("BadPlugin".equals(plugin)) {
            mobAdParams.setBaiDuAppId(appId);
        }
    }

    List<SdkModel> e() {
        return sdkModels;
    }

    /**
     * 第index个广告位的各SDK poi
     */
    public MobAdPoiParams a(AdType adType, int index) {
        MobAdPoiParams.Builder builder = new MobAdPoiParams.Builder().setNeedLoadLowPriorityOnFail(needLoadLowPriorityOnFail);
        for (SdkModel model : sdkModels) {
            String[] pois = a(model, adType);
            String poi = pois != null && index >= 0 && index < pois.length ? pois[index] : null;
            String plugin = model.getPluginName();
            if ("GadPlugin".equals(plugin)) {
                builder.setGdtPoi(poi);
            } else if ("OadPlugin".equals(plugin)) {
                builder.setOppoPoi(poi);
            } else if ("OPENGadPlugin".equals(plugin)) {
                builder.setOpengPoi(poi);
            } else if ("FHAdPlugin".equals(plugin)) {
                builder.setHorsePoi(poi);
            } else if ("VadPlugin".equals(plugin)) {
                builder.setVivoPoi(poi);
            } else if ("MadPlugin".equals(plugin)) {
                builder.setMeiZuPoi(poi);
            } else if ("FadPlugin".equals(plugin)) {
                builder.setF4399Poi(poi);
            } else if ("UCadPlugin".equals(plugin)) {
                builder.setUcPoi(poi);
            } else if ("TadPlugin".equals(plugin)) {
                builder.setTouTiaoPoi(poi);
            } else if ("BadPlugin".equals(plugin)) {
                builder.setBaiDuPoi(poi);
            }
        }
        return builder.build();
    }

    private static String[] a(SdkModel model, AdType adType) {
        switch (adType) {
            case BANNER:
                return model.getBannerPoi();
            case INTERSTITIAL:
                return model.getInterstitialPoi();
            case NATIVE:
                return model.getNativePoi();
            case NATIVE_TEMPLET:
                return model.getNativeTempletPoi();
            case REWARD_VIDEO:
                return model.getRewardVideoPoi();
            default:
                return model.getSplashPoi();
        }
    }

    /**
     * 开关是否打开
     */
    public boolean a(String key) {
        return "1".equals(b(key));
    }

    /**
     * 开关的值
     */
    public String b(String key) {
        return switches.get(key);
    }

    /**
     * 是否有广告SDK参数
     */
    public boolean c() {
        for (SdkModel model : sdkModels) {
            if (!com.gartevan.sdk.util.StringUtil.a(model.getAppId())) {
                return true;
            }
        }
        return false;
    }
}
