/*
 * Callbacks for banner ad events: creation, readiness, showing, clicking, closing, and failure
 * with a message string, plus the inherited low-priority load failure.
 */
package com.gartevan.sdk.banner;

import com.gartevan.sdk.common.OnLoadLowPriorityListener;

/**
 * banner广告的回调
 *
 */
public interface BannerAdListener extends OnLoadLowPriorityListener {

    void onCreate();
    
    void onAdReady();
    
    void onAdClose();
    
    void onAdShow();

    void onAdClick();

    void onAdFailed(String s);
    
}
