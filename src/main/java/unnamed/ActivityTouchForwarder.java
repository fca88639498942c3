/*
 * Forwards a touch on any view to the hosting activity's dispatchTouchEvent, so the activity
 * handles it as if it hit its window; one shared INSTANCE serves all views.
 */
package unnamed;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.vallenix.android.chinese.episode.dialog.ChnBlinkDialog;

public final class ActivityTouchForwarder implements View.OnTouchListener {

    public static final ActivityTouchForwarder INSTANCE = new ActivityTouchForwarder();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int defaultValue = ChnBlinkDialog.DEFAULT_VALUE;
        // Returns false, leaving the event unconsumed, when the view's context is not itself an
        // Activity.
        if (view.getContext() instanceof Activity) {
            return ((Activity)view.getContext()).dispatchTouchEvent(motionEvent);
        }
        return false;
    }
}
