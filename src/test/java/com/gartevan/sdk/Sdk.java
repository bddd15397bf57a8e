package com.gartevan.sdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gartevan.sdk.mobad.InitListener;
import com.gartevan.sdk.mobad.MobAdInitParams;
import com.gartevan.sdk.mobad.MobAdManager;
import com.gartevan.sdk.util.HookHelper;
import com.gartevan.server.StandInServer;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Starts the host app, the stand-in server, and inits the SDK as a game does; tests of the SDK extend it. */
public class Sdk {

    /** Init hooks the app's Instrumentation: put the original back for Robolectric's tear-down. */
    @After
    public void releaseHook() throws Exception {
        HookHelper.releaseContext();
    }

    public static StandInServer server;
    public static final List<String> heard = new ArrayList<>();
    /** The arguments of the last call of each name that a {@link #listener} heard. */
    public static final Map<String, Object[]> got = new HashMap<>();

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
        return init("1001");
    }

    public static Activity init(String gameId) throws Exception {
        startHost();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        heard.clear();
        MobAdManager.getInstance().init(new MobAdInitParams.Builder().setContext(activity).setGameId(gameId)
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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /** A listener of the given interface that keeps the name of each call it hears in {@link #heard}. */
    public static <T> T listener(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : method.invoke(heard, args);
            }
            heard.add(method.getName());
            got.put(method.getName(), args);
            return null;
        }));
    }

    /** The first TextView under the view: the stand-in plugin's ad. */
    public static TextView adView(View view) {
        if (view instanceof TextView && view.hasOnClickListeners()) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = adView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static boolean serverGot(String request) {
        return server.requests().contains(request);
    }
}
