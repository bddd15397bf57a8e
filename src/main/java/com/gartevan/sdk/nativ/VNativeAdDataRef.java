/*
 * Extends NativeADDataRef with a logo bitmap, text, image URLs, type, app status, and exposure and
 * click hooks.
 */
package com.gartevan.sdk.nativ;

import android.graphics.Bitmap;
import android.view.View;

public interface VNativeAdDataRef extends NativeADDataRef {

    public Bitmap getAdLogo();

    public String getTitle();

    public String getDesc();

    public String getImgUrl();

    public String getIconUrl();

    public int getAdType();

    public int getAPPStatus();

    /**
     * Both hooks take the View the event applies to.
     */
    public void onExposured(View clickView);

    public void onClicked(View clickView);
}
