package com.gartevan.sdk.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gartevan.sdk.Sdk;
import com.qihoo360.replugin.RePlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class SplashAdFactoryTest extends Sdk {
    private static final SplashAdParams PARAMS = new SplashAdParams.Builder().setTitle("game").setContent("play").build();

    @Test
    public void splashShowsInTheActivityAndIsReported() throws Exception {
        Activity activity = Sdk.init();
        SplashAdParams params = new SplashAdParams.Builder().setBottomRes(android.R.layout.simple_list_item_1).build();
        SplashAdFactory.startSplashAd(activity, params, Sdk.listener(SplashAdListener.class), true);
        Sdk.waitFor(() -> Sdk.heard.contains("onADPresent"));
        assertEquals("GadPlugin splashLand gdt-splash-0", Sdk.adView(activity.getWindow().getDecorView()).getText().toString());
        assertNotNull(activity.findViewById(android.R.id.text1));
        Sdk.waitFor(() -> Sdk.heard.contains("onADDismissed"));
        assertEquals("[onSucceed, onADPresent, onADExposure, onADTick, onADTick, onADTick, onADDismissed]", Sdk.heard.toString());
        Sdk.waitFor(() -> Sdk.serverGot("/sdk/report/splash?gameId=1001&plugin=GadPlugin&type=2&status=1&poi=gdt-splash-0"));
    }

    @Test
    public void failingNetworkFallsThroughUntilAllFailed() throws Exception {
        Activity activity = Sdk.init();
        RePlugin.uninstall("GadPlugin");
        SplashAdFactory.startSplashAd(activity, PARAMS, Sdk.listener(SplashAdListener.class));
        Sdk.waitFor(() -> Sdk.heard.contains("onADPresent"));
        assertEquals("[onSucceed, onNoAD, onADPresent]", Sdk.heard.subList(0, 3).toString());
        TextView ad = Sdk.adView(activity.getWindow().getDecorView());
        assertEquals("OadPlugin splash oppo-splash-0", ad.getText().toString());
        ViewGroup screen = (ViewGroup) ad.getParent();
        assertEquals("game", ((TextView) screen.getChildAt(1)).getText().toString());
        assertEquals("play", ((TextView) screen.getChildAt(2)).getText().toString());
        Sdk.waitFor(() -> Sdk.serverGot("/sdk/report/splash?gameId=1001&plugin=GadPlugin&type=1&status=2&poi=gdt-splash-0"));

        for (String plugin : new String[]{"OadPlugin", "VadPlugin", "TadPlugin"}) {
            RePlugin.uninstall(plugin);
        }
        Sdk.heard.clear();
        SplashAdFactory.startSplashAd(activity, PARAMS, Sdk.listener(SplashAdListener.class));
        Sdk.waitFor(() -> Sdk.heard.contains("onLoadLowPriorityFail"));
        Sdk.waitFor(() -> Sdk.serverGot("/sdk/report/splash?gameId=1001&plugin=ALL_PLUGIN&type=1&status=3&poi=ALL_AD_ID"));
    }

    @Test(expected = RuntimeException.class)
    public void nullParamsThrow() {
        SplashAdFactory.startSplashAd(null, null, null);
    }
}
