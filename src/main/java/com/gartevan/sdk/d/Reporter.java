package com.gartevan.sdk.d;

import android.net.Uri;

import com.gartevan.sdk.c.HttpRequester;

/**
 * 数据上报
 */
public class Reporter {
    private static Reporter sInstance;

    public static synchronized Reporter getInstance() {
        if (sInstance == null) {
            sInstance = new Reporter();
        }
        return sInstance;
    }

    /**
     * 上报是否有其他广告SDK参数
     */
    public void reportParams(String flag) {
        send(uri("params").appendQueryParameter("flag", flag));
    }

    /**
     * 开屏广告事件上报
     */
    public void reportSplash(String plugin, String type, String status, String poi) {
        send(uri("splash", plugin, type, status, poi));
    }

    /**
     * 广告事件上报
     *
     * @param plugin 插件
     * @param type   1请求 2展示 3点击 5奖励
     * @param status 0无 1成功 2失败 3全部失败
     * @param poi    广告位
     */
    public void reportAd(String plugin, String type, String status, String poi) {
        send(uri("ad", plugin, type, status, poi));
    }

    private Uri.Builder uri(String kind, String plugin, String type, String status, String poi) {
        return uri(kind).appendQueryParameter("plugin", plugin).appendQueryParameter("type", type)
                .appendQueryParameter("status", status).appendQueryParameter("poi", poi);
    }

    private Uri.Builder uri(String kind) {
        return Uri.parse(com.gartevan.sdk.mobad.MobAdCore.getHost() + "/sdk/report/" + kind).buildUpon()
                .appendQueryParameter("gameId", com.gartevan.sdk.mobad.AdConfig.getInstance().getMobAdParams().getGameId());
    }

    private void send(Uri.Builder builder) {
        HttpRequester.getInstance().request(null, builder.build().toString());
    }
}
