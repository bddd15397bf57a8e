package com.gartevan.sdk.nativ;

import com.gartevan.sdk.common.IPkgInstallListener;
import com.gartevan.sdk.common.IRewardListener;

/**
 * 激励监听
 */
public interface ONativeRewardAdlistener extends IPkgInstallListener, IRewardListener, ONativeAdListener {

}
