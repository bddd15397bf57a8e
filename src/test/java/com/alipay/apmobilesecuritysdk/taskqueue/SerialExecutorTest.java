package com.alipay.apmobilesecuritysdk.taskqueue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SerialExecutorTest {

    @Test
    public void tasksRunInOrderOnOneWorkerThread() throws Exception {
        final List<String> ran = Collections.synchronizedList(new ArrayList<String>());
        final CountDownLatch submitted = new CountDownLatch(1);
        final CountDownLatch done = new CountDownLatch(4);
        for (int i = 0; i < 4; i++) {
            final int n = i;
            SerialExecutor.getInstance().execute(() -> {
                try {
                    submitted.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                ran.add(n + " " + Thread.currentThread().getName());
                done.countDown();
            });
        }
        submitted.countDown();
        assertTrue(done.await(10, TimeUnit.SECONDS));
        String worker = ran.get(0).substring(2);
        assertEquals(List.of("0 " + worker, "1 " + worker, "2 " + worker, "3 " + worker), ran);
    }
}
