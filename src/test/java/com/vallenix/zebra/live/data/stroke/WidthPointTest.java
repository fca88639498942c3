package com.vallenix.zebra.live.data.stroke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A fading stroke point gives the same width however often a redraw asks for it. */
public class WidthPointTest {

    @Test
    public void widthDoesNotShrinkOnRepeatedReads() throws Exception {
        WidthPoint point = new WidthPoint(1f, 2f, 10f, 2000L);
        Thread.sleep(200);
        // Pausing freezes the clock, so two reads in a row see the same time left.
        point.isPaused(true);

        float first = point.getWidth();
        float second = point.getWidth();

        assertEquals(first, second, 0.0001f);
    }

    @Test
    public void plainPointStartsWithItsWidth() {
        WidthPoint point = new WidthPoint(1f, 2f);

        assertTrue(point.getWidth() > 0.9f);
    }
}
