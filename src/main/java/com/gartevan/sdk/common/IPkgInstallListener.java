/*
 * Callback receiving the package name once an install completes.
 */
package com.gartevan.sdk.common;

public interface IPkgInstallListener {

    final String TAG = "IPkgInstallListener";

    void onInstallCompleted(String packageName);

}
