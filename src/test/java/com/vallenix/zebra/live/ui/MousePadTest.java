/*
 * Puts a pointer pad through attach, detach and reattach in a real activity, then feeds it one
 * stroke-mode point. It renders the pad to a bitmap with native graphics and passes if any pixel
 * was drawn.
 */
package com.vallenix.zebra.live.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.FrameLayout;
import com.vallenix.zebra.live.data.stroke.MousePoint;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import unnamed.AppContextProvider;

/** The live room's pointer pad draws the teacher's pen again after it left the window and came back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MousePadTest {

    @Test
    public void reattachedPadDrawsThePen() {
        AppContextProvider.setApplication(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        MousePad pad = new MousePad(activity);
        root.addView(pad, 200, 200);
        // Removing the pad and adding it again detaches it from the window and reattaches it
        // before it draws.
        root.removeView(pad);
        root.addView(pad, 200, 200);
        // A raw 200 used as a measure spec has mode UNSPECIFIED with size 200; the layout call
        // that follows fixes the bounds at 200 by 200.
        pad.measure(200, 200);
        pad.layout(0, 0, 200, 200);

        MousePoint point = new MousePoint();
        point.mode = MousePoint.MODE_STROKE;
        point.status = MousePoint.STATUS_NORMAL;
        point.x = 0.5f;
        point.y = 0.5f;
        pad.onMousePoint(point);
        Bitmap shot = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        pad.draw(new Canvas(shot));

        // The bitmap starts fully transparent, so any non-zero pixel was painted by the pad.
        int drawn = 0;
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                if (shot.getPixel(x, y) != 0) {
                    drawn++;
                }
            }
        }
        assertTrue(drawn > 0);
    }
}
