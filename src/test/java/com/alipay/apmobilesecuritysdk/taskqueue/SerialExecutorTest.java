package com.alipay.apmobilesecuritysdk.taskqueue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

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

    @Test
    public void aFailingTaskDoesNotStopTheQueue() throws Exception {
        final CountDownLatch go = new CountDownLatch(1);
        final CountDownLatch ran = new CountDownLatch(1);
        SerialExecutor.getInstance().execute(() -> {
            try {
                go.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            throw new IllegalStateException("task failed");
        });
        SerialExecutor.getInstance().execute(ran::countDown);
        go.countDown();
        assertTrue(ran.await(10, TimeUnit.SECONDS));
    }

    /** A task submitted just as the worker finds the queue empty, before the worker lets go. */
    @Test
    public void aTaskQueuedAsTheWorkerFindsTheQueueEmptyStillRuns() throws Exception {
        final SerialExecutor executor = SerialExecutor.getInstance();
        final CountDownLatch ran = new CountDownLatch(1);
        final AtomicBoolean armed = new AtomicBoolean(true);
        executor.tasks = new LinkedList<Runnable>() {
            private void submitNow() {
                if (armed.getAndSet(false)) {
                    Thread other = new Thread(() -> executor.execute(ran::countDown));
                    other.start();
                    try {
                        other.join(500);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            }

            @Override
            public boolean isEmpty() {
                boolean empty = super.isEmpty();
                if (empty) {
                    submitNow();
                }
                return empty;
            }

            @Override
            public Runnable pollFirst() {
                Runnable task = super.pollFirst();
                if (task == null) {
                    submitNow();
                }
                return task;
            }
        };
        executor.execute(() -> { });
        assertTrue(ran.await(10, TimeUnit.SECONDS));
    }
}
