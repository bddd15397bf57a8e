/*
 * Load callbacks: a list of ONativeAdDataRef on success, an AdError on failure.
 */
package com.gartevan.sdk.nativ;

import com.gartevan.sdk.util.AdError;

import java.util.List;

/**
 * 加载监听
 */
public interface ONativeAdListener {

    void onAdSuccess(final List<ONativeAdDataRef> adList);

    void onAdFailed(AdError adError);

    /**
     * Unlike onAdFailed, this also passes the ad the error concerns.
     */
    void onAdError(AdError adError, ONativeAdDataRef nativeAdDataRef);

}
