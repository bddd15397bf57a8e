/*
 * Listens to package broadcasts and, when an installed or replaced package matches a tracked
 * download in MobAdCore, fires that download's install-end tracking URLs. Every other package
 * action is only logged. The package name is taken from the intent data. Any failure while parsing
 * or reporting is caught and printed, so one bad broadcast does not escape onReceive.
 */
package com.gartevan.sdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.gartevan.sdk.c.HttpRequester;
import com.gartevan.sdk.mobad.MobAdCore;
import com.gartevan.sdk.model.DownloadInfo;
import com.gartevan.sdk.util.LogUtil;

public class PackageReceiver extends BroadcastReceiver {

    /**
     * Overwritten with the context of the latest broadcast.
     */
    private static Context appContext;
    /**
     * These instance fields are rewritten on every onReceive call, so they only hold values from
     * the latest broadcast.
     */
    private String action;
    private String scheme;
    private String pkgName;

    @Override
    public void onReceive(Context context, Intent intent) {
        appContext = context;

        action = intent.getAction();
        LogUtil.d("PackageReceiver onReceive");
        try {
            scheme = intent.getScheme();
            // Takes the part after the first colon of the data string, e.g.
            // package:com.example.app gives com.example.app. A null data string, or one without a
            // colon, throws and lands in the catch below.
            pkgName = intent.getDataString().split(":")[1];
            // A replaced package is treated like a fresh install, so an update of a tracked
            // package also triggers the install-end report.
            if (Intent.ACTION_PACKAGE_ADDED.equals(action) || Intent.ACTION_PACKAGE_REPLACED.equals(action)) {
                LogUtil.d(" ACTION_PACKAGE_ADDED  pkgName " + pkgName + " scheme " + scheme + " action=" + action);

                if (MobAdCore.getDownloads().containsKey(pkgName)) {
                    // 安装成功上报
                    DownloadInfo downloadInfo = MobAdCore.getDownloads().get(pkgName);
                    // Each URL is sent through HttpRequester with a null first argument; a null
                    // URL list sends nothing.
                    if (downloadInfo.getInstallEndBean().getTracking_url() != null) {
                        for (String url : downloadInfo.getInstallEndBean().getTracking_url()) {
                            HttpRequester.getInstance().request(null, url);
                        }
                    }
                }
            } else if (Intent.ACTION_PACKAGE_CHANGED.equals(action)) {
                LogUtil.d(" ACTION_PACKAGE_CHANGED  pkgName " + pkgName + " scheme " + scheme);
            } else if (Intent.ACTION_PACKAGE_DATA_CLEARED.equals(action)) {
                LogUtil.d(" ACTION_PACKAGE_DATA_CLEARED  pkgName " + pkgName + " scheme " + scheme);
            } else if (Intent.ACTION_PACKAGE_FIRST_LAUNCH.equals(action)) {
                LogUtil.d(" ACTION_PACKAGE_FIRST_LAUNCH  pkgName " + pkgName + " scheme " + scheme);
            } else if (Intent.ACTION_PACKAGE_FULLY_REMOVED.equals(action)) {
                LogUtil.d(" ACTION_PACKAGE_FULLY_REMOVED  pkgName " + pkgName + " scheme " + scheme);
            } else if (Intent.ACTION_PACKAGE_NEEDS_VERIFICATION.equals(action)) {
                LogUtil.d(" ACTION_PACKAGE_NEEDS_VERIFICATION  pkgName " + pkgName + " scheme " + scheme);
            } else if (Intent.ACTION_PACKAGE_REMOVED.equals(action)) {
                LogUtil.d(" ACTION_PACKAGE_REMOVED  pkgName " + pkgName + " scheme " + scheme);
            } else if (Intent.ACTION_PACKAGE_RESTARTED.equals(action)) {
                LogUtil.d(" ACTION_PACKAGE_RESTARTED  pkgName " + pkgName + " scheme " + scheme);
            }
        } catch (Exception e) {
            // Catches everything, including a tracked download with no install-end data, so errors
            // are only printed.
            e.printStackTrace();
        }

    }
}
