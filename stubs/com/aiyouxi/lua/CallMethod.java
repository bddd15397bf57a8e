/*
 * Stand-in for the game's aiyouxi Lua helper (not on any registry): the network check that BackStage calls.
 */
package com.aiyouxi.lua;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CallMethod {
    public static boolean isNetworkAvalible(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
