/*
 * Banner ad callbacks like BannerAdListener's, except that onAdReady passes the ad view as a plain
 * Object to be cast.
 */
package com.gartevan.sdk.banner;

import com.gartevan.sdk.common.OnLoadLowPriorityListener;

public interface UCBannerAdListener extends OnLoadLowPriorityListener {
    
    void onCreate();
        
        void onAdReady(Object adView);
        
        void onAdClose();
        
        void onAdShow();

        void onAdClick();

        void onAdFailed(String s);

}
