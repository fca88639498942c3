/*
 * Gesture listener for a SwipeMenuLayout that clears the layout's F flag on each touch-down and
 * sets it on a qualifying fling.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.baoyz.swipemenulistview.SwipeMenuLayout;

public class SwipeMenuGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final SwipeMenuLayout layout;

    public SwipeMenuGestureListener(SwipeMenuLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        layout.F = false;
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {

        // A fling counts when e1's x minus e2's x exceeds G and velocityX is below H; for example,
        // a start at x 300 and an end at x 100 give a distance of 200.
        if ((e1.getX() - e2.getX()) > layout.G && velocityX < layout.H) {
            layout.F = true;
        }

        return super.onFling(e1, e2, velocityX, velocityY);
    }
}
