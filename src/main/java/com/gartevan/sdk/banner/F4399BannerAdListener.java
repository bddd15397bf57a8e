/*
 * Banner ad callbacks matching BannerAdListener's set, except that onCreate is handed the banner
 * as an Android View.
 */
package com.gartevan.sdk.banner;

import android.view.View;

import com.gartevan.sdk.common.OnLoadLowPriorityListener;

public interface F4399BannerAdListener extends OnLoadLowPriorityListener {
    
    void onCreate(View bannerView);
        
        void onAdReady();
        
        void onAdClose();
        
        void onAdShow();

        void onAdClick();

        void onAdFailed(String s);

}
