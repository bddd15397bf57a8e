package net.dorbetec.bocky;

import static org.junit.Assert.assertTrue;

import com.kxl.sdk.SdkManager;
import com.kxl.sdk.launch.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppLauncherTest {

    @Test
    public void startInitsAndStartsTheSdk() {
        AppLauncher.start(RuntimeEnvironment.getApplication());
        assertTrue(SdkManager.isInited());
        assertTrue(Launcher.isStarted());
    }
}
