package com.gartevan.sdk.nativ.templet;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import com.gartevan.sdk.Sdk;
import com.qihoo360.replugin.RePlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NativeTempletAdFactoryTest extends Sdk {

    @Test
    public void templetViewsRenderShowClickAndClose() throws Exception {
        Activity activity = Sdk.init();
        NativeTempletAdFactory.getNativeTempletAd(new AdSize(300, AdSize.AUTO_HEIGHT), Sdk.listener(NativeTempletAdListener.class)).loadAd(2);
        Sdk.waitFor(() -> Sdk.heard.contains("onAdSuccess"));
        List<?> views = (List<?>) Sdk.got.get("onAdSuccess")[0];
        assertEquals(2, views.size());
        NativeTempletAdViewRef view = (NativeTempletAdViewRef) views.get(1);
        view.render();
        ViewGroup adView = (ViewGroup) view.getAdView();
        assertEquals((int) (300 * activity.getResources().getDisplayMetrics().density), adView.getLayoutParams().width);
        activity.addContentView(adView, adView.getLayoutParams());
        assertEquals("GadPlugin templet gdt-templet-0 #1", Sdk.adView(adView).getText().toString());
        Sdk.adView(adView).performClick();
        adView.getChildAt(1).performClick();
        Sdk.waitFor(() -> Sdk.heard.contains("onAdClose"));
        assertEquals("[onSucceed, onAdSuccess, onRenderSuccess, onAdShow, onAdClick, onAdClose]", Sdk.heard.toString());
        assertEquals(view, Sdk.got.get("onAdClose")[0]);
    }

    @Test
    public void failingNetworkFallsThroughUntilNoneIsLeft() throws Exception {
        Sdk.init();
        RePlugin.uninstall("GadPlugin");
        NativeTempletAdFactory.getNativeTempletAd(new AdSize(300, 100), Sdk.listener(NativeTempletAdListener.class)).loadAd();
        Sdk.waitFor(() -> Sdk.heard.contains("onAdSuccess"));
        assertEquals("[onSucceed, onAdFailed, onAdSuccess]", Sdk.heard.toString());
        NativeTempletAdViewRef view = (NativeTempletAdViewRef) ((List<?>) Sdk.got.get("onAdSuccess")[0]).get(0);
        assertEquals("OadPlugin templet oppo-templet-0 #0", Sdk.adView(view.getAdView()).getText().toString());

        RePlugin.uninstall("OadPlugin");
        Sdk.heard.clear();
        NativeTempletAdFactory.getNativeTempletAd(new AdSize(300, 100), Sdk.listener(NativeTempletAdListener.class)).loadAd();
        Sdk.waitFor(() -> Sdk.heard.contains("onLoadLowPriorityFail"));
        assertEquals("[onAdFailed, onAdFailed, onLoadLowPriorityFail]", Sdk.heard.toString());
    }
}
