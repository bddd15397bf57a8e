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

    public static synchronized AdConfig getInstance() {
        if (sInstance == null) {
            sInstance = new AdConfig();
        }
        return sInstance;
    }

    public MobAdParams getMobAdParams() {
        return mobAdParams;
    }

    /**
     * 设置配置，同时设置各SDK的AppId
     */
    void setConfig(List<SdkModel> models, Map<String, String> switches, boolean needLoadLowPriorityOnFail) {
        this.sdkModels = models == null ? new ArrayList<SdkModel>() : models;
        this.switches = switches == null ? new HashMap<String, String>() : switches;
        this.needLoadLowPriorityOnFail = needLoadLowPriorityOnFail;
        for (SdkModel model : this.sdkModels) {
            setAppId(model.getPluginName(), model.getAppId());
        }
    }

    /**
     * 清空配置
     */
    void clear() {
        for (SdkModel model : sdkModels) {
            setAppId(model.getPluginName(), null);
        }
        sdkModels = new ArrayList<>();
        switches = new HashMap<>();
    }

    private void setAppId(String plugin, String appId) {
        if ("GadPlugin".equals(plugin)) {
            mobAdParams.setGdtAppId(appId);
            com.gartevan.sdk.common.AppIds.gdt = appId;
        } else if ("OadPlugin".equals(plugin)) {
            mobAdParams.setOppoAppId(appId);
            com.gartevan.sdk.common.AppIds.oppo = appId;
        } else if ("OPENGadPlugin".equals(plugin)) {
            mobAdParams.setOpengAppId(appId);
            com.gartevan.sdk.common.AppIds.openg = appId;
        } else if ("FHAdPlugin".equals(plugin)) {
            mobAdParams.setHorseAppId(appId);
            com.gartevan.sdk.common.AppIds.horse = appId;
        } else if ("VadPlugin".equals(plugin)) {
            mobAdParams.setVivoAppId(appId);
            com.gartevan.sdk.common.AppIds.vivo = appId;
        } else if ("MadPlugin".equals(plugin)) {
            mobAdParams.setMeiZuAppId(appId);
            com.gartevan.sdk.common.AppIds.meiZu = appId;
        } else if ("FadPlugin".equals(plugin)) {
            mobAdParams.setF4399AppId(appId);
            com.gartevan.sdk.common.AppIds.f4399 = appId;
        } else if ("UCadPlugin".equals(plugin)) {
            mobAdParams.setUcAppId(appId);
            com.gartevan.sdk.common.AppIds.uc = appId;
        } else if ("TadPlugin".equals(plugin)) {
            mobAdParams.setTouTiaoAppId(appId);
            com.gartevan.sdk.common.AppIds.touTiao = appId;
        } else if ("BadPlugin".equals(plugin)) {
            mobAdParams.setBaiDuAppId(appId);
        }
    }

    List<SdkModel> getSdkModels() {
        return sdkModels;
    }

    /**
     * 第index个广告位的各SDK poi
     */
    public MobAdPoiParams getPoiParams(AdType adType, int index) {
        MobAdPoiParams.Builder builder = new MobAdPoiParams.Builder().setNeedLoadLowPriorityOnFail(needLoadLowPriorityOnFail);
        for (SdkModel model : sdkModels) {
            String[] pois = getPois(model, adType);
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

    private static String[] getPois(SdkModel model, AdType adType) {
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
    public boolean isSwitchOn(String key) {
        return "1".equals(getSwitch(key));
    }

    /**
     * 开关的值
     */
    public String getSwitch(String key) {
        return switches.get(key);
    }

    /**
     * 是否有广告SDK参数
     */
    public boolean hasSdkParams() {
        for (SdkModel model : sdkModels) {
            if (!com.gartevan.sdk.util.StringUtil.isEmpty(model.getAppId())) {
                return true;
            }
        }
        return false;
    }
}
