package com.gartevan.sdk.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.gartevan.sdk.Sdk;
import com.qihoo360.replugin.RePlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BannerAdFactoryTest extends Sdk {

    @Test
    public void bannerShowsClicksRefreshesAndEnds() throws Exception {
        Activity activity = Sdk.init();
        BannerAdRef banner = BannerAdFactory.getBannerAd(activity, Sdk.listener(BannerAdListener.class));
        Sdk.waitFor(() -> Sdk.heard.contains("onAdShow"));
        View view = banner.getAdView();
        activity.addContentView(view, new ViewGroup.LayoutParams(-1, -2));
        assertEquals("GadPlugin banner gdt-banner-0", Sdk.adView(view).getText().toString());
        view.performClick();
        banner.setRefresh(30);
        Sdk.waitFor(() -> Collections.frequency(Sdk.heard, "onAdShow") == 2);
        assertEquals("[onSucceed, onCreate, onAdReady, onAdShow, onAdClick, onAdShow]", Sdk.heard.toString());
        banner.destroyAd();
        assertNull(view.getParent());
        Sdk.waitFor(() -> Sdk.serverGot("/sdk/report/ad?gameId=1001&plugin=GadPlugin&type=3&status=0&poi=gdt-banner-0"));
    }

    @Test
    public void failingNetworkFallsThroughUntilNoneIsLeft() throws Exception {
        Activity activity = Sdk.init();
        RePlugin.uninstall("GadPlugin");
        BannerAdRef banner = BannerAdFactory.getBannerAd(activity, Sdk.listener(BannerAdListener.class));
        Sdk.waitFor(() -> Sdk.heard.contains("onAdShow"));
        assertEquals("[onSucceed, onAdFailed, onCreate, onAdReady, onAdShow]", Sdk.heard.toString());
        assertEquals("OadPlugin banner oppo-banner-0", Sdk.adView(banner.getAdView()).getText().toString());

        for (String plugin : new String[]{"OadPlugin", "VadPlugin", "TadPlugin"}) {
            RePlugin.uninstall(plugin);
        }
        Sdk.heard.clear();
        BannerAdFactory.getBannerAd(activity, Sdk.listener(BannerAdListener.class));
        Sdk.waitFor(() -> Sdk.heard.contains("onLoadLowPriorityFail"));
        assertEquals("[onAdFailed, onAdFailed, onAdFailed, onAdFailed, onLoadLowPriorityFail]", Sdk.heard.toString());
    }

    @Test
    public void nativeBannerIsBuiltFromANativeAd() throws Exception {
        Activity activity = Sdk.init();
        BannerAdRef banner = BannerAdFactory.getNativeBannerAd(activity, 120, Sdk.listener(BannerAdListener.class));
        Sdk.waitFor(() -> Sdk.heard.contains("onAdReady"));
        View view = banner.getAdView();
        assertEquals(120, view.getLayoutParams().height);
        activity.addContentView(view, view.getLayoutParams());
        Sdk.waitFor(() -> Sdk.heard.contains("onAdShow"));
        Sdk.adView(view).performClick();
        assertEquals("OadPlugin native oppo-native-0", Sdk.adView(view).getText().toString());
        assertEquals("[onSucceed, onCreate, onAdReady, onAdShow, onAdClick]", Sdk.heard.toString());
    }
}
