/*
 * Runs a splash ad through a priority list of ad plugins, moving on to the next entry whenever one
 * cannot be used or reports no ad. A public startSplashAd stores the caller's context, params,
 * listener and orientation in static fields and builds the queue for the chosen splash index. The
 * private startSplashAd then hands the queue's current entry to the matching PluginSplash show
 * method. Every plugin gets the one internal splashAdListener, which forwards events, sends
 * reports and, on onNoAD, falls back. All state is static, so a new call replaces the listener and
 * params of a splash still running.
 */
package com.gartevan.sdk.splash;

import android.content.Context;
import android.text.TextUtils;

import com.gartevan.sdk.mobad.AdType;
import com.gartevan.sdk.util.AdError;
import com.gartevan.sdk.util.LogUtil;

/**
 * 开屏广告
 */

public class SplashAdFactory {
    private static Context mContext;
    private static SplashAdListener mListener;
    private static SplashAdParams mSplashAdParams;
    /**
     * Created on first use, kept across calls and rebuilt by build on every public start; a null
     * from next() is treated as no lower-priority entry left.
     */
    private static com.gartevan.sdk.mobad.AdPriorityQueue mobAdPriorityQueue;
    /**
     * Plugin name and poi of the last entry that passed its app-id check; the internal listener's
     * reports use them, so they name the attempt that raised the event.
     */
    private static String currentPlugin;
    private static String currentPoi;
    private static boolean isLand;
    /**
     * Shared by every plugin, so the factory can report and fall back while the caller only sees
     * its own listener.
     */
    private static SplashAdListener splashAdListener = new SplashAdListener() {

        @Override
        public void onADDismissed() {
            LogUtil.i("onADDismissed");
            if (mListener != null) {
                mListener.onADDismissed();
            }
        }

        @Override
        public void onNoAD(AdError error) {
            LogUtil.i("onNoAD");
            if (mListener != null) {
                mListener.onNoAD(error);
            }
            // Reporting must come before the fallback, because startLowPrioritySplashAd may start
            // another plugin and overwrite currentPlugin and currentPoi.
            com.gartevan.sdk.d.Reporter.getInstance().reportSplash(currentPlugin, "1", "2", currentPoi);
            startLowPrioritySplashAd();
        }

        @Override
        public void onADPresent() {
            LogUtil.i("onADPresent");
            if (mListener != null) {
                mListener.onADPresent();
            }
        }

        @Override
        public void onADClicked() {
            LogUtil.i("onADClicked");
            if (mListener != null) {
                mListener.onADClicked();
            }
            com.gartevan.sdk.d.Reporter.getInstance().reportSplash(currentPlugin, "3", "0", currentPoi);
        }

        @Override
        public void onADTick(long l) {
            LogUtil.i("onADTick");
            if (mListener != null) {
                mListener.onADTick(l);
            }
        }

        @Override
        public void onADExposure() {
            LogUtil.i("onADExposure");
            if (mListener != null) {
                mListener.onADExposure();
            }
            // One exposure sends two reports for the same plugin and poi, with codes "1","1" and
            // "2","1".
            com.gartevan.sdk.d.Reporter.getInstance().reportSplash(currentPlugin, "1", "1", currentPoi);
            com.gartevan.sdk.d.Reporter.getInstance().reportSplash(currentPlugin, "2", "1", currentPoi);
        }

        @Override
        public void onLoadLowPriorityFail() {
            LogUtil.i("onLoadLowPriorityFail");
            if (mListener != null) {
                mListener.onLoadLowPriorityFail();
            }
        }
    };

    /**
     * @param mContext         上下文
     * @param params           参数
     * @param splashAdListener 回调
     * @param isLand           是否横向
     */
    public static void startSplashAd(Context mContext, SplashAdParams params, SplashAdListener splashAdListener, boolean isLand) {
        startSplashAd(mContext, params, splashAdListener, 0, isLand);
    }

    /**
     * @param mContext         上下文
     * @param params           参数
     * @param splashAdListener 回调
     */
    public static void startSplashAd(Context mContext, SplashAdParams params, SplashAdListener splashAdListener) {
        // Uses index 0 and isLand false.
        startSplashAd(mContext, params, splashAdListener, 0, false);
    }

    /**
     * @param mContext         上下文
     * @param params           参数
     * @param splashAdListener 回调
     * @param index            第index个开屏
     */
    public static void startSplashAd(Context mContext, SplashAdParams params, SplashAdListener splashAdListener, int index) {
        startSplashAd(mContext, params, splashAdListener, index, false);
    }

    /**
     * @param mContext         上下文
     * @param params           参数
     * @param splashAdListener 回调
     * @param index            第index个开屏
     * @param isLand           是否横屏
     */
    public static void startSplashAd(Context mContext, SplashAdParams params, SplashAdListener splashAdListener, int index, boolean isLand) {
        if (mobAdPriorityQueue == null) {
            mobAdPriorityQueue = new com.gartevan.sdk.mobad.AdPriorityQueue();
        }
        // params is checked before any static field is written, so a call that throws leaves the
        // previous context, listener and params in place.
        if (params == null) {
            throw new RuntimeException("*** params不能为空 ***");
        }
        SplashAdFactory.mContext = mContext;
        SplashAdFactory.mSplashAdParams = params;
        SplashAdFactory.mListener = splashAdListener;
        SplashAdFactory.isLand = isLand;
        // Rebuilds the queue from the poi parameters configured for splash slot index, ordered by
        // the splash priorities; the static fields must already be set because the dispatch below
        // reads them.
        mobAdPriorityQueue.build(com.gartevan.sdk.mobad.AdConfig.getInstance().getPoiParams(AdType.SPLASH, index), com.gartevan.sdk.mobad.AdPriorityQueue.getSplashPriorities());
        startSplashAd();
    }

    /**
     * 加载一个LowPriority的开屏
     */
    private static void startLowPrioritySplashAd() {
        // Runs after a plugin reports no ad. With no entry left, the caller gets
        // onLoadLowPriorityFail and one summary report under ALL_PLUGIN and ALL_AD_ID is sent.
        if (mobAdPriorityQueue.next() == null) {
            if (mListener != null) {
                mListener.onLoadLowPriorityFail();
            }
            com.gartevan.sdk.d.Reporter.getInstance().reportSplash("ALL_PLUGIN", "1", "3", "ALL_AD_ID");
        } else {
            startSplashAd();
        }
    }

    /**
     * 开始开屏广告
     */
    private static void startSplashAd() {
        // An empty queue ends the attempt at once, giving the caller onNoAD with 91106 and then
        // onLoadLowPriorityFail.
        if (mobAdPriorityQueue.current == null) {
            if (mListener != null) {
                mListener.onNoAD(new AdError(91106, "优先级队列为空"));
                mListener.onLoadLowPriorityFail();
            }
            LogUtil.e("****** 请检查是否初始化和优先级设置是否正确 ******");
            return;
        }
        String sdkPlugin = mobAdPriorityQueue.current.getSdkPlugin();
        String poi = mobAdPriorityQueue.current.getPoi();
        // Each plugin's show method takes different params: GadPlugin gets bottomRes and isLand,
        // OadPlugin adds title and content, TadPlugin gets only bottomRes, and the rest get title
        // and content.
        if ("GadPlugin".equals(sdkPlugin)) {//Gad
            // An entry is skipped when its app id in AppIds or its poi is empty. With a GadPlugin
            // entry with empty poi followed by a TadPlugin entry with poi "x", checkAppId advances
            // and the recursive call shows TadPlugin with "x".
            if (TextUtils.isEmpty(com.gartevan.sdk.common.AppIds.gdt) || TextUtils.isEmpty(poi)) {
                checkAppId();
                return;
            }
            // Set only after the check passes, so a skipped entry never shows up in reports.
            currentPlugin = sdkPlugin;
            currentPoi = poi;
            LogUtil.i("startGSplash");
            PluginSplash.setGdtListener(splashAdListener);
            PluginSplash.showGdt(mContext, poi, mSplashAdParams.getBottomRes(), isLand);
        } else if ("OadPlugin".equals(sdkPlugin)) {
            if (TextUtils.isEmpty(com.gartevan.sdk.common.AppIds.oppo) || TextUtils.isEmpty(poi)) {
                checkAppId();
                return;
            }
            currentPlugin = sdkPlugin;
            currentPoi = poi;
            LogUtil.i("startOSplash");
            PluginSplash.setOppoListener(splashAdListener);
            PluginSplash.showOppo(mContext, poi, mSplashAdParams.getBottomRes(), isLand, mSplashAdParams.getTitle(), mSplashAdParams.getContent());
        } else if ("VadPlugin".equals(sdkPlugin)) {
            if (TextUtils.isEmpty(com.gartevan.sdk.common.AppIds.vivo) || TextUtils.isEmpty(poi)) {
                checkAppId();
                return;
            }
            LogUtil.i("startVSplash");
            currentPlugin = sdkPlugin;
            currentPoi = poi;
            PluginSplash.setVivoListener(splashAdListener);
            PluginSplash.showVivo(mContext, poi, mSplashAdParams.getTitle(), mSplashAdParams.getContent());
        } else if ("TadPlugin".equals(sdkPlugin)) {//穿山甲
            if (TextUtils.isEmpty(com.gartevan.sdk.common.AppIds.touTiao) || TextUtils.isEmpty(poi)) {
                checkAppId();
                return;
            }
            LogUtil.i("startTSplash");
            currentPlugin = sdkPlugin;
            currentPoi = poi;
            PluginSplash.setTTListener(splashAdListener);
            PluginSplash.showTT(mContext, poi, mSplashAdParams.getBottomRes());
        } else if ("FadPlugin".equals(sdkPlugin)) {//4399
            if (TextUtils.isEmpty(com.gartevan.sdk.common.AppIds.f4399) || TextUtils.isEmpty(poi)) {
                checkAppId();
                return;
            }
            LogUtil.i("start4399Splash");
            currentPlugin = sdkPlugin;
            currentPoi = poi;
            PluginSplash.setF4399Listener(splashAdListener);
            PluginSplash.showF4399(mContext, poi, mSplashAdParams.getTitle(), mSplashAdParams.getContent());
        } else if ("UCadPlugin".equals(sdkPlugin)) {//UC
            if (TextUtils.isEmpty(com.gartevan.sdk.common.AppIds.uc) || TextUtils.isEmpty(poi)) {
                checkAppId();
                return;
            }
            LogUtil.i("startUCSplash");
            currentPlugin = sdkPlugin;
            currentPoi = poi;
            PluginSplash.setUcListener(splashAdListener);
            PluginSplash.showUc(mContext, poi, mSplashAdParams.getTitle(), mSplashAdParams.getContent());
        } else if ("MadPlugin".equals(sdkPlugin)) {
            if (TextUtils.isEmpty(com.gartevan.sdk.common.AppIds.meiZu) || TextUtils.isEmpty(poi)) {
                checkAppId();
                return;
            }
            LogUtil.i("startMeiZuSplash");
            currentPlugin = sdkPlugin;
            currentPoi = poi;
            PluginSplash.setMeiZuListener(splashAdListener);
            PluginSplash.showMeiZu(mContext, poi, mSplashAdParams.getTitle(), mSplashAdParams.getContent());
        } else {
            // An unknown plugin name is reported to the caller with 91103 and then handled like a
            // missing app id, moving to the next entry.
            if (mListener != null) {
                mListener.onNoAD(new AdError(91103, "未找到此插件!:" + sdkPlugin));
            }
            checkAppId();
        }
    }

    /**
     * Unlike startLowPrioritySplashAd, running out of entries here sends onNoAD with 91101 before
     * onLoadLowPriorityFail and sends no report. Each skipped entry adds one level of recursion.
     */
    private static void checkAppId() {
        if (mobAdPriorityQueue.next() == null) {
            if (mListener != null) {
                mListener.onNoAD(new AdError(91101, "没有低优先级广告!"));
                mListener.onLoadLowPriorityFail();
            }
        } else {
            startSplashAd();
        }
    }
}
