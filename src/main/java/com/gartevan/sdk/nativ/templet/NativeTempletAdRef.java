/*
 * Contract for a native template ad: loading, a low-priority fallback hook, listener and size
 * access, and cleanup.
 */
package com.gartevan.sdk.nativ.templet;

public interface NativeTempletAdRef {

    void loadAd();

    void loadAd(int num);

    void setLoadLowPriorityListener(com.gartevan.sdk.common.LoadLowPriorityListener lowPriorityListener);

    NativeTempletAdListener getListener();

    AdSize getAdSize();

    void destroyAd();
}
