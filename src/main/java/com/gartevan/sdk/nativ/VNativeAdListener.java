/*
 * Receives a load's outcome: a VNativeAdDataRef list, or an AdError.
 */
package com.gartevan.sdk.nativ;

import com.gartevan.sdk.util.AdError;

import java.util.List;

public interface VNativeAdListener {

    void onADLoaded(final List<VNativeAdDataRef> nativeResponses);

    void onNoAD(AdError adError);
}
