/*
 * Checks that SpUtil's first-open flag, tomorrow time and every-day data read back their defaults
 * before any write and the written values after.
 */
package com.pellemex.bwz.tb.utlis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpUtilTest {

    @Test
    public void storesAndReadsBackWithDefaults() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(SpUtil.getFirstOpen(context));
        assertEquals(0, SpUtil.getTomorrowTime(context));
        assertEquals("", SpUtil.getEveryDayData(context));

        SpUtil.setFirstOpen(context, false);
        // Larger than Integer.MAX_VALUE, so reading it back unchanged shows the time is stored as
        // a full long.
        SpUtil.setTomorrowTime(context, 1700000000000L);
        SpUtil.setEveryDayData(context, "[苹果]");
        assertFalse(SpUtil.getFirstOpen(context));
        assertEquals(1700000000000L, SpUtil.getTomorrowTime(context));
        assertEquals("[苹果]", SpUtil.getEveryDayData(context));
    }
}
