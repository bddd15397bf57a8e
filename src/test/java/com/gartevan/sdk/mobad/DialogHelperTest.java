package com.gartevan.sdk.mobad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import com.gartevan.sdk.Sdk;
import com.gartevan.sdk.nativ.NativeADDataRef;
import com.gartevan.sdk.nativ.NativeAdFactory;
import com.gartevan.sdk.nativ.NativeListener;
import com.gartevan.sdk.nativ.templet.AdSize;
import com.gartevan.sdk.nativ.templet.NativeTempletAdFactory;
import com.gartevan.sdk.nativ.templet.NativeTempletAdListener;
import com.gartevan.sdk.nativ.templet.NativeTempletAdViewRef;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogHelperTest extends Sdk {

    @Test
    public void nativeDialogShowsTheAdAndTellsItsClose() throws Exception {
        Activity activity = Sdk.init();
        NativeAdFactory.getNativeAd(activity, Sdk.listener(NativeListener.class)).loadAD();
        Sdk.waitFor(() -> Sdk.heard.contains("onADLoaded"));
        DialogHelper.createNativeDialog(activity, (NativeADDataRef) Sdk.got.get("onADLoaded")[0]);
        DialogHelper.showNativeDialogInWatch(Sdk.listener(DialogInterface.OnDismissListener.class), 2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("GadPlugin native gdt-native-0", Sdk.adView(dialog.getWindow().getDecorView()).getText().toString());
        Sdk.waitFor(() -> Sdk.heard.contains("onDismiss"));
        assertFalse(dialog.isShowing());

        DialogHelper.showNativeDialog(Sdk.listener(DialogInterface.OnDismissListener.class));
        Sdk.heard.clear();
        DialogHelper.onDestory();
        Sdk.waitFor(() -> Sdk.heard.contains("onDismiss"));
    }

    @Test
    public void viewDialogShowsTheTempletAdAndClicksIt() throws Exception {
        Activity activity = Sdk.init();
        NativeTempletAdFactory.getNativeTempletAd(new AdSize(300, 100), Sdk.listener(NativeTempletAdListener.class)).loadAd();
        Sdk.waitFor(() -> Sdk.heard.contains("onAdSuccess"));
        DialogHelper.createNativeViewDialog(activity, (NativeTempletAdViewRef) ((List<?>) Sdk.got.get("onAdSuccess")[0]).get(0));
        DialogHelper.showNativeViewDialog(Sdk.listener(DialogInterface.OnDismissListener.class));
        Sdk.waitFor(() -> Sdk.heard.contains("onAdShow"));
        DialogHelper.onClick();
        DialogHelper.onDestory();
        Sdk.waitFor(() -> Sdk.heard.contains("onDismiss"));
        assertEquals("[onSucceed, onAdSuccess, onRenderSuccess, onAdShow, onAdClick, onDismiss]", Sdk.heard.toString());
    }
}
