/*
 * Keeps at most one native-ad data dialog and one native-ad view dialog in static fields, so an ad
 * can be built in one call and shown in a later one. A create method must run first, because each
 * show method does nothing while its field is null. Creating again replaces the held dialog.
 * onDestory dismisses whatever is showing and clears both fields, and onClick forwards a click
 * only to the view dialog.
 */
package com.gartevan.sdk.mobad;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

import com.gartevan.sdk.nativ.NativeADDataRef;
import com.gartevan.sdk.nativ.NativeAdDialog;
import com.gartevan.sdk.nativ.NativeAdViewDialog;
import com.gartevan.sdk.nativ.templet.NativeTempletAdViewRef;

public class DialogHelper {
    /**
     * 原生广告数据弹窗
     */
    private static NativeAdDialog nativeDialog;
    /**
     * 原生广告View弹窗
     */
    private static NativeAdViewDialog nativeViewDialog;

    /**
     * 创建原生广告数据弹窗
     *
     * @param activity
     * @param data
     */
    public static void createNativeDialog(Activity activity, NativeADDataRef data) {
        // The dialog is only prepared here, not shown, and touching outside it will not cancel it.
        nativeDialog = new NativeAdDialog(activity);
        nativeDialog.setCanceledOnTouchOutside(false);
        nativeDialog.setData(data);
    }

    /**
     * 创建原生View弹窗
     *
     * @param activity
     * @param data
     */
    public static void createNativeViewDialog(Activity activity, View data) {
        nativeViewDialog = new NativeAdViewDialog(activity);
        nativeViewDialog.setCanceledOnTouchOutside(false);
        nativeViewDialog.setData(data);
    }

    /**
     * 创建原生模版View弹窗
     *
     * @param activity
     * @param data
     */
    public static void createNativeViewDialog(Activity activity, NativeTempletAdViewRef data) {
        // Same as the View overload, but the template ad reference goes to the dialog's own
        // setData overload.
        nativeViewDialog = new NativeAdViewDialog(activity);
        nativeViewDialog.setCanceledOnTouchOutside(false);
        nativeViewDialog.setData(data);
    }

    /**
     * 展现广告
     *
     * @param listener
     */
    public static void showNativeDialog(DialogInterface.OnDismissListener listener) {
        // Silently skipped when no data dialog was created, or after onDestory cleared it.
        if (nativeDialog != null) {
            nativeDialog.setDismissListener(listener);
            nativeDialog.show();
        }
    }

    /**
     * 展现广告带弹窗事件监听
     *
     * @param listener
     */
    public static void showNativeDialogInWatch(DialogInterface.OnDismissListener listener) {
        // Uses 50 as the auto-close value when the caller gives none.
        showNativeDialogInWatch(listener, 50);
    }

    /**
     * 展现广告带弹窗事件监听
     *
     * @param listener
     */
    public static void showNativeDialogInWatch(DialogInterface.OnDismissListener listener, int second) {
        if (nativeDialog != null) {
            Log.i("sdk_", "showNativeDialogInWatch");
            // The auto-close value and the listener are set before show, so both are in effect
            // when the dialog appears.
            nativeDialog.setAutoCloseSeconds(second);
            nativeDialog.setDismissListener(listener);
            nativeDialog.show();
        }
    }

    /**
     * 展现广告View
     *
     * @param listener
     */
    public static void showNativeViewDialog(DialogInterface.OnDismissListener listener) {
        if (nativeViewDialog != null) {
            Log.i("sdk_", "showNativeViewDialog");
            nativeViewDialog.setDismissListener(listener);
            nativeViewDialog.show();
        }
    }

    /**
     * 展现广告View带弹窗事件监听
     *
     * @param listener
     */
    public static void showNativeViewDialogInWatch(DialogInterface.OnDismissListener listener) {
        showNativeViewDialogInWatch(listener, 50);
    }

    /**
     * 展现广告View带弹窗事件监听
     *
     * @param listener
     */
    public static void showNativeViewDialogInWatch(DialogInterface.OnDismissListener listener, int second) {
        if (nativeViewDialog != null) {
            Log.i("sdk_", "showNativeViewDialogInWatch");
            nativeViewDialog.setDismissListener(listener);
            nativeViewDialog.setAutoCloseSeconds(second);
            nativeViewDialog.show();
        }
    }

    /**
     * 销毁Activity将弹窗销毁
     */
    public static void onDestory() {
        // Dismisses only a dialog that is showing, then drops the reference so the Activity it was
        // built with is no longer held here. Later show calls do nothing until a create method
        // runs again.
        if (nativeDialog != null) {
            if (nativeDialog.isShowing()) {
                nativeDialog.dismiss();
            }
            nativeDialog = null;
        }
        if (nativeViewDialog != null) {
            if (nativeViewDialog.isShowing()) {
                nativeViewDialog.dismiss();
            }
            nativeViewDialog = null;
        }
    }

    /**
     * Reaches only the view dialog; a dialog made by createNativeDialog gets no click from here.
     */
    public static void onClick() {
        if (nativeViewDialog != null) {
            nativeViewDialog.clickAd();
        }
    }
}
