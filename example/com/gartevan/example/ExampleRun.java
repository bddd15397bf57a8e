package com.gartevan.example;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.gartevan.sdk.mobad.MobAdManager;
import com.gartevan.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Runs GameActivity under Robolectric against the stand-in server for a few seconds of game time. */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {

    @Test
    public void run() throws Exception {
        StandInServer server = StandInServer.start(0);
        // what the game's Application does
        MobAdManager.getInstance().attachBaseContext(RuntimeEnvironment.getApplication());
        MobAdManager.getInstance().onCreate();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class).putExtra("adServer", server.url());
        ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class, intent).setup();
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        game.pause().stop().destroy();
        GameActivity.print("the SDK's server heard: " + server.requests());
        server.stop();
    }
}
