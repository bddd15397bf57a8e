package com.gartevan.example;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gartevan.sdk.banner.AbstractBannerAdListener;
import com.gartevan.sdk.banner.BannerAdFactory;
import com.gartevan.sdk.banner.BannerAdRef;
import com.gartevan.sdk.interstitial.AbstractInterstitialListener;
import com.gartevan.sdk.interstitial.InterstitialAdFactory;
import com.gartevan.sdk.interstitial.InterstitialAdRef;
import com.gartevan.sdk.mobad.InitListener;
import com.gartevan.sdk.mobad.MobAdInitParams;
import com.gartevan.sdk.mobad.MobAdManager;
import com.gartevan.sdk.util.AdError;

/**
 * A game's activity: inits the SDK, shows a banner and loads an interstitial.
 */
public class GameActivity extends Activity {
    private BannerAdRef banner;
    private InterstitialAdRef interstitial;

    static void print(String line) {
        System.out.println("[game] " + line);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobAdManager.getInstance().setDebugHost(getIntent().getStringExtra("adServer"));
        MobAdManager.getInstance().init(new MobAdInitParams.Builder().setContext(this).setGameId("1001")
                .setChannel("demo").setVersion("1.0").setDebug(true).setInitListener(new InitListener() {
                    @Override
                    public void onSucceed() {
                        print("init onSucceed");
                        showBanner();
                        loadInterstitial();
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        print("init onFailed: " + errorMsg);
                    }
                }).build());
    }

    private void showBanner() {
        banner = BannerAdFactory.getBannerAd(this, new AbstractBannerAdListener() {
            @Override
            public void onCreate() {
                print("banner onCreate");
            }

            @Override
            public void onAdReady() {
                View view = banner.getAdView();
                print("banner onAdReady, view: " + ((TextView) view).getText());
                addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

            @Override
            public void onAdShow() {
                print("banner onAdShow");
            }

            @Override
            public void onAdFailed(String s) {
                print("banner onAdFailed: " + s);
            }

            @Override
            public void onLoadLowPriorityFail() {
                print("banner onLoadLowPriorityFail");
            }
        });
    }

    private void loadInterstitial() {
        interstitial = InterstitialAdFactory.getInterstitialAd(this, new AbstractInterstitialListener() {
            @Override
            public void onADReceive() {
                print("interstitial onADReceive");
                interstitial.showAd();
            }

            @Override
            public void onNoAD(AdError error) {
                print("interstitial onNoAD: " + error);
            }

            @Override
            public void onADExposure() {
                print("interstitial onADExposure");
            }
        });
        interstitial.loadAd();
    }

    @Override
    protected void onDestroy() {
        MobAdManager.exit(this);
        super.onDestroy();
    }
}
