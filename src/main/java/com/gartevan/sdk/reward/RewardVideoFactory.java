/*
 * Chooses a reward video ad implementation by walking a shared priority queue of ad sources. The
 * public calls rebuild the queue from reward-video config, store the activity in a static weak
 * reference, and wrap whatever getRealRewardVideoAd returns. getRealRewardVideoAd matches the
 * current entry's plugin name; a missing app id or poi moves on to the next entry. Every plugin
 * except GadPlugin also needs the stored activity to still be reachable.
 * getLowPriorityRewardVideoAd resumes from the same queue, so it depends on an earlier public
 * call.
 */
package com.gartevan.sdk.reward;

import android.app.Activity;
import android.text.TextUtils;

import com.gartevan.sdk.mobad.AdType;
import com.gartevan.sdk.util.AdError;
import com.gartevan.sdk.util.LogUtil;

import java.lang.ref.WeakReference;

public class RewardVideoFactory {

    /**
     * Created lazily by the first public call, rebuilt by each later one, and shared across all
     * requests.
     */
    private static com.gartevan.sdk.mobad.AdPriorityQueue mobAdPriorityQueue;
    /**
     * Weak, so the factory does not keep the activity alive. The deprecated overloads leave it as
     * set by an earlier call, or null.
     */
    private static WeakReference<Activity> weakReference;

    @Deprecated
    public static RewardVideoAdRef getRewardVideoAd(RewardVideoListener listener) {
        return getRewardVideoAd(listener, 0);
    }

    /**
     * Passes no activity, so only GadPlugin can build here unless a previous call stored an
     * activity that is still reachable.
     */
    @Deprecated
    public static RewardVideoAdRef getRewardVideoAd(RewardVideoListener listener, int limitPrice) {
        if (mobAdPriorityQueue == null) {
            mobAdPriorityQueue = new com.gartevan.sdk.mobad.AdPriorityQueue();
        }
        mobAdPriorityQueue.build(com.gartevan.sdk.mobad.AdConfig.getInstance().getPoiParams(AdType.REWARD_VIDEO, limitPrice), com.gartevan.sdk.mobad.AdPriorityQueue.getRewardVideoPriorities());
        return new RewardVideoAdWrapper(getRealRewardVideoAd(listener));
    }

    public static RewardVideoAdRef getRewardVideoAd(Activity activity, RewardVideoListener listener) {
        return getRewardVideoAd(activity, listener, 0);
    }

    public static RewardVideoAdRef getRewardVideoAd(Activity activity, RewardVideoListener listener, int limitPrice) {
        if (mobAdPriorityQueue == null) {
            mobAdPriorityQueue = new com.gartevan.sdk.mobad.AdPriorityQueue();
        }
        // Set before the queue is built and the ad is chosen, because the activity-based branches
        // read it during selection.
        weakReference = new WeakReference<>(activity);
        mobAdPriorityQueue.build(com.gartevan.sdk.mobad.AdConfig.getInstance().getPoiParams(AdType.REWARD_VIDEO, limitPrice), com.gartevan.sdk.mobad.AdPriorityQueue.getRewardVideoPriorities());
        return new RewardVideoAdWrapper(getRealRewardVideoAd(listener));
    }

    /**
     * Skips the current source and retries, returning null when next() is null. The queue must
     * already exist from a public call.
     */
    protected static RewardVideoAdRef getLowPriorityRewardVideoAd(RewardVideoListener listener) {
        if (mobAdPriorityQueue.next() != null) {
            return getRealRewardVideoAd(listener);
        }
        return null;
    }

    private static RewardVideoAdRef getRealRewardVideoAd(RewardVideoListener listener) {
        // With no current entry, the listener gets error 91106 plus a low-priority failure, and
        // null ends the chain.
        if (mobAdPriorityQueue.current == null) {
            if (listener != null) {
                listener.onError(new AdError(91106, "优先级队列为空"));
                //通知低优先级加载失败
                listener.onLoadLowPriorityFail();
            }
            LogUtil.e("****** 请检查是否初始化和优先级设置是否正确 ******");
            return null;
        }

        String sdkPlugin = mobAdPriorityQueue.current.getSdkPlugin();
        String poi = mobAdPriorityQueue.current.getPoi();
        // Plugin names are matched exactly with equals. A null sdkPlugin matches none of them and
        // falls to the final else.
        if ("GadPlugin".equals(sdkPlugin)) {
            if (!TextUtils.isEmpty(com.gartevan.sdk.common.AppIds.gdt) && !TextUtils.isEmpty(poi)) {
                return new GdtRewardVideoAd(com.gartevan.sdk.common.AppIds.gdt, poi, listener);
            } else {
                return checkAppId(listener);
            }
        } else if ("OadPlugin".equals(sdkPlugin)) {
            // This branch sets the pattern for the ones that follow. A missing app id or poi tries
            // the next source. Valid ids with an absent or collected activity fall through to the
            // log below and return null without trying other sources.
            if (TextUtils.isEmpty(com.gartevan.sdk.common.AppIds.oppo) || TextUtils.isEmpty(poi)) {
                return checkAppId(listener);
            } else if (weakReference != null && weakReference.get() != null) {
                return new OppoRewardVideoAd(weakReference.get(), poi, listener);
            }
        } else if ("VadPlugin".equals(sdkPlugin)) {
            if (TextUtils.isEmpty(com.gartevan.sdk.common.AppIds.vivo) || TextUtils.isEmpty(poi)) {
                return checkAppId(listener);
            } else if (weakReference != null && weakReference.get() != null) {
                return new VivoRewardVideoAd(weakReference.get(), poi, listener);
            }
        } else if ("FadPlugin".equals(sdkPlugin)) {
            if (TextUtils.isEmpty(com.gartevan.sdk.common.AppIds.f4399) || TextUtils.isEmpty(poi)) {
                return checkAppId(listener);
            } else if (weakReference != null && weakReference.get() != null) {
                return new F4399RewardVideoAd(weakReference.get(), poi, listener);
            }
        } else if ("UCadPlugin".equals(sdkPlugin)) {
            if (TextUtils.isEmpty(com.gartevan.sdk.common.AppIds.uc) || TextUtils.isEmpty(poi)) {
                return checkAppId(listener);
            } else if (weakReference != null && weakReference.get() != null) {
                return new UCRewardVideoAd(weakReference.get(), poi, listener);
            }
        } else if ("MadPlugin".equals(sdkPlugin)) {
            if (TextUtils.isEmpty(com.gartevan.sdk.common.AppIds.meiZu) || TextUtils.isEmpty(poi)) {
                return checkAppId(listener);
            } else if (weakReference != null && weakReference.get() != null) {
                return new MeiZuRewardVideoAd(weakReference.get(), poi, listener);
            }
        } else if ("TadPlugin".equals(sdkPlugin)) {
            if (TextUtils.isEmpty(com.gartevan.sdk.common.AppIds.touTiao) || TextUtils.isEmpty(poi)) {
                return checkAppId(listener);
            } else if (weakReference != null && weakReference.get() != null) {
                return new TouTiaoRewardVideoAd(weakReference.get(), poi, listener);
            }
        } else if ("OPENGadPlugin".equals(sdkPlugin)) {
            if (TextUtils.isEmpty(com.gartevan.sdk.common.AppIds.openg) || TextUtils.isEmpty(poi)) {
                return checkAppId(listener);
            } else if (weakReference != null && weakReference.get() != null) {
                return new OpengRewardVideoAd(weakReference.get(), poi, listener);
            }
        } else if ("FHAdPlugin".equals(sdkPlugin)) {
            if (TextUtils.isEmpty(com.gartevan.sdk.common.AppIds.horse) || TextUtils.isEmpty(poi)) {
                return checkAppId(listener);
            }
            // Besides app id and poi, this source also needs a non-empty value for config switch
            // 1013; an empty value skips to the next source.
            if (com.gartevan.sdk.util.StringUtil.isEmpty(com.gartevan.sdk.mobad.AdConfig.getInstance().getSwitch(String.valueOf(1013)))) {
                return checkAppId(listener);
            }
            if (weakReference != null && weakReference.get() != null) {
                return new HorseRewardVideoAd(weakReference.get(), poi, listener);
            }
        } else {
            // Unknown plugins report 91103, yet the chain continues with the next source.
            if (listener != null) {
                listener.onError(new AdError(91103, "未找到此插件!:" + sdkPlugin));
            }
            return checkAppId(listener);
        }
        // Reached only when an activity-based branch had its app id and poi but no live activity.
        LogUtil.e("****** Please check the appId/poi/activity! ******");
        return null;
    }

    /**
     * Checks no app id itself; it advances the queue and recurses into getRealRewardVideoAd, so
     * each skipped source adds one level of recursion.
     */
    private static RewardVideoAdRef checkAppId(RewardVideoListener listener) {
        if (mobAdPriorityQueue.next() != null) {
            return getRealRewardVideoAd(listener);
        }
        return null;
    }
}
