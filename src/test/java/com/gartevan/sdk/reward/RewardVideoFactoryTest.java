package com.gartevan.sdk.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.gartevan.sdk.Sdk;
import com.qihoo360.replugin.RePlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoFactoryTest extends Sdk {

    @Test
    public void rewardVideoLoadsPlaysAndRewards() throws Exception {
        Activity activity = Sdk.init();
        RewardVideoAdRef ad = RewardVideoFactory.getRewardVideoAd(activity, Sdk.listener(RewardVideoListener.class));
        ad.loadAd();
        Sdk.waitFor(() -> Sdk.heard.contains("onAdLoad"));
        assertTrue(ad.isReady());
        assertEquals(RewardVideoAdRef.REWARD_SCENE_PLAY_COMPLETE, ad.getRewardScene());
        assertNull(ad.getActivityBridge());
        ad.showAd(activity);
        Sdk.waitFor(() -> Sdk.heard.contains("onAdClose"));
        assertEquals("[onSucceed, onAdLoad, onAdShow, onAdExpose, onVideoComplete, onReward, onAdClose]", Sdk.heard.toString());
        assertFalse(ad.isReady());
        // Horse has the highest priority, but switch 1013 is off for this game
        Sdk.waitFor(() -> Sdk.serverGot("/sdk/report/ad?gameId=1001&plugin=GadPlugin&type=5&status=1&poi=gdt-reward-0"));
    }

    @Test
    public void vivoVideoTakesTheGamesBackPressPauseAndResume() throws Exception {
        Activity activity = Sdk.init();
        RePlugin.uninstall("GadPlugin");
        RePlugin.uninstall("OadPlugin");
        RewardVideoAdRef ad = RewardVideoFactory.getRewardVideoAd(activity, Sdk.listener(RewardVideoListener.class));
        ad.loadAd();
        Sdk.waitFor(() -> Sdk.heard.contains("onAdLoad"));
        VActivityBridge bridge = ad.getActivityBridge();
        assertFalse(bridge.onBackPressed());
        ad.showAd(activity);
        Sdk.waitFor(() -> Sdk.heard.contains("onAdExpose"));
        bridge.onPause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(Sdk.heard.contains("onAdClose"));
        bridge.onResume();
        assertTrue(bridge.onBackPressed());
        Sdk.waitFor(() -> Sdk.heard.contains("onAdClose"));
        assertEquals("[onSucceed, onError, onError, onAdLoad, onAdShow, onAdExpose, onAdClose]", Sdk.heard.toString());
    }

    @Test
    public void failingNetworkFallsThroughUntilNoneIsLeft() throws Exception {
        Activity activity = Sdk.init();
        RePlugin.uninstall("GadPlugin");
        RewardVideoFactory.getRewardVideoAd(activity, Sdk.listener(RewardVideoListener.class)).loadAd();
        Sdk.waitFor(() -> Sdk.heard.contains("onAdLoad"));
        assertEquals("[onSucceed, onError, onAdLoad]", Sdk.heard.toString());
        Sdk.waitFor(() -> Sdk.serverGot("/sdk/report/ad?gameId=1001&plugin=OadPlugin&type=1&status=1&poi=oppo-reward-0"));

        for (String plugin : new String[]{"OadPlugin", "VadPlugin", "TadPlugin"}) {
            RePlugin.uninstall(plugin);
        }
        Sdk.heard.clear();
        RewardVideoFactory.getRewardVideoAd(activity, Sdk.listener(RewardVideoListener.class)).loadAd();
        Sdk.waitFor(() -> Sdk.heard.contains("onLoadLowPriorityFail"));
        assertEquals("[onError, onError, onError, onError, onLoadLowPriorityFail]", Sdk.heard.toString());
    }

    @Test
    public void horsePlaysWhenTheSwitchIsOn() throws Exception {
        Activity activity = Sdk.init("1002");
        RewardVideoFactory.getRewardVideoAd(activity, Sdk.listener(RewardVideoListener.class)).loadAd();
        Sdk.waitFor(() -> Sdk.heard.contains("onAdLoad"));
        Sdk.waitFor(() -> Sdk.serverGot("/sdk/report/ad?gameId=1002&plugin=FHAdPlugin&type=1&status=1&poi=horse-reward-2"));
    }

    @Test
    public void deprecatedCallBeforeAnyActivityLeavesAnActivityNetworkUnloaded() throws Exception {
        Sdk.init("1002");
        Field activity = RewardVideoFactory.class.getDeclaredField("weakReference");
        activity.setAccessible(true);
        activity.set(null, null);
        RewardVideoFactory.getRewardVideoAd(Sdk.listener(RewardVideoListener.class)).loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[onSucceed]", Sdk.heard.toString());
    }
}
