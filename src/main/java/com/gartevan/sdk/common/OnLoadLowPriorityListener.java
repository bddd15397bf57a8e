/*
 * Base callback for the banner and interstitial listeners, reporting failure to load a
 * low-priority plugin.
 */
package com.gartevan.sdk.common;

public interface OnLoadLowPriorityListener {

	/**
	 * 加载低优先级插件失败
	 */
	void onLoadLowPriorityFail();
}
