/*
 * Default interstitial ad listener in which the open, exposure, click, leave-application and close
 * callbacks, and the low-priority plugin load failure, each only write an info log line;
 * subclasses override just the events they handle and must supply any other InterstitialAdListener
 * methods.
 */
package com.gartevan.sdk.interstitial;

import com.gartevan.sdk.util.LogUtil;

/**
 * 插屏广告回调
 */
public abstract class AbstractInterstitialListener implements InterstitialAdListener {

    @Override
    public void onADOpened() {
        LogUtil.i("ON GInterstitialAD Opened");
    }

    @Override
    public void onADExposure() {
        LogUtil.i("ON GInterstitialAD Exposure");
    }

    @Override
    public void onADClicked() {
        LogUtil.i("ON GInterstitialAD Clicked");
    }

    @Override
    public void onADLeftApplication() {
        LogUtil.i("ON GInterstitialAD LeftApplication");
    }

    @Override
    public void onADClosed() {
        LogUtil.i("ON GInterstitialAD Closed");
    }

    @Override
    public void onLoadLowPriorityFail() {
        LogUtil.i("ON GInterstitialAD onLoadLowPriorityFail");
    }

}
