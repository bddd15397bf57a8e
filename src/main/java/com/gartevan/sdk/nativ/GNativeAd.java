/*
 * Requests a native ad and relays the outcome. loadAD checks that AppIds.gdt and poi are
 * non-empty, then passes them to GdtNativeLoader.load with the internal gNativeListener callback.
 * That callback forwards results to whichever listeners are set: GListener from the first two
 * constructors, listener from the three-argument one, and, on failure only,
 * loadLowPriorityListener.
 */
package com.gartevan.sdk.nativ;

import android.text.TextUtils;

import com.gartevan.sdk.mobad.AdType;
import com.gartevan.sdk.util.AdError;
import com.gartevan.sdk.util.LogUtil;

public class GNativeAd implements NativeAdRef {
  private GNativeListener GListener;
  private String poi;
  private com.gartevan.sdk.common.LoadLowPriorityListener loadLowPriorityListener;
  private NativeListener listener;

  public GNativeAd(GNativeListener listener) {
    this(0, listener);
  }

  public GNativeAd(int location, GNativeListener listener) {
    // poi is read from AdConfig for AdType.NATIVE at this location; the one-argument constructor
    // passes location 0.
    this.poi = com.gartevan.sdk.mobad.AdConfig.getInstance().getPoiParams(AdType.NATIVE, location).getGdtPoi();
    GListener=listener;
  }

  public GNativeAd(String appId, String poi, NativeListener listener) {
    this.poi = poi;
    this.listener = listener;
  }

  @Override
  public NativeListener getListener() {
    return listener;
  }

  @Override
  public void loadAD() {
    // On an empty id or poi it returns early, so no callback fires and no listener hears of the
    // failure.
    if(TextUtils.isEmpty(com.gartevan.sdk.common.AppIds.gdt) || TextUtils.isEmpty(poi)){
      LogUtil.e("****** Please check the appId/poi/activity! ******");
      return;
    }
    GdtNativeLoader.load(com.gartevan.sdk.common.AppIds.gdt, poi, gNativeListener);
  }

  /**
   * Each listener is null-checked because each constructor sets only one of them.
   */
  protected GNativeListener gNativeListener = new GNativeListener() {
    @Override
    public void gdtNativeSuccess(GNativeADDataRef gnativeADDataRef) {
      if (GListener != null) {
        GListener.gdtNativeSuccess(gnativeADDataRef);
      }
      if (listener != null) {
        listener.onADLoaded(gnativeADDataRef);
      }
      // Success and failure are reported with third arguments "1" and "2" respectively, both keyed
      // by poi.
      com.gartevan.sdk.d.Reporter.getInstance().reportAd("GadPlugin", "1", "1", poi);
    }

    @Override
    public void onADStatusChanged(Object pKgName) {
      if (GListener != null) {
        GListener.onADStatusChanged(pKgName);
      }
    }

    @Override
    public void failure(String msg) {
      if (GListener != null) {
        GListener.failure(msg);
      }
      if (listener != null) {
        // A failure reaches NativeListener as AdError code 91100 carrying the loader's message.
        listener.onNoAD(new AdError(91100, msg));
      }
      if (loadLowPriorityListener != null) {
        loadLowPriorityListener.onLoadLowPriority();
      }
      com.gartevan.sdk.d.Reporter.getInstance().reportAd("GadPlugin", "1", "2", poi);
    }
  };

  @Override
  public void setLoadLowPriorityListener(com.gartevan.sdk.common.LoadLowPriorityListener loadLowPriorityListener) {
    // Only takes effect if set before a failure arrives; null disables it.
    this.loadLowPriorityListener = loadLowPriorityListener;
  }

  @Override
  public void destroyAd() {

  }
}
