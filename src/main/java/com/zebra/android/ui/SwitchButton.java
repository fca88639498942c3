/*
 * State lives in two fields: checked is the logical value, and thumbPosition is the drawn position
 * that setChecked moves toward it, either at once or through a ValueAnimator whose updates redraw
 * the view. onDraw reads only thumbPosition, so during a slide the track colour flips at the
 * halfway point, not on the click. performClick routes clicks into toggle, which goes through
 * setChecked.
 */
package com.zebra.android.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.core.content.ContextCompat;

import unnamed.ColorResourceIds2;
import unnamed.DimenUtils;

/**
 * An on/off switch: a rounded track, brand-coloured when on and gray when off, with a white thumb
 * at the end of the current state. A click toggles it unless autoToggle is off, in which case the
 * click listener decides and calls toggle() or setChecked(). With animationEnabled the thumb
 * slides; without it the thumb jumps.
 */
public class SwitchButton extends View implements Checkable {
    private static final long ANIMATION_DURATION = 200L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean checked;
    private boolean animationEnabled = true;
    private boolean autoToggle = true;
    /** 0 is the off position, 1 the on position. */
    private float thumbPosition;
    private ValueAnimator animator;

    public SwitchButton(Context context) {
        this(context, null, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    public boolean getAnimationEnabled() {
        return animationEnabled;
    }

    public void setAnimationEnabled(boolean animationEnabled) {
        this.animationEnabled = animationEnabled;
    }

    public boolean getAutoToggle() {
        return autoToggle;
    }

    public void setAutoToggle(boolean autoToggle) {
        this.autoToggle = autoToggle;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the same value again does nothing: no animator restarts and no redraw happens.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        float target = checked ? 1f : 0f;
        // A running slide is cancelled first, and the new one starts from wherever thumbPosition
        // stopped, so reversing at 0.4 slides from 0.4 back to 0.
        if (animator != null) {
            animator.cancel();
        }
        // With animation off, or before the view is attached, the thumb jumps straight to the
        // target.
        if (animationEnabled && isAttachedToWindow()) {
            animator = ValueAnimator.ofFloat(thumbPosition, target);
            animator.setDuration(ANIMATION_DURATION);
            animator.addUpdateListener(animation -> {
                thumbPosition = (float) animation.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            thumbPosition = target;
            invalidate();
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public boolean performClick() {
        if (autoToggle) {
            toggle();
        }
        // super.performClick still runs, so the click listener and the accessibility click event
        // fire after the state has changed.
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Default size is 51 by 31 dp; an exact spec, or an at-most spec that is smaller,
        // overrides it.
        setMeasuredDimension(resolveSize(DimenUtils.dpToPx(51f), widthMeasureSpec),
                resolveSize(DimenUtils.dpToPx(31f), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = height / 2f;
        track.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        paint.setColor(ContextCompat.getColor(getContext(),
                thumbPosition > 0.5f ? ColorResourceIds2.global_zebra : ColorResourceIds2.global_gray4));
        canvas.drawRoundRect(track, radius, radius, paint);
        // The thumb is inset by a sixteenth of the height: on a 31 px track the radius is 15.5,
        // the inset 1.9375 and the thumb radius 13.5625.
        float inset = height / 16f;
        float thumbRadius = radius - inset;
        // The centre runs from left plus radius at 0 to right minus radius at 1; with width 51 and
        // radius 15.5 it travels 20 px, so 0.5 puts it 10 px along.
        float cx = track.left + radius + (width - 2 * radius) * thumbPosition;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, track.centerY(), thumbRadius, paint);
    }
}
