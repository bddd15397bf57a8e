package com.gartevan.sdk.c;

import android.content.Context;

import com.gartevan.sdk.util.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 追踪地址请求，在子线程中按顺序发送
 */
public class HttpRequester {
    private static HttpRequester sInstance;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "mobad-request");
            thread.setDaemon(true);
            return thread;
        }
    });

    public static synchronized HttpRequester getInstance() {
        if (sInstance == null) {
            sInstance = new HttpRequester();
        }
        return sInstance;
    }

    /**
     * 请求追踪地址
     */
    public void request(Context context, final String url) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    get(url);
                } catch (Exception ex) {
                    LogUtil.e("request failed: " + url + " " + ex);
                }
            }
        });
    }

    /**
     * GET请求，返回内容
     */
    public static String get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
