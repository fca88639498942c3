/*
 * Measures a YtkLinearLayout with a 1.5 AspectRatio under a 500 px AT_MOST width and an exact 200
 * px height, then reads both measured sizes.
 */
package com.zensazo.android.common.layout;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A layout given an aspect ratio takes the width that the ratio gives its measured height.
 */
@RunWith(RobolectricTestRunner.class)
public class YtkLinearLayoutTest {

    @Test
    public void ratioSetsTheWidthFromTheHeight() {
        YtkLinearLayout layout = new YtkLinearLayout(RuntimeEnvironment.getApplication());
        layout.setRatio(new AspectRatio(1.5f));

        // AT_MOST 500 leaves room, so the derived width is not clipped: 200 × 1.5 = 300, which is
        // below 500.
        layout.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));

        assertEquals(300, layout.getMeasuredWidth());
        // The exact height is kept as given.
        assertEquals(200, layout.getMeasuredHeight());
    }
}
