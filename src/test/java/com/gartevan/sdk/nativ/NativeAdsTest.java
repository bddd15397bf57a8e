package com.gartevan.sdk.nativ;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gartevan.sdk.Sdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NativeAdsTest extends Sdk {

    private static Object first(String call) {
        return ((List<?>) Sdk.got.get(call)[0]).get(0);
    }

    @Test
    public void eachNetworksNativeAdWithItsOwnListener() throws Exception {
        Activity activity = Sdk.init();
        new GNativeAd(Sdk.listener(GNativeListener.class)).loadAD();
        new ONativeAd(Sdk.listener(ONativeAdListener.class)).loadAd();
        new VNativeAd(activity, Sdk.listener(VNativeAdListener.class)).loadAd();
        Sdk.waitFor(() -> Sdk.heard.size() == 4);
        assertEquals("GadPlugin native gdt-native-0", ((GNativeADDataRef) Sdk.got.get("gdtNativeSuccess")[0]).getTitle());
        assertEquals("OadPlugin native oppo-native-0", ((ONativeAdDataRef) first("onAdSuccess")).getTitle());
        assertEquals("VadPlugin native vivo-native-0", ((VNativeAdDataRef) first("onADLoaded")).getTitle());
    }

    @Test
    public void oppoRewardFormRewardsTheInstall() throws Exception {
        Sdk.init();
        new ONativeAd(ONativeAd.REWARD_SCENE_INSTALL_COMPLETE, Sdk.listener(ONativeRewardAdlistener.class)).loadAd();
        Sdk.waitFor(() -> Sdk.heard.contains("onAdSuccess"));
        ((ONativeAdDataRef) first("onAdSuccess")).onAdClick(null);
        assertEquals("[onSucceed, onAdSuccess, onInstallCompleted, onReward]", Sdk.heard.toString());
        assertEquals("com.example.oppo_native_0", Sdk.got.get("onInstallCompleted")[0]);
        Sdk.waitFor(() -> Sdk.serverGot("/sdk/report/ad?gameId=1001&plugin=OadPlugin&type=5&status=1&poi=oppo-native-0"));
    }

    @Test
    public void touTiaoFeedAdReportsExposureAndClick() throws Exception {
        Activity activity = Sdk.init();
        new TouTiaoNativeAd("tt-native-0", Sdk.listener(NativeListener.class), false).loadAD();
        Sdk.waitFor(() -> Sdk.heard.contains("onADLoaded"));
        TTNativeAdData data = (TTNativeAdData) Sdk.got.get("onADLoaded")[0];
        assertEquals("TadPlugin native tt-native-0", data.getTitle());
        assertEquals("https://TadPlugin.example/tt-native-0/icon.png", data.getIconUrl());
        data.setNativeAdEventListener(Sdk.listener(NativeAdEventListener.class));
        FrameLayout layout = new FrameLayout(activity);
        TextView title = new TextView(activity);
        layout.addView(title);
        data.bindAdToView(activity, layout, layout, Collections.<View>singletonList(title));
        activity.setContentView(layout);
        title.performClick();
        assertEquals("[onSucceed, onADLoaded, onADExposed, onADClicked]", Sdk.heard.toString());
        Sdk.waitFor(() -> Sdk.serverGot("/sdk/report/ad?gameId=1001&plugin=TadPlugin&type=2&status=1&poi=tt-native-0"));
        Sdk.waitFor(() -> Sdk.serverGot("/sdk/report/ad?gameId=1001&plugin=TadPlugin&type=3&status=0&poi=tt-native-0"));
    }
}
