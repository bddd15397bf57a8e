/*
 * Contract for an interstitial ad handle: loading with or without an expiry timestamp, showing,
 * resume and destroy hooks, and listener wiring.
 */
package com.gartevan.sdk.interstitial;

public interface InterstitialAdRef {
	
	void loadAd(long expireTimestamp);
	
	void loadAd();

	void showAd();

	void onResume();

	void destroy();

	void setAdListener(InterstitialAdListener interstitialAdListener);

	InterstitialAdListener getListener();

	void setLoadLowPriorityListener(com.gartevan.sdk.common.LoadLowPriorityListener loadLowPriorityListener);

}
