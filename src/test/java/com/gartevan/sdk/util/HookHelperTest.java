package com.gartevan.sdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.gartevan.sdk.Sdk;
import com.gartevan.sdk.mobad.MobAdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class HookHelperTest extends Sdk {
    private static final String TT_LANDING = "com.bytedance.sdk.openadsdk.activity.TTLandingPageActivity";

    @Test
    public void pluginActivitiesGoToTheirPluginsAndOthersStartAsUsual() throws Exception {
        Activity activity = Sdk.init();
        activity.startActivity(new Intent().setClassName(activity, "com.qq.e.ads.ADActivity"));
        activity.startActivity(new Intent().setClassName(activity, TT_LANDING));
        MobAdManager.getInstance().setTTIsLibrary();
        activity.startActivity(new Intent().setClassName(activity, TT_LANDING));
        com.gartevan.sdk.mobad.MobAdCore.ttIsLibrary = false;
        activity.startActivity(new Intent().setClassName(activity, "com.example.Other"));
        MobAdManager.exit(activity);
        activity.startActivity(new Intent().setClassName(activity, "com.qq.e.ads.ADActivity"));

        // what reached the app's own Instrumentation, newest first
        ShadowApplication host = shadowOf(RuntimeEnvironment.getApplication());
        assertEquals("com.qq.e.ads.ADActivity", host.getNextStartedActivity().getComponent().getClassName());
        assertEquals("com.example.Other", host.getNextStartedActivity().getComponent().getClassName());
        assertEquals(TT_LANDING, host.getNextStartedActivity().getComponent().getClassName());
        assertEquals("TadPlugin", host.getNextStartedActivity().getStringExtra("plugin"));
        Intent started = host.getNextStartedActivity();
        assertEquals("com.qihoo360.replugin.PitActivity", started.getComponent().getClassName());
        assertEquals("GadPlugin", started.getStringExtra("plugin"));
        assertEquals("com.qq.e.ads.ADActivity", started.getStringExtra("activity"));
        assertNull(host.getNextStartedActivity());
    }
}
