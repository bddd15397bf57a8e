/*
 * Wraps a native ad object made by PluginNativeAdCreator, drives it only through reflection, and
 * relays its callbacks to the listener the caller supplied. The plain constructors resolve or
 * accept a poi and go through requestObject. The reward constructors build the object with a
 * reward scene and also forward install and reward events. Load success, load failure and reward
 * callbacks also send a report to Reporter keyed by the poi. A caller constructs the instance,
 * optionally sets a low-priority listener, calls loadAd or loadAD, and finally destroyAd; if
 * construction returned early, those calls do nothing.
 */
package com.gartevan.sdk.nativ;

import android.text.TextUtils;

import com.gartevan.sdk.mobad.AdType;
import com.gartevan.sdk.util.AdError;
import com.gartevan.sdk.util.LogUtil;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Oppo原生类
 */
public class ONativeAd implements NativeAdRef {

    /**
     * 不发放奖励
     */
    public static final int REWARD_SCENE_NO = 0;
    /**
     * 应用安装完成
     */
    public static final int REWARD_SCENE_INSTALL_COMPLETE = 1;
    /**
     * 应用启动
     */
    public static final int REWARD_SCENE_LAUNCH_APP = 2;

    /**
     * Set only by the (poi, NativeListener) constructor; it receives a single ad item rather than
     * the list, and it is what getListener returns.
     */
    private NativeListener listener;
    private Object object;
    /**
     * Read when a load failure arrives, not when the request is made, so it only has to be set
     * before the failure callback fires.
     */
    private com.gartevan.sdk.common.LoadLowPriorityListener loadLowPriorityListener;
    /**
     * Receives the full ad list; it is assigned only after the appId and poi check passes.
     */
    private ONativeAdListener Olistener;

    public ONativeAd(ONativeAdListener listener) {
        this(listener, 0);
    }

    public ONativeAd(final ONativeAdListener listener, int index) {
        // The poi is looked up from AdConfig for NATIVE ads by slot index; the one-argument
        // constructor uses index 0.
        final String poi = com.gartevan.sdk.mobad.AdConfig.getInstance().getPoiParams(AdType.NATIVE, index).getOppoPoi();
        if (TextUtils.isEmpty(com.gartevan.sdk.common.AppIds.oppo) || TextUtils.isEmpty(poi)) {
            LogUtil.e("****** Please check the appId/poi/activity! ******");
            // Returning here leaves object null, so loadAd and destroyAd become no-ops and no
            // callback ever fires.
            return;
        }
        this.Olistener = listener;
        requestObject(poi);
    }

    /**
     * oppo获取原生
     *
     * @param poi
     * @param listener
     */
    public ONativeAd(String poi, final NativeListener listener) {
        this.listener = listener;
        // Unlike the indexed constructors, this path does no appId or poi emptiness check before
        // creating the object.
        requestObject(poi);
        LogUtil.i("ONativeAd requestObject");
    }

    /**
     * @param poi
     */
    private void requestObject(final String poi) {
        // The anonymous listener reads the listener, Olistener and loadLowPriorityListener fields
        // when each callback runs, so any of them may be null and is simply skipped.
        this.object = PluginNativeAdCreator.create(poi, new ONativeAdListener() {

            @Override
            public void onAdSuccess(List<ONativeAdDataRef> adList) {
                LogUtil.i("onAdSuccess requestObject=" + adList + " listener=" + String.valueOf(listener));
                //加载成功
                if (Olistener != null) {
                    Olistener.onAdSuccess(adList);
                }
                //数据上传
                com.gartevan.sdk.d.Reporter.getInstance().reportAd("OadPlugin", "1", "1", poi);
                if (listener != null) {
                    //加载成功返回第一个
                    if (adList != null && adList.size() > 0) {
                        // Only the first item is passed on: a list of three ads yields
                        // adList.get(0), while a null or empty list becomes error 91108, so the
                        // single-ad listener still gets exactly one outcome.
                        listener.onADLoaded(adList.get(0));
                    } else {
                        listener.onNoAD(new AdError(91108, "no ad!"));
                    }
                }
            }

            @Override
            public void onAdFailed(AdError error) {
                LogUtil.i("onAdFailed requestObject");
                if (Olistener != null) {
                    Olistener.onAdFailed(error);
                }
                //数据上传
                com.gartevan.sdk.d.Reporter.getInstance().reportAd("OadPlugin", "1", "2", poi);
                if (listener != null) {
                    listener.onNoAD(error);
                }
                // Runs after the failure has been reported, so a fallback source can be tried; it
                // is not called from onAdError.
                if (loadLowPriorityListener != null) {
                    loadLowPriorityListener.onLoadLowPriority();
                }
            }

            @Override
            public void onAdError(AdError error, ONativeAdDataRef nativeAdDataRef) {
                LogUtil.i("onAdError requestObject");
                if (Olistener != null) {
                    Olistener.onAdError(error, nativeAdDataRef);
                }
                // For the single-ad listener an ad error is treated as no ad, and no report is
                // sent on this path.
                if (listener != null) {
                    listener.onNoAD(error);
                }
            }
        });
    }

    /**
     * 创建oppo 激励广告
     *
     * @param rewardScene
     * @param adlistener
     */
    public ONativeAd(final int rewardScene, final ONativeRewardAdlistener adlistener) {
        this(rewardScene, adlistener, 0);
    }

    public ONativeAd(final int rewardScene, final ONativeRewardAdlistener rewardListener, int index) {
        // This uses the same poi lookup and guard as the listener constructor; on failure the
        // reward listener is not stored anywhere.
        final String poi = com.gartevan.sdk.mobad.AdConfig.getInstance().getPoiParams(AdType.NATIVE, index).getOppoPoi();
        if (TextUtils.isEmpty(com.gartevan.sdk.common.AppIds.oppo) || TextUtils.isEmpty(poi)) {
            LogUtil.e("****** Please check the appId/poi/activity! ******");
            return;
        }

        // The reward listener is captured by the anonymous class, not kept in a field, so
        // getListener returns null for reward instances and the low-priority listener is never
        // called on this path.
        this.object = PluginNativeAdCreator.create(poi, rewardScene, new ONativeRewardAdlistener() {

            @Override
            public void onInstallCompleted(String pkgName) {
                if (rewardListener != null) {
                    rewardListener.onInstallCompleted(pkgName);
                }
            }

            @Override
            public void onReward(Object[] rewardArgs) {
                if (rewardListener != null) {
                    rewardListener.onReward(rewardArgs);
                }
                //数据上传
                com.gartevan.sdk.d.Reporter.getInstance().reportAd("OadPlugin", "5", "1", poi);
            }

            @Override
            public void onAdSuccess(List<ONativeAdDataRef> adList) {
                if (rewardListener != null) {
                    rewardListener.onAdSuccess(adList);
                }
                //数据上传
                com.gartevan.sdk.d.Reporter.getInstance().reportAd("OadPlugin", "1", "1", poi);
            }

            @Override
            public void onAdFailed(AdError error) {
                if (rewardListener != null) {
                    rewardListener.onAdFailed(error);
                }
                //数据上传
                com.gartevan.sdk.d.Reporter.getInstance().reportAd("OadPlugin", "1", "2", poi);
            }

            @Override
            public void onAdError(AdError error, ONativeAdDataRef nativeAdDataRef) {
                if (rewardListener != null) {
                    rewardListener.onAdError(error, nativeAdDataRef);
                }
            }
        });
    }


    /**
     * Oppo原生加载
     */
    public void loadAd() {
        if (this.object == null) {
            return;
        }
        try {
            // getMethod finds only public methods; any lookup or invocation failure, including an
            // exception thrown inside loadAd, is printed and swallowed, so the caller gets no
            // signal that the load did not start.
            Method method = object.getClass().getMethod("loadAd");
            method.invoke(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Satisfies NativeAdRef by delegating to loadAd.
     */
    @Override
    public void loadAD() {
        loadAd();
    }

    @Override
    public void destroyAd() {
        if (this.object == null) {
            return;
        }
        try {
            // This uses the same reflective call and the same exception swallowing as loadAd.
            Method method = object.getClass().getMethod("destroyAd");
            method.invoke(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setLoadLowPriorityListener(com.gartevan.sdk.common.LoadLowPriorityListener loadLowPriorityListener) {
        this.loadLowPriorityListener = loadLowPriorityListener;
    }

    @Override
    public NativeListener getListener() {
        return listener;
    }

}
