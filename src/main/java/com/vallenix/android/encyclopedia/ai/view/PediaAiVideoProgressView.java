/*
 * Draws a horizontal seek bar with a rounded track, a filled part proportional to progress over
 * max, and a round white thumb, and lets the user drag to set progress. onMeasure caches the width
 * that touch handling uses. onTouchEvent maps the touch x to a progress value clamped to 0..max,
 * then redraws. The listener hears live values on move and the final value on release.
 */
package com.vallenix.android.encyclopedia.ai.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ResourceIds10;
import unnamed.ViewUtils2;

@StabilityInferred(parameters = 0)
public final class PediaAiVideoProgressView extends View {
    @org.jetbrains.annotations.Nullable
    public OnProgressChangeListener listener;

    public final long getMax() {
        return this.max;
    }

    public long max;

    public final void setMax(long max) {
        this.max = max;
    }

    /**
     * The current position in the same units as max; the shown code sets it only from touch input.
     */
    public long progress;
    /**
     * The width cached by onMeasure; touch mapping uses it instead of getWidth.
     */
    public int viewWidth;
    /**
     * The thumb radius in pixels, from 6 dp, also used as the inset that keeps the thumb inside
     * the view.
     */
    public final int thumbRadius;
    @NotNull
    public final Paint paint;

    @org.jetbrains.annotations.Nullable
    public final OnProgressChangeListener getListener() {
        return this.listener;
    }

    public final void setListener(@org.jetbrains.annotations.Nullable OnProgressChangeListener onProgressChangeListener) {
        this.listener = onProgressChangeListener;
    }

    public PediaAiVideoProgressView(@NotNull Context context, @org.jetbrains.annotations.Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.thumbRadius = ViewUtils2.dpToPx(6.0f);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public PediaAiVideoProgressView(@NotNull Context context, @org.jetbrains.annotations.Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PediaAiVideoProgressView(@NotNull Context context) {
        this(context, (AttributeSet) null, 0);
    }

    @Override
    public void onDraw(@NotNull Canvas canvas) {
        super.onDraw(canvas);
        int width = (int) ((((float) this.progress) / ((float) this.max)) * ((float) getWidth()));
        // The bar is 4 dp tall and centered vertically, with half its height used as the end-cap
        // radius.
        int barHalfHeight = ViewUtils2.dpToPx(2.0f);
        int top = (getHeight() / 2) - barHalfHeight;
        int bottom = (getHeight() / 2) + barHalfHeight;
        this.paint.setColor(getResources().getColor(ResourceIds10.bg_pedia_ai_video_progress));
        float radius = (float) barHalfHeight;
        // Background track: a rectangle between the left and right insets, capped on the right by
        // a half circle spanning -90 to 90 degrees.
        canvas.drawRect(radius, (float) top, (float) (getWidth() - barHalfHeight), (float) bottom, this.paint);
        canvas.drawArc((float) (getWidth() - (2 * barHalfHeight)), (float) top, (float) getWidth(), (float) bottom, -90.0f, 180.0f, true, this.paint);
        this.paint.setColor(getResources().getColor(ResourceIds10.math_bg_054));
        // Filled part: the same height from the left inset to the progress width, capped on the
        // left by a half circle from 90 to 270 degrees.
        canvas.drawRect(radius, (float) top, (float) width, (float) bottom, this.paint);
        canvas.drawArc(0.0f, (float) top, radius * 2.0f, (float) bottom, 90.0f, 180.0f, true, this.paint);
        int thumbX;
        // With max 0 the thumb sits at the left inset. Otherwise it follows progress and is
        // clamped a full radius inside both ends; for example, 50 of 100 on a 300 px view puts it
        // at x 150.
        if (this.max == 0) {
            thumbX = this.thumbRadius;
        } else {
            thumbX = (int) ((((float) this.progress) / ((float) this.max)) * ((float) getWidth()));
            if (thumbX < this.thumbRadius) {
                thumbX = this.thumbRadius;
            } else if (thumbX > getWidth() - this.thumbRadius) {
                thumbX = getWidth() - this.thumbRadius;
            }
        }
        this.paint.setColor(getResources().getColor(ResourceIds10.white));
        canvas.drawCircle((float) thumbX, (float) (getHeight() / 2), (float) this.thumbRadius, this.paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.viewWidth = getMeasuredWidth();
    }

    @Override
    public boolean onTouchEvent(@NotNull MotionEvent motionEvent) {
        long newProgress;
        long rounded;
        // ACTION_CANCEL is ignored so a cancelled gesture leaves progress unchanged.
        if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            return false;
        }
        float x = motionEvent.getX();
        int width = this.viewWidth;
        int maxX = 0 + width;
        // x is clamped to the cached width, so drags past either edge pin the value at 0 or max.
        if (x < 0.0f) {
            x = 0.0f;
        } else if (x > ((float) maxX)) {
            x = (float) maxX;
        }
        if (width == 0) {
            newProgress = 0;
        } else {
            // Example: viewWidth 200, max 1000 and x 50 give round(50 / 200 * 1000) = 250, which
            // is then clamped into 0..max.
            rounded = Math.round((x - 0.0f) / ((float) this.viewWidth) * ((float) this.max));
            if (rounded < 0) {
                newProgress = 0;
            } else if (rounded <= this.max) {
                newProgress = rounded;
            } else {
                newProgress = this.max;
            }
        }
        this.progress = newProgress;
        invalidate();
        // ACTION_MOVE reports live changes and ACTION_UP reports the final value;
        // ACTION_DOWN only moves the thumb.
        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            OnProgressChangeListener onProgressChangeListener = this.listener;
            if (onProgressChangeListener != null) {
                onProgressChangeListener.onProgressChanging(this.progress);
            }
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            OnProgressChangeListener onProgressChangeListener2 = this.listener;
            if (onProgressChangeListener2 != null) {
                onProgressChangeListener2.onTrackingStop(this.progress);
            }
        }
        // Returning true for every non-cancel event claims the gesture, so move and up events keep
        // arriving after down.
        return true;
    }

    /**
     * onProgressChanging fires on each move with the current value; onTrackingStop fires on
     * release.
     */
    public interface OnProgressChangeListener {
        void onTrackingStop(long progress);

        void onProgressChanging(long progress);
    }
}
