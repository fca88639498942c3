/*
 * Builds CommentAmplitudeView from the application context alone, lays it out in a 100 by 40 box,
 * shifts its amplitudes once and draws it onto a bitmap-backed canvas, then checks that the
 * amplitude list holds five entries.
 */
package com.zensazo.android.common.comment.ui;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppContextProvider;

/**
 * The amplitude bars of a view made in code, with no layout attributes.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentAmplitudeViewTest {

    @Before
    public void setUp() {
        // This runs before every test, so the provider already holds the application when the
        // view's constructor runs.
        AppContextProvider.setApplication(RuntimeEnvironment.getApplication());
    }

    @Test
    public void viewMadeInCodeDrawsItsDefaultColumns() {
        CommentAmplitudeView view = new CommentAmplitudeView(RuntimeEnvironment.getApplication());
        // Layout gives the view a real 100 by 40 size before it is drawn.
        view.layout(0, 0, 100, 40);

        view.shiftAmplitudes();
        view.draw(new Canvas(Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888)));

        // No attributes were supplied, so the count of five comes from the view's own defaults.
        assertEquals(5, view.amplitudes.size());
    }
}
