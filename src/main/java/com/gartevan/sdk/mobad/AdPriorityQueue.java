package com.gartevan.sdk.mobad;

import com.gartevan.sdk.model.MobAdPoiModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广告优先级队列：按优先级从高到低排列，优先级为0的广告被忽略，
 * 只有needLoadLowPriorityOnFail时才在其余广告都失败后加载
 */
public class AdPriorityQueue {
    private static Map<String, List<MobAdPoiModel>> priorities = new HashMap<>();

    public MobAdPoiModel current;
    private MobAdPoiModel ignored;
    private boolean needLoadLowPriorityOnFail;

    /**
     * 按优先级建立队列
     */
    public void build(MobAdPoiParams params, List<MobAdPoiModel> list) {
        current = null;
        ignored = null;
        needLoadLowPriorityOnFail = params.isNeedLoadLowPriorityOnFail();
        if (list == null) {
            return;
        }
        List<MobAdPoiModel> sorted = new ArrayList<>(list);
        Collections.sort(sorted, new Comparator<MobAdPoiModel>() {
            @Override
            public int compare(MobAdPoiModel m1, MobAdPoiModel m2) {
                return m2.getPriority() - m1.getPriority();
            }
        });
        MobAdPoiModel tail = null;
        MobAdPoiModel ignoredTail = null;
        for (MobAdPoiModel model : sorted) {
            MobAdPoiModel node = new MobAdPoiModel(model.getSdkPlugin(), getPoi(params, model.getSdkPlugin()), model.getPriority());
            if (node.getPriority() > 0) {
                if (tail == null) {
                    current = node;
                } else {
                    tail.next = node;
                }
                tail = node;
            } else {
                if (ignoredTail == null) {
                    ignored = node;
                } else {
                    ignoredTail.next = node;
                }
                ignoredTail = node;
            }
        }
        // 没有优先级大于0的广告时，直接从被忽略的广告开始
        if (current == null && needLoadLowPriorityOnFail) {
            current = ignored;
            ignored = null;
        }
    }

    /**
     * 移到下一个广告
     *
     * @return 下一个广告，没有时为null
     */
    public MobAdPoiModel next() {
        if (current == null) {
            return null;
        }
        current = current.next;
        if (current == null && needLoadLowPriorityOnFail) {
            current = ignored;
            ignored = null;
        }
        return current;
    }

    private static String getPoi(MobAdPoiParams params, String plugin) {
        if ("GadPlugin".equals(plugin)) {
            return params.getGdtPoi();
        } else if ("OadPlugin".equals(plugin)) {
            return params.getOppoPoi();
        } else if ("OPENGadPlugin".equals(plugin)) {
            return params.getOPengPoi();
        } else if ("FHAdPlugin".equals(plugin)) {
            return params.getHorsePoi();
        } else if ("VadPlugin".equals(plugin)) {
            return params.getVivoPoi();
        } else if ("MadPlugin".equals(plugin)) {
            return params.getMeiZuPoi();
        } else if ("FadPlugin".equals(plugin)) {
            return params.getF4399Poi();
        } else if ("UCadPlugin".equals(plugin)) {
            return params.getUcPoi();
        } else if ("TadPlugin".equals(plugin)) {
            return params.getTouTiaoPoi();
        } else if ("BadPlugin".equals(plugin)) {
            return params.getBaiDuPoi();
        }
        return null;
    }

    static void setPriorities(Map<String, List<MobAdPoiModel>> map) {
        priorities = map == null ? new HashMap<String, List<MobAdPoiModel>>() : map;
    }

    /**
     * 所有广告类型的优先级
     */
    public static Map<String, List<MobAdPoiModel>> getPriorities() {
        return priorities;
    }

    public static List<MobAdPoiModel> getNativeBannerPriorities() {
        return priorities.get("nativeBanner");
    }

    public static List<MobAdPoiModel> getNativePriorities() {
        return priorities.get("native");
    }

    public static List<MobAdPoiModel> getBannerPriorities() {
        return priorities.get("banner");
    }

    public static List<MobAdPoiModel> getInterstitialPriorities() {
        return priorities.get("interstitial");
    }

    public static List<MobAdPoiModel> getRewardVideoPriorities() {
        return priorities.get("rewardVideo");
    }

    public static List<MobAdPoiModel> getNativeTempletPriorities() {
        return priorities.get("nativeTemplet");
    }

    public static List<MobAdPoiModel> getSplashPriorities() {
        return priorities.get("splash");
    }
}
