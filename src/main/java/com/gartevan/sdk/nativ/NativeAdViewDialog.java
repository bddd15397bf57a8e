package com.gartevan.sdk.nativ;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.gartevan.sdk.nativ.templet.NativeTempletAdViewRef;

/**
 * 原生广告View弹窗
 */
public class NativeAdViewDialog extends NativeAdDialog {
  private View adView;

  public NativeAdViewDialog(Activity activity) {
    super(activity);
  }

  public void setData(View view) {
    adView = view;
    if (view.getParent() instanceof ViewGroup) {
      ((ViewGroup) view.getParent()).removeView(view);
    }
    setContentView(view);
  }

  public void setData(NativeTempletAdViewRef data) {
    data.render();
    setData(data.getAdView());
  }

  /**
   * 点击广告
   */
  public void clickAd() {
    View clickable = findClickable(adView);
    if (clickable != null) {
      clickable.performClick();
    }
  }

  private static View findClickable(View view) {
    if (view == null || view.hasOnClickListeners()) {
      return view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = findClickable(((ViewGroup) view).getChildAt(i));
      if (found != null) {
        return found;
      }
    }
    return null;
  }
}
