/*
 * Builds an interstitial ad object for the ad network named by the current entry of a priority
 * queue, and moves down the queue when that entry cannot be served. Every public overload ends in
 * the six-argument getInterstitialAd, which stores the activity and three flags in static fields,
 * rebuilds the queue for the requested level and wraps the result of getRealInterstitialAd.
 * getRealInterstitialAd and checkAppId call each other, retrying through next() until an ad object
 * is built or next() returns null. getLowPriorityInterstitialAd reuses the stored activity, flags
 * and queue, so it needs an earlier getInterstitialAd call.
 */
package com.gartevan.sdk.interstitial;

import android.app.Activity;
import android.text.TextUtils;

import com.gartevan.sdk.mobad.AdType;
import com.gartevan.sdk.util.AdError;
import com.gartevan.sdk.util.LogUtil;

import java.lang.ref.WeakReference;

public class InterstitialAdFactory {

	/**
	 * Replaced on every request; fallback lookups build against whichever activity was stored
	 * last.
	 */
	private static WeakReference<Activity> weakReference;
	private static com.gartevan.sdk.mobad.AdPriorityQueue mobAdPriorityQueue;
	/**
	 * Affects only the MadPlugin branch; every other network builds the same object whether or not
	 * video was asked for.
	 */
	private static boolean isVideo;

	/**
	 * 获取插屏
	 */
	public static InterstitialAdRef getInterstitialAd(Activity activity, InterstitialAdListener interstitialAdListener) {
		// Level 0 with every flag false is the plain default.
		return getInterstitialAd(activity, interstitialAdListener, 0, false, false, false);
	}
	
	/**
	 * 获取插屏视频广告对象
	 */
	public static InterstitialAdRef getInterstitialVideoAd(Activity activity, InterstitialAdListener interstitialAdListener, int level) {
		// Differs from the level overload only by setting isVideo.
		return getInterstitialAd(activity, interstitialAdListener, level, false, false, true);
	}

	/**
	 * Chooses Gdt2InterstitialAd over GdtInterstitialAd in the GadPlugin branch.
	 */
	private static boolean gdtIsInterstitial2;
	/**
	 * Passed only to GdtInterstitialAd; the Gdt2 variant ignores it.
	 */
	private static boolean gdtIsLand;
	public static InterstitialAdRef getInterstitialAd(Activity activity, InterstitialAdListener interstitialAdListener, boolean gdtIsInterstitial2, boolean gdtIsLand) {
		return getInterstitialAd(activity, interstitialAdListener, 0, gdtIsInterstitial2, gdtIsLand, false);
	}
	
	public static InterstitialAdRef getInterstitialAd(Activity activity, InterstitialAdListener interstitialAdListener, int level) {
		return getInterstitialAd(activity, interstitialAdListener, level, false, false, false);
	}

	/**
	 * 获取插屏对象
	 */
	public static InterstitialAdRef getInterstitialAd(Activity activity, InterstitialAdListener interstitialAdListener, int level, boolean gdtIsInterstitial2, boolean gdtIsLand) {
		return getInterstitialAd(activity, interstitialAdListener, level, gdtIsInterstitial2, gdtIsLand, false);
	}
	
	public static InterstitialAdRef getInterstitialAd(Activity activity, InterstitialAdListener interstitialAdListener, int level, boolean gdtIsInterstitial2, boolean gdtIsLand, boolean isVideo) {
		// All three flags are overwritten before the lookup, so they also hold for any later
		// getLowPriorityInterstitialAd call.
		InterstitialAdFactory.gdtIsInterstitial2 = gdtIsInterstitial2;
		InterstitialAdFactory.gdtIsLand = gdtIsLand;
		InterstitialAdFactory.isVideo = isVideo;
		if (mobAdPriorityQueue == null) {
			mobAdPriorityQueue = new com.gartevan.sdk.mobad.AdPriorityQueue();
		}
		weakReference = new WeakReference<>(activity);
		// The queue is rebuilt from the interstitial position parameters for this level and the
		// interstitial priority order.
		mobAdPriorityQueue.build(com.gartevan.sdk.mobad.AdConfig.getInstance().getPoiParams(AdType.INTERSTITIAL, level), com.gartevan.sdk.mobad.AdPriorityQueue.getInterstitialPriorities());
		// The wrapper is created even when the lookup returns null.
		return new InterstitialAdWrapper(getRealInterstitialAd(interstitialAdListener));
	}

    // 获取低优先级广告对象
	protected static InterstitialAdRef getLowPriorityInterstitialAd(InterstitialAdListener interstitialAdListener) {
		// A null from next() returns null here with no listener callback.
		if (mobAdPriorityQueue.next() == null) {
			return null;
		}
		return getRealInterstitialAd(interstitialAdListener);
	}
	
	private static InterstitialAdRef getRealInterstitialAd(InterstitialAdListener interstitialAdListener) {
		// With no current entry the listener gets onNoAD with error code 91106 and then the
		// low-priority failure, and no further entries are tried.
		if (mobAdPriorityQueue.current == null) {
            if (interstitialAdListener != null) {
                interstitialAdListener.onNoAD(new AdError(91106, "优先级队列为空"));
                interstitialAdListener.onLoadLowPriorityFail();
            }
			LogUtil.e("****** 请检查是否初始化和优先级设置是否正确 ******");
			return null;
		}
		String sdkPlugin = mobAdPriorityQueue.current.getSdkPlugin();
		String poi = mobAdPriorityQueue.current.getPoi();
		// Each branch needs its network's app id and the entry's poi to be non-empty; otherwise
		// checkAppId tries the next entry.
		if ("GadPlugin".equals(sdkPlugin)) {
			if (TextUtils.isEmpty(com.gartevan.sdk.common.AppIds.gdt) || TextUtils.isEmpty(poi)) {
				return checkAppId(interstitialAdListener);
			}
			// Once the ids pass, a cleared activity does not move on to the next entry; control
			// reaches the log line and null is returned.
			if (weakReference.get() != null) {
				if (gdtIsInterstitial2) {
					return new Gdt2InterstitialAd(weakReference.get(), com.gartevan.sdk.common.AppIds.gdt, poi, interstitialAdListener);
				}
				return new GdtInterstitialAd(weakReference.get(), com.gartevan.sdk.common.AppIds.gdt, poi, interstitialAdListener, gdtIsLand);
			}

		} else if ("OadPlugin".equals(sdkPlugin)) {
			if (TextUtils.isEmpty(com.gartevan.sdk.common.AppIds.oppo) || TextUtils.isEmpty(poi)) {
				return checkAppId(interstitialAdListener);
			}
			if (weakReference.get() != null) {
				return new OppoInterstitialAd(weakReference.get(), poi, interstitialAdListener);
			}

		} else if ("FadPlugin".equals(sdkPlugin)) {
			if (TextUtils.isEmpty(com.gartevan.sdk.common.AppIds.f4399) || TextUtils.isEmpty(poi)) {
				return checkAppId(interstitialAdListener);
			}
			if (weakReference.get() != null) {
				return new F4399InterstitialAd(weakReference.get(), poi, interstitialAdListener);
			}

		} else if ("UCadPlugin".equals(sdkPlugin)) {
			if (TextUtils.isEmpty(com.gartevan.sdk.common.AppIds.uc) || TextUtils.isEmpty(poi)) {
				return checkAppId(interstitialAdListener);
			}
			if (weakReference.get() != null) {
				return new UCInterstitialAd(weakReference.get(), poi, interstitialAdListener);
			}

		} else if ("MadPlugin".equals(sdkPlugin)) {
			if (TextUtils.isEmpty(com.gartevan.sdk.common.AppIds.meiZu) || TextUtils.isEmpty(poi)) {
				return checkAppId(interstitialAdListener);
			}
			if (weakReference.get() != null) {
				// Example: getInterstitialVideoAd with a MadPlugin entry yields
				// MeiZuVideoInterstitialAd, while getInterstitialAd with the same entry yields
				// MeiZuInterstitialAd.
				if (isVideo) {
					return new MeiZuVideoInterstitialAd(weakReference.get(), poi, interstitialAdListener);
				}
				return new MeiZuInterstitialAd(weakReference.get(), poi, interstitialAdListener);
			}

		} else if ("VadPlugin".equals(sdkPlugin)) {
			if (TextUtils.isEmpty(com.gartevan.sdk.common.AppIds.vivo) || TextUtils.isEmpty(poi)) {
				return checkAppId(interstitialAdListener);
			}
			if (weakReference.get() != null) {
				return new VivoInterstitialAd(weakReference.get(), poi, interstitialAdListener);
			}

		} else if ("TadPlugin".equals(sdkPlugin)) {
			if (TextUtils.isEmpty(com.gartevan.sdk.common.AppIds.touTiao) || TextUtils.isEmpty(poi)) {
				return checkAppId(interstitialAdListener);
			}
			if (weakReference.get() != null) {
				return new TouTiaoInterstitialAd(weakReference.get(), poi, interstitialAdListener);
			}
			
		} else {
            // An unknown plugin gets onNoAD with code 91103 and the lookup still continues, so one
            // request can report several failures before succeeding.
            if (interstitialAdListener != null) {
                interstitialAdListener.onNoAD(new AdError(91103, "未找到此插件!:" + sdkPlugin));
            }
			return checkAppId(interstitialAdListener);
		}
		LogUtil.e("****** Please check the appId/poi/activity! ******");
		return null;
	}
	
	/**
	 * Example: a VadPlugin entry while the vivo app id is empty lands here; if next() is non-null
	 * and moves current to a TadPlugin entry with a poi, the retry returns a
	 * TouTiaoInterstitialAd.
	 */
	private static InterstitialAdRef checkAppId(InterstitialAdListener interstitialAdListener) {
		if (mobAdPriorityQueue.next() == null) {
			return null;
		}
		return getRealInterstitialAd(interstitialAdListener);
	}

}
