package com.gartevan.sdk.receiver;

import static org.junit.Assert.assertEquals;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.gartevan.sdk.Sdk;
import com.gartevan.sdk.model.AdTrackingBean;
import com.gartevan.sdk.model.DownloadInfo;
import com.gartevan.sdk.provider.SDKFileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PackageReceiverTest extends Sdk {

    /** Delivers the broadcast to the receivers that the manifest declares for it, as the system does. */
    private static void deliver(Intent intent) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        for (ResolveInfo info : app.getPackageManager().queryBroadcastReceivers(intent, 0)) {
            ((BroadcastReceiver) Class.forName(info.activityInfo.name).newInstance()).onReceive(app, intent);
        }
    }

    @Test
    public void installOfARegisteredDownloadRequestsItsTrackingUrls() throws Exception {
        Sdk.init();
        AdTrackingBean installEnd = new AdTrackingBean();
        installEnd.setTracking_url(Arrays.asList(Sdk.server.url() + "/track/install?n=1", Sdk.server.url() + "/track/install?n=2"));
        DownloadInfo info = new DownloadInfo();
        info.setInstallEndBean(installEnd);
        com.gartevan.sdk.mobad.MobAdCore.getDownloads().put("com.example.app", info);
        for (String broadcast : new String[]{Intent.ACTION_PACKAGE_REMOVED + " com.example.app",
                Intent.ACTION_PACKAGE_ADDED + " com.example.other", Intent.ACTION_PACKAGE_ADDED + " com.example.app"}) {
            deliver(new Intent(broadcast.split(" ")[0], Uri.parse("package:" + broadcast.split(" ")[1])));
        }
        Sdk.waitFor(() -> Sdk.serverGot("/track/install?n=1") && Sdk.serverGot("/track/install?n=2"));
        assertEquals(2, Sdk.server.requests().stream().filter(r -> r.startsWith("/track/")).count());
    }

    @Test
    public void manifestNamesTheSdksFileProvider() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Files.write(new File(app.getFilesDir(), "ad.apk").toPath(), new byte[]{1, 2, 3});
        Uri uri = Uri.parse("content://com.gartevan.sdk.fileprovider/files/ad.apk");
        assertEquals(SDKFileProvider.class.getName(), app.getPackageManager().resolveContentProvider("com.gartevan.sdk.fileprovider", 0).name);
        assertEquals(3, app.getContentResolver().openInputStream(uri).readAllBytes().length);
    }
}
