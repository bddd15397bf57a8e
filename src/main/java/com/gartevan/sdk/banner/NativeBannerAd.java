package com.gartevan.sdk.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartevan.sdk.nativ.NativeADDataRef;
import com.gartevan.sdk.nativ.NativeAdFactory;
import com.gartevan.sdk.nativ.templet.NativeTempletAdViewRef;
import com.gartevan.sdk.util.AdError;

import java.util.Arrays;

/**
 * 信息流广告Banner：加载信息流广告，在adHeight高的banner中展示
 */
class NativeBannerAd implements BannerAdRef, NativeBannerListener {
    private final Activity activity;
    private final FrameLayout bannerView;
    private BannerAdListener listener;

    NativeBannerAd(Activity activity, int adHeight, BannerAdListener listener) {
        this.activity = activity;
        this.listener = listener;
        bannerView = new FrameLayout(activity);
        bannerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, adHeight));
        NativeAdFactory.creatNativeBanner(activity, 0, true, this);
    }

    private void c(View view) {
        bannerView.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        bannerView.addView(view);
        if (listener != null) {
            listener.onCreate();
            listener.onAdReady();
        }
    }

    @Override
    public void a(NativeADDataRef nativeADDataRef) {
        LinearLayout layout = new LinearLayout(activity);
        TextView title = new TextView(activity);
        title.setText(nativeADDataRef.getTitle());
        TextView desc = new TextView(activity);
        desc.setText(nativeADDataRef.getDesc());
        layout.addView(title);
        layout.addView(desc);
        nativeADDataRef.setNativeAdEventListener(new com.gartevan.sdk.nativ.NativeAdEventListener() {
            @Override
            public void a() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void b() {
                NativeBannerAd.this.b();
            }

            @Override
            public void a(AdError adError) {
                NativeBannerAd.this.a(adError.getErrorMsg());
            }

            @Override
            public void c() {
            }
        });
        nativeADDataRef.bindAdToView(activity, layout, layout, Arrays.<View>asList(title, desc));
        c(layout);
    }

    @Override
    public void b() {
        if (listener != null) {
            listener.onAdClick();
        }
    }

    @Override
    public void a(NativeTempletAdViewRef templetAdViewRef) {
        templetAdViewRef.render();
        c(templetAdViewRef.getAdView());
    }

    @Override
    public void a(View view) {
        c(view);
    }

    @Override
    public void a(String error) {
        if (listener != null) {
            listener.onAdFailed(error);
        }
    }

    @Override
    public void a() {
        if (listener != null) {
            listener.onAdClose();
        }
    }

    @Override
    public void onLoadLowPriorityFail() {
        if (listener != null) {
            listener.onLoadLowPriorityFail();
        }
    }

    @Override
    public View getAdView() {
        return bannerView;
    }

    @Override
    public void destroyAd() {
        bannerView.removeAllViews();
    }

    @Override
    public void setRefresh(int interval) {
    }

    @Override
    public void setAdListener(BannerAdListener bannerAdListener) {
        listener = bannerAdListener;
    }

    @Override
    public BannerAdListener getListener() {
        return listener;
    }

    @Override
    public void setLoadLowPriorityListener(com.gartevan.sdk.common.LoadLowPriorityListener loadLowPriorityListener) {
    }
}
