package unnamed;

import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * Turns a tap on the view's padding (left or right of its content area) into onTap. A press that
 * starts in the padding is taken (handled is set) and onTap runs when it is released; presses on the
 * content area are left to the view's children.
 */
public final class TapTouchListener implements View.OnTouchListener {
    private final Ref.BooleanRef handled;
    private final Function0<Unit> onTap;

    public TapTouchListener(Ref.BooleanRef handled, Function0<Unit> onTap) {
        this.handled = handled;
        this.onTap = onTap;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                handled.element = x < view.getPaddingLeft() || x > view.getWidth() - view.getPaddingRight();
                return handled.element;
            case MotionEvent.ACTION_UP:
                if (handled.element) {
                    handled.element = false;
                    onTap.invoke();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_CANCEL:
                boolean wasHandled = handled.element;
                handled.element = false;
                return wasHandled;
            default:
                return handled.element;
        }
    }
}
