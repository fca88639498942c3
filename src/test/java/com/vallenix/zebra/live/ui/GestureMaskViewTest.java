package com.vallenix.zebra.live.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppContextProvider;

/** The replay's gesture mask: a double tap that follows a drag is still a double tap. */
@RunWith(RobolectricTestRunner.class)
public class GestureMaskViewTest {

    private int doubleClicks;
    private int singleClicks;

    @Test
    public void doubleTapAfterADragIsADoubleClick() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextProvider.setApplication(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GestureMaskView mask = new GestureMaskView(activity);
        activity.setContentView(mask);
        mask.setGestureListener(new GestureMaskView.IGestureListener() {
            @Override public void onDrag(float total, float target) {}
            @Override public void onDrop(float percent) {}
            @Override public void onDoubleClick() { doubleClicks++; }
            @Override public void onSingleClick() { singleClicks++; }
            @Override public void onTouchDown() {}
        });

        // a drag of 300 px to the right
        long down = SystemClock.uptimeMillis();
        touch(mask, down, MotionEvent.ACTION_DOWN, 100);
        touch(mask, down, MotionEvent.ACTION_MOVE, 400);
        touch(mask, down, MotionEvent.ACTION_UP, 400);
        idle(1000);

        // two taps 100 ms apart
        long first = SystemClock.uptimeMillis();
        touch(mask, first, MotionEvent.ACTION_DOWN, 200);
        touch(mask, first, MotionEvent.ACTION_UP, 200);
        idle(100);
        long second = SystemClock.uptimeMillis();
        touch(mask, second, MotionEvent.ACTION_DOWN, 200);
        touch(mask, second, MotionEvent.ACTION_UP, 200);
        idle(1000);

        assertEquals(1, doubleClicks);
        assertEquals(0, singleClicks);
    }

    private static void touch(GestureMaskView mask, long downTime, int action, float x) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, 100, 0);
        mask.onTouchEvent(event);
        event.recycle();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
