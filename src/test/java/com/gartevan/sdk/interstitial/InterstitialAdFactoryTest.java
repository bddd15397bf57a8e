package com.gartevan.sdk.interstitial;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;

import com.gartevan.sdk.Sdk;
import com.qihoo360.replugin.RePlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdFactoryTest extends Sdk {

    @Test
    public void highestPriorityNetworkShowsItsInterstitial() throws Exception {
        Activity activity = Sdk.init();
        InterstitialAdRef ad = InterstitialAdFactory.getInterstitialAd(activity, Sdk.listener(InterstitialAdListener.class));
        ad.loadAd();
        Sdk.waitFor(() -> Sdk.heard.contains("onADReceive"));
        ad.showAd();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("GadPlugin interstitial gdt-inter-0", Sdk.adView(dialog.getWindow().getDecorView()).getText().toString());
        Sdk.adView(dialog.getWindow().getDecorView()).performClick();
        dialog.dismiss();
        Sdk.waitFor(() -> Sdk.heard.contains("onADClosed"));
        assertEquals("[onSucceed, onADReceive, onADOpened, onADExposure, onADClicked, onADClosed]", Sdk.heard.toString());
        Sdk.waitFor(() -> Sdk.serverGot("/sdk/report/ad?gameId=1001&plugin=GadPlugin&type=3&status=0&poi=gdt-inter-0"));
    }

    @Test
    public void failingNetworkFallsThroughToTheNextUntilNoneIsLeft() throws Exception {
        Activity activity = Sdk.init();
        RePlugin.uninstall("GadPlugin");
        InterstitialAdRef ad = InterstitialAdFactory.getInterstitialAd(activity, Sdk.listener(InterstitialAdListener.class));
        ad.loadAd();
        Sdk.waitFor(() -> Sdk.heard.contains("onADReceive"));
        assertEquals("[onSucceed, onNoAD, onADReceive]", Sdk.heard.toString());
        ad.showAd();
        assertEquals("OadPlugin interstitial oppo-inter-0", Sdk.adView(ShadowDialog.getLatestDialog().getWindow().getDecorView()).getText().toString());

        for (String plugin : new String[]{"OadPlugin", "VadPlugin", "MadPlugin", "TadPlugin"}) {
            RePlugin.uninstall(plugin);
        }
        Sdk.heard.clear();
        InterstitialAdFactory.getInterstitialAd(activity, Sdk.listener(InterstitialAdListener.class)).loadAd();
        Sdk.waitFor(() -> Sdk.heard.contains("onLoadLowPriorityFail"));
        assertEquals(5, Collections.frequency(Sdk.heard, "onNoAD"));
    }

    @Test
    public void videoCallUsesMeizusVideoForm() throws Exception {
        Activity activity = Sdk.init();
        InterstitialAdRef ad = InterstitialAdFactory.getInterstitialVideoAd(activity, Sdk.listener(InterstitialAdListener.class), 1);
        ad.loadAd();
        Sdk.waitFor(() -> Sdk.heard.contains("onADReceive"));
        ad.showAd();
        assertEquals("MadPlugin interstitialVideo mz-inter-1", Sdk.adView(ShadowDialog.getLatestDialog().getWindow().getDecorView()).getText().toString());
    }
}
