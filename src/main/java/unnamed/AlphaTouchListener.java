/*
 * Gives touched views press feedback: a view is drawn at 80% opacity while a finger is down or
 * moving, and it returns to full opacity on any other action, such as lift or cancel.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.vallenix.android.zebraenglish.ui.navibar.TitleBar;

public final class AlphaTouchListener implements View.OnTouchListener {

    public final static AlphaTouchListener instance = new AlphaTouchListener();

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int titleBarStyle = TitleBar.defaultLayoutId;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                v.setAlpha(0.8F);
                break;
            default:
                v.setAlpha(1.0F);
                break;
        }

        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false;
    }

}
