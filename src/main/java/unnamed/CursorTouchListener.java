/*
 * Counts touches on an EditText and makes its cursor visible on every second one.
 */
package unnamed;

import android.view.View;

import org.jetbrains.annotations.Nullable;

public final class CursorTouchListener implements View.OnTouchListener {
    public int tapCount;

    public final android.widget.EditText editText;

    public CursorTouchListener(android.widget.EditText editText) {
        this.editText = editText;
    }

    @Override
    public boolean onTouch(@Nullable View view, @Nullable android.view.MotionEvent event) {

        tapCount++;
        // The counter goes back to 0 here, so the cursor is shown again on the 4th, 6th and later
        // even-numbered touches.
        if (tapCount == 2) {
            tapCount = 0;

            editText.setCursorVisible(true);

        }
        // Returning false leaves the touch unconsumed, so the EditText still handles it normally.
        return false;
    }
}
