/*
 * Picks a native template ad implementation from a shared priority queue of ad sources. Each
 * public request rebuilds the queue from config. getRealNativeTempletAd then reads the queue's
 * current entry and builds the matching ad when the plugin, app id and poi all fit; otherwise it
 * advances the queue and retries. The result is wrapped in a TempletAdWrapper, which may hold null
 * when every entry fails. getLowPriorityNativeTempletAd continues from the same queue state, so it
 * relies on an earlier public call having created and built the queue.
 */
package com.gartevan.sdk.nativ.templet;

import android.text.TextUtils;

import com.gartevan.sdk.mobad.AdType;
import com.gartevan.sdk.util.AdError;
import com.gartevan.sdk.util.LogUtil;

/**
 * 模板广告生产工厂
 */
public class NativeTempletAdFactory {

    /**
     * Created lazily by the first public call and rebuilt by each later one. It is shared by every
     * request, so a new request changes the entries that a pending low-priority fallback walks.
     */
    private static com.gartevan.sdk.mobad.AdPriorityQueue mobAdPriorityQueue;

    public static NativeTempletAdRef getNativeTempletAd(AdSize adSize, NativeTempletAdListener listener) {
        return getNativeTempletAd(adSize, listener, 0);
    }

    /**
     * limitPrice goes into the config lookup for poi params; the two-argument overload passes 0.
     */
    public static NativeTempletAdRef getNativeTempletAd(AdSize adSize, NativeTempletAdListener listener, int limitPrice) {
        if (mobAdPriorityQueue == null) {
            mobAdPriorityQueue = new com.gartevan.sdk.mobad.AdPriorityQueue();
        }
        mobAdPriorityQueue.build(com.gartevan.sdk.mobad.AdConfig.getInstance().getPoiParams(AdType.NATIVE_TEMPLET, limitPrice), com.gartevan.sdk.mobad.AdPriorityQueue.getNativeTempletPriorities());
        return new TempletAdWrapper(getRealNativeTempletAd(listener, adSize));
    }

    /**
     * Skips the current source and tries again, returning null once next() yields null. The queue
     * is only created in getNativeTempletAd, so that must have run first.
     */
    protected static NativeTempletAdRef getLowPriorityNativeTempletAd(NativeTempletAdListener listener, AdSize adSize) {
        if (mobAdPriorityQueue.next() != null) {
            return getRealNativeTempletAd(listener, adSize);
        }
        return null;
    }

    private static NativeTempletAdRef getRealNativeTempletAd(NativeTempletAdListener listener, AdSize adSize) {
        // With no current entry, the listener gets error 91106 and a low-priority failure, and
        // null ends the chain.
        if (mobAdPriorityQueue.current == null) {
            if (listener != null) {
                listener.onAdFailed(new AdError(91106, "优先级队列为空"));
                //通知低优先级加载失败
                listener.onLoadLowPriorityFail();
            }
            LogUtil.e("****** 请检查是否初始化和优先级设置是否正确 ******");
            return null;
        }

        String sdkPlugin = mobAdPriorityQueue.current.getSdkPlugin();
        String poi = mobAdPriorityQueue.current.getPoi();
        if ("GadPlugin".equals(sdkPlugin)) {
            if (!TextUtils.isEmpty(com.gartevan.sdk.common.AppIds.gdt) && !TextUtils.isEmpty(poi)) {
                return new GdtTempletAd(adSize, com.gartevan.sdk.common.AppIds.gdt, poi, listener);
            } else {
                return checkAppId(listener, adSize);
            }
        } else if ("OadPlugin".equals(sdkPlugin)) {
            if (!TextUtils.isEmpty(com.gartevan.sdk.common.AppIds.oppo) && !TextUtils.isEmpty(poi)) {
                return new OppoTempletAd(poi, adSize, listener);
            } else {

                return checkAppId(listener, adSize);
            }
        }
        // An unknown plugin name is reported as 91103, but this does not stop the chain: the next
        // source is still tried.
        if (listener != null) {
            listener.onAdFailed(new AdError(91103, "未找到此插件!:" + sdkPlugin));
        }

        return checkAppId(listener, adSize);
    }

    /**
     * Despite its name it checks no app id. It moves to the next queue entry and recurses,
     * returning null once next() returns null.
     */
    private static NativeTempletAdRef checkAppId(NativeTempletAdListener listener, AdSize adSize) {
        if (mobAdPriorityQueue.next() != null) {
            return getRealNativeTempletAd(listener, adSize);
        }
        return null;
    }
}
