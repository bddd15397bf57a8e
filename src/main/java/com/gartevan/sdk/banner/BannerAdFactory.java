/*
 * Builds a banner ad object for the ad network named by the current entry of a priority queue, and
 * moves down the queue when that entry cannot be served. getBannerAd stores the activity, the GDT
 * variant flag and the queue in static fields, rebuilds the queue for the requested level, and
 * wraps whatever getRealBannerAd returns in a BannerAdWrapper. getRealBannerAd and checkAppId call
 * each other: a missing app id, a missing poi or an unknown plugin name calls next() and retries,
 * until an ad object is built or next() returns null. getLowPriorityBannerAd relies on that static
 * state, so it needs an earlier getBannerAd call to have created the queue.
 */
package com.gartevan.sdk.banner;

import android.app.Activity;
import android.text.TextUtils;

import com.gartevan.sdk.mobad.AdType;
import com.gartevan.sdk.util.LogUtil;

import java.lang.ref.WeakReference;

public class BannerAdFactory {

	/**
	 * Held weakly so the factory does not keep the activity alive; each getBannerAd call replaces
	 * it.
	 */
	private static WeakReference<Activity> weakReference;
	/**
	 * Created on the first getBannerAd call and shared by every later request, including fallback
	 * lookups.
	 */
	private static com.gartevan.sdk.mobad.AdPriorityQueue mobAdPriorityQueue;
	
	/**
	 * Level 0 and the non-variant GDT banner are the defaults; the other overloads differ only in
	 * these two values.
	 */
	public static BannerAdRef getBannerAd(Activity activity, BannerAdListener bannerAdListener) {
		return getBannerAd(activity, bannerAdListener, 0, false);
	}
	
	/**
	 * Takes no part in the priority queue or the static state the other methods share.
	 */
	public static BannerAdRef getNativeBannerAd(Activity activity, int adHeight, BannerAdListener bannerAdListener) {
		return new NativeBannerAd(activity, adHeight, bannerAdListener);
	}
	
	/**
	 * Read only in the GadPlugin branch, where it picks Gdt2BannerAd over GdtBannerAd; fallback
	 * lookups see the value from the last getBannerAd call.
	 */
	private static boolean gdtIsBanner2;
	public static BannerAdRef getBannerAd(Activity activity, BannerAdListener bannerAdListener, boolean gdtIsBanner2) {
		return getBannerAd(activity, bannerAdListener, 0, gdtIsBanner2);
	}
	
	public static BannerAdRef getBannerAd(Activity activity, BannerAdListener bannerAdListener, int level) {
		return getBannerAd(activity, bannerAdListener, level, false);
	}

	/**
	 * 获取banner广告对象
	 */
	public static BannerAdRef getBannerAd(Activity activity, BannerAdListener bannerAdListener, int level, boolean gdtIsBanner2) {
		BannerAdFactory.gdtIsBanner2 = gdtIsBanner2;
		if (mobAdPriorityQueue == null) {
			mobAdPriorityQueue = new com.gartevan.sdk.mobad.AdPriorityQueue();
		}
		weakReference = new WeakReference<>(activity);
		// Every request rebuilds the queue from the banner position parameters for this level and
		// the banner priority order.
		mobAdPriorityQueue.build(com.gartevan.sdk.mobad.AdConfig.getInstance().getPoiParams(AdType.BANNER, level), com.gartevan.sdk.mobad.AdPriorityQueue.getBannerPriorities());
		// The wrapper is created even when the lookup returns null.
		return new BannerAdWrapper(getRealBannerAd(bannerAdListener));
	}

    // 获取低优先级广告对象
	protected static BannerAdRef getLowPriorityBannerAd(BannerAdListener bannerAdListener) {
		// When next() returns null this returns null without notifying the listener.
		if (mobAdPriorityQueue.next() == null) {
			return null;
		}
		return getRealBannerAd(bannerAdListener);
	}
	
	private static BannerAdRef getRealBannerAd(BannerAdListener bannerAdListener) {
		// With no current entry the listener gets both the failure and the low-priority failure,
		// and no further entries are tried.
		if (mobAdPriorityQueue.current == null) {
            if (bannerAdListener != null) {
                bannerAdListener.onAdFailed("优先级队列为空");
                bannerAdListener.onLoadLowPriorityFail();
            }
			LogUtil.e("****** 请检查是否初始化和优先级设置是否正确 ******");
			return null;
		}
		String sdkPlugin = mobAdPriorityQueue.current.getSdkPlugin();
		String poi = mobAdPriorityQueue.current.getPoi();
		// Each branch checks its network's app id and the entry's poi; if either is null or empty,
		// checkAppId moves on to the next entry instead of failing.
		if ("GadPlugin".equals(sdkPlugin)) {
			if (TextUtils.isEmpty(com.gartevan.sdk.common.AppIds.gdt) || TextUtils.isEmpty(poi)) {
				return checkAppId(bannerAdListener);
			}
			// Once the ids pass, a cleared activity does not move on to the next entry; control
			// drops to the log line and returns null.
			if (weakReference.get() != null) {
				if (gdtIsBanner2) {
					return new Gdt2BannerAd(weakReference.get(), com.gartevan.sdk.common.AppIds.gdt, poi, bannerAdListener);
				} else {
					return new GdtBannerAd(weakReference.get(), com.gartevan.sdk.common.AppIds.gdt, poi, bannerAdListener);
				}
			}
			
		} else if ("OadPlugin".equals(sdkPlugin)) {
			if (TextUtils.isEmpty(com.gartevan.sdk.common.AppIds.oppo) || TextUtils.isEmpty(poi)) {
				return checkAppId(bannerAdListener);
			}
			if (weakReference.get() != null) {
				return new OppoBannerAd(weakReference.get(), poi, bannerAdListener);
			}
			
		} else if ("VadPlugin".equals(sdkPlugin)) {
			if (TextUtils.isEmpty(com.gartevan.sdk.common.AppIds.vivo) || TextUtils.isEmpty(poi)) {
				return checkAppId(bannerAdListener);
			}
			if (weakReference.get() != null) {
				return new VivoBannerAd(weakReference.get(), poi, bannerAdListener);
			}
			
		} else if ("TadPlugin".equals(sdkPlugin)) {
			if (TextUtils.isEmpty(com.gartevan.sdk.common.AppIds.touTiao) || TextUtils.isEmpty(poi)) {
				return checkAppId(bannerAdListener);
			}
			if (weakReference.get() != null) {
				// TouTiaoBannerAd receives no activity, yet this branch still requires the
				// activity to be alive.
				return new TouTiaoBannerAd(poi, bannerAdListener);
			}
			
		} else if ("FadPlugin".equals(sdkPlugin)) {
			if (TextUtils.isEmpty(com.gartevan.sdk.common.AppIds.f4399) || TextUtils.isEmpty(poi)) {
				return checkAppId(bannerAdListener);
			}
			if (weakReference.get() != null) {
				return new F4399BannerAd(weakReference.get(), poi, bannerAdListener);
			}
			
		} else if ("MadPlugin".equals(sdkPlugin)) {
			if (TextUtils.isEmpty(com.gartevan.sdk.common.AppIds.meiZu) || TextUtils.isEmpty(poi)) {
				return checkAppId(bannerAdListener);
			}
			if (weakReference.get() != null) {
				return new MeiZuBannerAd(weakReference.get(), poi, bannerAdListener);
			}
			
		} else if ("UCadPlugin".equals(sdkPlugin)) {
			if (TextUtils.isEmpty(com.gartevan.sdk.common.AppIds.uc) || TextUtils.isEmpty(poi)) {
				return checkAppId(bannerAdListener);
			}
			if (weakReference.get() != null) {
				return new UCBannerAd(weakReference.get(), poi, bannerAdListener);
			}
			
		} else {
            // An unknown plugin is reported to the listener and the lookup still continues down
            // the queue, so one request can call onAdFailed more than once.
            if (bannerAdListener != null) {
                bannerAdListener.onAdFailed("未找到此插件!:" + sdkPlugin);
            }
			return checkAppId(bannerAdListener);
		}
		LogUtil.e("****** Please check the appId/poi/activity! ******");
		return null;
	}
	
	/**
	 * Example: the queue holds a GadPlugin entry with no poi, then an OadPlugin entry with a poi
	 * while the oppo app id is set; the first pass lands here, next() is non-null, and if it moves
	 * current to the Oppo entry, the second pass returns an OppoBannerAd.
	 */
	private static BannerAdRef checkAppId(BannerAdListener bannerAdListener) {
		if (mobAdPriorityQueue.next() == null) {
			return null;
		}
		return getRealBannerAd(bannerAdListener);
	}

}
