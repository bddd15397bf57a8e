package com.gartevan.sdk.mobad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.gartevan.sdk.Sdk;
import com.qihoo360.replugin.RePlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MobAdManagerTest extends Sdk {

    private static Object pluginAppId(String plugin) throws Exception {
        return RePlugin.fetchClassLoader(plugin).loadClass("com.gartevan.plugin.AdPlugin").getField("appId").get(null);
    }

    @Test
    public void initTakesTheServersConfigAndInitsEachNetwork() throws Exception {
        Sdk.init();
        assertEquals("[onSucceed]", Sdk.heard.toString());
        assertEquals("gdt-app-1", com.gartevan.sdk.common.AppIds.gdt);
        assertEquals("vivo-app-1", AdConfig.getInstance().getMobAdParams().getVivoAppId());
        assertEquals("gdt-app-1", pluginAppId("GadPlugin"));
        assertEquals("horse-app-1", pluginAppId("FHAdPlugin"));
        assertNull(pluginAppId("UCadPlugin"));
        MobAdManager manager = MobAdManager.getInstance();
        assertTrue(manager.useNativeInterstitial());
        assertFalse(manager.useNativeBanner());
        assertFalse(manager.useVideoInterstitial());
        assertTrue(manager.hasOtherSDKparams());
        Sdk.waitFor(() -> Sdk.serverGot("/sdk/report/params?gameId=1001&flag=1"));

        MobAdManager.exit(RuntimeEnvironment.getApplication());
        assertNull(com.gartevan.sdk.common.AppIds.gdt);
        assertNull(pluginAppId("OadPlugin"));
        assertFalse(manager.hasOtherSDKparams());
        Sdk.waitFor(() -> Sdk.serverGot("/sdk/report/params?gameId=1001&flag=0"));
    }

    private static void initWithServerDown(LocalParams localParams) throws Exception {
        Sdk.startHost();
        MobAdManager.getInstance().setDebugHost("http://127.0.0.1:1");
        Sdk.heard.clear();
        MobAdManager.getInstance().init(new MobAdInitParams.Builder().setContext(RuntimeEnvironment.getApplication())
                .setGameId("1001").setChannel("test").setVersion("1.0").setDebug(true).setInitListener(new InitListener() {
                    @Override
                    public void onSucceed() {
                        Sdk.heard.add("onSucceed");
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        Sdk.heard.add("onFailed");
                    }
                }).build(), localParams);
        Sdk.waitFor(() -> !Sdk.heard.isEmpty());
    }

    @Test
    public void localParamsGiveOneNetworkWhenTheServerIsDown() throws Exception {
        initWithServerDown(new LocalParams.Builder(LocalParamsType.OPPO).setAppId("local-oppo").setBannerId("local-banner").build());
        assertEquals("[onSucceed]", Sdk.heard.toString());
        assertEquals("local-oppo", pluginAppId("OadPlugin"));
        AdPriorityQueue queue = new AdPriorityQueue();
        queue.build(AdConfig.getInstance().getPoiParams(AdType.BANNER, 0), AdPriorityQueue.getBannerPriorities());
        assertEquals("OadPlugin", queue.current.getSdkPlugin());
        assertEquals("local-banner", queue.current.getPoi());
        assertNull(queue.next());
    }

    @Test
    public void serverDownWithoutLocalParamsFails() throws Exception {
        MobAdManager.exit(RuntimeEnvironment.getApplication());
        initWithServerDown(null);
        assertEquals("[onFailed]", Sdk.heard.toString());
    }

    @Test(expected = RuntimeException.class)
    public void initWithoutGameIdThrows() {
        MobAdManager.getInstance().init(new MobAdInitParams.Builder().setContext(RuntimeEnvironment.getApplication())
                .setChannel("test").setVersion("1.0").build());
    }
}
