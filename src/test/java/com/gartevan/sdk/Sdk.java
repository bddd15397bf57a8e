package com.gartevan.sdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.gartevan.sdk.mobad.InitListener;
import com.gartevan.sdk.mobad.MobAdInitParams;
import com.gartevan.sdk.mobad.MobAdManager;
import com.gartevan.server.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Starts the host app, the stand-in server, and inits the SDK as a game does. */
public class Sdk {
    public static StandInServer server;
    public static final List<String> heard = new ArrayList<>();

    public static void startHost() throws Exception {
        if (server == null) {
            server = StandInServer.start(0);
        }
        MobAdManager.getInstance().attachBaseContext(RuntimeEnvironment.getApplication());
        MobAdManager.getInstance().onCreate();
        MobAdManager.getInstance().setDebugHost(server.url());
    }

    /** Host started, init against the stand-in server; returns the activity the game runs in. */
    public static Activity init() throws Exception {
        startHost();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        heard.clear();
        MobAdManager.getInstance().init(new MobAdInitParams.Builder().setContext(activity).setGameId("1001")
                .setChannel("test").setVersion("1.0").setDebug(true).setInitListener(new InitListener() {
                    @Override
                    public void onSucceed() {
                        heard.add("onSucceed");
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        heard.add("onFailed");
                    }
                }).build());
        waitFor(() -> !heard.isEmpty());
        return activity;
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    public static boolean serverGot(String request) {
        return server.requests().contains(request);
    }
}
