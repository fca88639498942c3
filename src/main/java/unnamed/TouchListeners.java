package unnamed;

import android.view.View;

public final class TouchListeners {
    /** Takes every touch, so nothing under the view gets it. */
    public static final View.OnTouchListener consumeTouch = (v, event) -> true;
}
