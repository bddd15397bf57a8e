/*
 * Stand-in for the kxl SDK's launcher (not on any registry): it starts only after SdkManager.init.
 */
package com.kxl.sdk.launch;

import android.content.Context;

import com.kxl.sdk.SdkManager;

public class Launcher {
    private static boolean started;

    public static void start(Context context) {
        if (!SdkManager.isInited()) {
            throw new IllegalStateException("SdkManager.init first");
        }
        started = true;
    }

    public static boolean isStarted() {
        return started;
    }
}
