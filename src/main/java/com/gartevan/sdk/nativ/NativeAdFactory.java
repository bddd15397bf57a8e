package com.gartevan.sdk.nativ;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.gartevan.sdk.mobad.AdType;
import com.gartevan.sdk.nativ.templet.NativeTempletAdViewRef;
import com.gartevan.sdk.util.AdError;
import com.gartevan.sdk.util.LogUtil;

import java.lang.ref.WeakReference;

/**
 * 描述 : 信息流广告工厂
 */
public class NativeAdFactory {

  /**
   * One queue is shared by all requests. Each getNativeAd call rebuilds it, which resets its
   * current node.
   */
  private static com.gartevan.sdk.mobad.AdPriorityQueue mobAdPriorityQueue;
  /**
   * This holds only the Activity from the latest call. Only the Vad and Fad plugins need it.
   */
  public static WeakReference<Activity> weakReference;
  private static boolean gdtIsNative2 = true;
  // 是否为banner请求
  private static boolean isBanner = false;

  /**
   * 信息流列表广告拉取
   *
   * @param activity
   * @param listener NativeListener #NativeListener.onADLoaded(NativeADDataRef)
   */
  public static NativeAdRef getNativeAd(final Activity activity, final NativeListener listener) {
    // Every public entry sets weakReference and isBanner before delegating, because
    // getRealNativeAd reads both.
    weakReference = new WeakReference<>(activity);
    isBanner = false;
    return getNativeAd(listener, 0, true);
  }

  public static NativeAdRef getNativeAd(final Activity activity, final NativeListener listener, int location) {
    weakReference = new WeakReference<>(activity);
    isBanner = false;
    return getNativeAd(listener, location, true);
  }

  public static NativeAdRef getNativeAd(final Activity activity, final NativeListener listener,
      boolean gdtIsNative2) {
    weakReference = new WeakReference<>(activity);
    isBanner = false;
    return getNativeAd(listener, 0, gdtIsNative2);
  }

  public static NativeAdRef getNativeAd(final Activity activity, final NativeListener listener, int location,
      boolean gdtIsNative2) {
    weakReference = new WeakReference<>(activity);
    isBanner = false;
    return getNativeAd(listener, location, gdtIsNative2);
  }

  /**
   * 创建信息流广告Banner并立即加载
   *
   * @param activity
   * @param location
   * @param gdtIsNative2
   * @param bannerListener
   */
  public static void creatNativeBanner(Activity activity, int location, boolean gdtIsNative2,
      final com.gartevan.sdk.banner.NativeBannerListener bannerListener) {
    weakReference = new WeakReference<>(activity);
    // Must be set before getNativeAd so the banner priority list is built.
    isBanner = true;
    NativeAdRef nativeAd =
        NativeAdFactory.getNativeAd(new NativeListener(){
          @Override
          public void onADLoaded(NativeADDataRef nativeADDataRef) {
            LogUtil.i("creatNativeBanner onADLoaded:" + nativeADDataRef);
            bannerListener.onNativeAdLoaded(nativeADDataRef);
          }

          @Override
          public void onClick() {
              bannerListener.onAdClick();
          }

          @Override
          public void onADLoaded(NativeTempletAdViewRef templetAdViewRef) {
            bannerListener.onTempletAdLoaded(templetAdViewRef);
          }

          @Override
          public void onADLoaded(View view) {
            LogUtil.i("creatNativeBanner onADLoaded view:");
            bannerListener.onAdViewLoaded(view);
          }

          @Override
          public void onNoAD(AdError error) {
            LogUtil.i("creatNativeBanner error:" + error);
            // Code and message are joined with no separator, for example 91100 and "x" give
            // "91100x".
            bannerListener.onAdFailed(error.getErrorCode() + error.getErrorMsg());
          }

          @Override
          public void onAdClose() {
            bannerListener.onAdClose();
          }

          @Override
          public void onLoadLowPriorityFail() {
            LogUtil.i("creatNativeBanner onLoadLowPriorityFail:");
            bannerListener.onLoadLowPriorityFail();
          }
        }, location, gdtIsNative2);
    nativeAd.loadAD();
  }

  private static NativeAdRef getNativeAd(final NativeListener listener, int location,
      boolean gdtIsNative2) {
    NativeAdFactory.gdtIsNative2 = gdtIsNative2;
    // The queue is created on first use and reused after that.
    if (mobAdPriorityQueue == null){
      mobAdPriorityQueue = new com.gartevan.sdk.mobad.AdPriorityQueue();
    }
    //初始化mobAdPriorityQueue中的head和tail
    mobAdPriorityQueue.build(com.gartevan.sdk.mobad.AdConfig.getInstance().getPoiParams(AdType.NATIVE, location),
        isBanner ? com.gartevan.sdk.mobad.AdPriorityQueue.getNativeBannerPriorities() : com.gartevan.sdk.mobad.AdPriorityQueue.getNativePriorities());
    return new NativeAdWrapper(getRealNativeAd(listener));
  }

  /**
   * Moves to the next priority node. Returns null once the queue is used up, without calling the
   * listener.
   */
  protected static NativeAdRef getLowPriorityNativeAd(final NativeListener listener) {
    if(mobAdPriorityQueue.next() == null){
      return null;
    }else {
      return getRealNativeAd(listener);
    }
  }

  /**
   * Builds the ad for the current queue node. When its app id or poi is empty, checkAppId moves to
   * the next node and recurses until an ad is built or the queue ends.
   */
  private static NativeAdRef getRealNativeAd(final NativeListener listener) {
    if(mobAdPriorityQueue.current == null){
      if (listener != null){
        // The listener gets error 91106 first, then onLoadLowPriorityFail.
        listener.onNoAD(new AdError(91106,"优先级队列为空"));
        listener.onLoadLowPriorityFail();
      }
      LogUtil.e("****** 请检查是否初始化和优先级设置是否正确 ******");
      return null;
    }
    String sdkPlugin = mobAdPriorityQueue.current.getSdkPlugin();
    String poi = mobAdPriorityQueue.current.getPoi();
    NativeAdRef nativeAdRef = null;
    if ("GadPlugin".equals(sdkPlugin)) {
      if (TextUtils.isEmpty(com.gartevan.sdk.common.AppIds.gdt) || TextUtils.isEmpty(poi)) {
        return checkAppId(listener);
      }
      nativeAdRef = new GdtNativeAd(isBanner, com.gartevan.sdk.common.AppIds.gdt, poi, listener);
    }else if ("OadPlugin".equals(sdkPlugin)) {
      if (TextUtils.isEmpty(com.gartevan.sdk.common.AppIds.oppo) || TextUtils.isEmpty(poi)) {
        return checkAppId(listener);
      }
      nativeAdRef = new ONativeAd(poi, listener);
    }else if ("VadPlugin".equals(sdkPlugin)) {
      if (TextUtils.isEmpty(com.gartevan.sdk.common.AppIds.vivo) || TextUtils.isEmpty(poi)) {
        return checkAppId(listener);
      }
      // If the Activity is gone, this returns null without trying the next node or calling the
      // listener.
      if (weakReference == null || weakReference.get() == null){
        LogUtil.e("****** Please check the appId/poi/activity! ******");
        return null;
      }
      nativeAdRef = new VNativeAd(weakReference.get(), poi, listener);
    }else if ("FadPlugin".equals(sdkPlugin)){
      if (TextUtils.isEmpty(com.gartevan.sdk.common.AppIds.f4399) || TextUtils.isEmpty(poi)) {
        return checkAppId(listener);
      }
      if (weakReference == null || weakReference.get() == null){
        LogUtil.e("****** Please check the appId/poi/activity! ******");
        return null;
      }
      nativeAdRef = new F4399NativeAd(weakReference.get(), poi, listener, isBanner);
    }else if("TadPlugin".equals(sdkPlugin)){
      if (TextUtils.isEmpty(com.gartevan.sdk.common.AppIds.touTiao) || TextUtils.isEmpty(poi)) {
        return checkAppId(listener);
      }
      nativeAdRef = new TouTiaoNativeAd(poi, listener, isBanner);
    }else {
      // An unknown plugin reports 91103 but still falls through to the next node, so the same
      // listener may later get an ad.
      if (listener != null) {
        listener.onNoAD(new AdError(91103,"未找到此插件!:" + sdkPlugin));
      }
      return checkAppId(listener);
    }
    return nativeAdRef;
  }

  private static NativeAdRef checkAppId(final NativeListener listener) {
    if(mobAdPriorityQueue.next() == null){
      return null;
    }else {
      return getRealNativeAd(listener);
    }
  }
}
