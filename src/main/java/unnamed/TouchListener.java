package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of a ZLoadingView: it consumes every touch, so the views under the loading view
 * get none while it shows.
 */
public final class TouchListener implements View.OnTouchListener {
    public static final TouchListener listener = new TouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
