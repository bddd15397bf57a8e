/*
 * Stand-in for the kxl game SDK (not on any registry): init keeps what it was given for Launcher.start.
 */
package com.kxl.sdk;

import android.content.Context;

public class SdkManager {
    static Context context;

    public static void init(Context context, Object listener, String appId, String appKey) {
        SdkManager.context = context.getApplicationContext();
    }

    public static boolean isInited() {
        return context != null;
    }
}
