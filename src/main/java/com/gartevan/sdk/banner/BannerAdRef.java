/*
 * Contract for a banner ad handle: view access, teardown, refresh interval, and listener and
 * low-priority listener wiring.
 */
package com.gartevan.sdk.banner;

import android.view.View;

public interface BannerAdRef {

		View getAdView();

		void destroyAd();

		void setRefresh(int interval);

		void setAdListener(BannerAdListener bannerAdListener);

		BannerAdListener getListener();

		void setLoadLowPriorityListener(com.gartevan.sdk.common.LoadLowPriorityListener loadLowPriorityListener);

}
