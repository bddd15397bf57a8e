/*
 * Contract for rendering a template ad, exposing its view and releasing it.
 */
package com.gartevan.sdk.nativ.templet;

import android.view.View;

/**
 * 模板广告渲染
 */
public interface NativeTempletAdViewRef {

    void render();

    View getAdView();

    void destroy();

}
