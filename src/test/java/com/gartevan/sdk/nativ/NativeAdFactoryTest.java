package com.gartevan.sdk.nativ;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.gartevan.sdk.Sdk;
import com.qihoo360.replugin.RePlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdFactoryTest extends Sdk {

    private static String loadedTitle() {
        return ((NativeADDataRef) Sdk.got.get("onADLoaded")[0]).getTitle();
    }

    @Test
    public void highestPriorityNetworkLoadsItsNativeAd() throws Exception {
        Activity activity = Sdk.init();
        NativeAdFactory.getNativeAd(activity, Sdk.listener(NativeListener.class)).loadAD();
        Sdk.waitFor(() -> Sdk.heard.contains("onADLoaded"));
        assertEquals("GadPlugin native gdt-native-0", loadedTitle());
        NativeADDataRef data = (NativeADDataRef) Sdk.got.get("onADLoaded")[0];
        assertEquals("desc of gdt-native-0", data.getDesc());
        assertEquals("https://GadPlugin.example/gdt-native-0/icon.png", data.getIconUrl());
        Sdk.waitFor(() -> Sdk.serverGot("/sdk/report/ad?gameId=1001&plugin=GadPlugin&type=1&status=1&poi=gdt-native-0"));
    }

    @Test
    public void failingNetworkFallsThroughUntilNoneIsLeft() throws Exception {
        Activity activity = Sdk.init();
        RePlugin.uninstall("GadPlugin");
        NativeAdFactory.getNativeAd(activity, Sdk.listener(NativeListener.class)).loadAD();
        Sdk.waitFor(() -> Sdk.heard.contains("onADLoaded"));
        assertEquals("[onSucceed, onNoAD, onADLoaded]", Sdk.heard.toString());
        assertEquals("OadPlugin native oppo-native-0", loadedTitle());

        RePlugin.uninstall("OadPlugin");
        RePlugin.uninstall("VadPlugin");
        RePlugin.uninstall("TadPlugin");
        Sdk.heard.clear();
        NativeAdFactory.getNativeAd(activity, Sdk.listener(NativeListener.class)).loadAD();
        Sdk.waitFor(() -> Sdk.heard.contains("onLoadLowPriorityFail"));
        assertEquals("[onNoAD, onNoAD, onNoAD, onNoAD, onLoadLowPriorityFail]", Sdk.heard.toString());
    }

    @Test
    public void networkWithoutAppIdOrPoiIsSkipped() throws Exception {
        Activity activity = Sdk.init();
        com.gartevan.sdk.common.AppIds.gdt = "";
        NativeAdFactory.getNativeAd(activity, Sdk.listener(NativeListener.class)).loadAD();
        Sdk.waitFor(() -> Sdk.heard.contains("onADLoaded"));
        assertEquals("[onSucceed, onADLoaded]", Sdk.heard.toString());
        assertEquals("OadPlugin native oppo-native-0", loadedTitle());
    }
}
