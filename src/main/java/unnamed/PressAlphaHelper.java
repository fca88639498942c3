/*
 * Dims a view while it is pressed. The constructor reads the pressed and released alpha from
 * styled attributes, defaulting to 0.5 and 1.0. The host view must forward its touch events to
 * onTouchEvent, which applies the pressed alpha on down and the released alpha on up or cancel.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.StyleableRes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 提供按压透明度处理
 **/
public final class PressAlphaHelper {

    /**
     * 需要处理的 View
     */
    @NotNull
    public final View view;

    /**
     * 按压时透明度
     */
    public float pressedAlpha = 0.5f;

    /**
     * 不按压时透明度
     */
    public float releasedAlpha = 1.0f;

    public PressAlphaHelper(
            @NotNull View view,
            @Nullable AttributeSet attrs,
            @StyleableRes @NotNull int[] styleable,
            @StyleableRes int attrPressedAlpha,
            @StyleableRes int attrReleaseAlpha) {
        this.view = view;
        // With null attrs the defaults stay; the TypedArray is recycled in finally even if a read
        // throws.
        if (attrs != null) {
            TypedArray a = view.getContext().obtainStyledAttributes(attrs, styleable);
            try {
                pressedAlpha = a.getFloat(attrPressedAlpha, 0.5f);
                releasedAlpha = a.getFloat(attrReleaseAlpha, 1.0f);
            } finally {
                a.recycle();
            }
        }
        view.setActivated(true);
    }

    public final void onTouchEvent(@Nullable MotionEvent event) {
        // A disabled view keeps whatever alpha it currently has.
        if (!view.isEnabled()) {
            return;
        }

        // A null event is ignored, and other actions such as move leave alpha unchanged.
        Integer action = event == null ? null : event.getAction();
        if ((action != null && action == MotionEvent.ACTION_DOWN)) {
            view.setAlpha(pressedAlpha);
        } else if ((action != null && action == MotionEvent.ACTION_UP) || (action != null && action == MotionEvent.ACTION_CANCEL)) {
            view.setAlpha(releasedAlpha);
        }
    }
}
