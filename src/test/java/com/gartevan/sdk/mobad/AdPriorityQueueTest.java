package com.gartevan.sdk.mobad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.gartevan.sdk.model.MobAdPoiModel;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class AdPriorityQueueTest {
    private static final List<MobAdPoiModel> PRIORITIES = Arrays.asList(new MobAdPoiModel("VadPlugin", null, 1),
            new MobAdPoiModel("TadPlugin", null, 0), new MobAdPoiModel("GadPlugin", null, 3), new MobAdPoiModel("OadPlugin", null, 2));

    private static String walk(boolean needLoadLowPriorityOnFail) {
        AdPriorityQueue queue = new AdPriorityQueue();
        queue.build(new MobAdPoiParams.Builder().setGdtPoi("g").setOppoPoi("o").setVivoPoi("v").setTouTiaoPoi("t")
                .setNeedLoadLowPriorityOnFail(needLoadLowPriorityOnFail).build(), PRIORITIES);
        StringBuilder order = new StringBuilder();
        for (MobAdPoiModel m = queue.current; m != null; m = queue.next()) {
            order.append(m.getPoi());
        }
        assertNull(queue.next());
        return order.toString();
    }

    @Test
    public void queueRunsFromHighestPriorityAndFallsThrough() {
        assertEquals("gov", walk(false));
    }

    @Test
    public void ignoredNetworksLoadLastOnlyWhenAsked() {
        assertEquals("govt", walk(true));
    }

    @Test
    public void emptyQueueHasNoHead() {
        AdPriorityQueue queue = new AdPriorityQueue();
        queue.build(new MobAdPoiParams.Builder().build(), null);
        assertNull(queue.current);
        assertNull(queue.next());
    }
}
