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

    private void showView(View view) {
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
    public void onNativeAdLoaded(NativeADDataRef nativeADDataRef) {
        LinearLayout layout = new LinearLayout(activity);
        TextView title = new TextView(activity);
        title.setText(nativeADDataRef.getTitle());
        TextView desc = new TextView(activity);
        desc.setText(nativeADDataRef.getDesc());
        layout.addView(title);
        layout.addView(desc);
        nativeADDataRef.setNativeAdEventListener(new com.gartevan.sdk.nativ.NativeAdEventListener() {
            @Override
            public void onADExposed() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onADClicked() {
                onAdClick();
            }

            @Override
            public void onADError(AdError adError) {
                onAdFailed(adError.getErrorMsg());
            }

            @Override
            public void onADStatusChanged() {
            }
        });
        nativeADDataRef.bindAdToView(activity, layout, layout, Arrays.<View>asList(title, desc));
        showView(layout);
    }

    @Override
    public void onAdClick() {
        if (listener != null) {
            listener.onAdClick();
        }
    }

    @Override
    public void onTempletAdLoaded(NativeTempletAdViewRef templetAdViewRef) {
        templetAdViewRef.render();
        showView(templetAdViewRef.getAdView());
    }

    @Override
    public void onAdViewLoaded(View view) {
        showView(view);
    }

    @Override
    public void onAdFailed(String error) {
        if (listener != null) {
            listener.onAdFailed(error);
        }
    }

    @Override
    public void onAdClose() {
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
