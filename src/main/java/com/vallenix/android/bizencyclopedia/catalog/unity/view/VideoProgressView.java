/*
 * Draws a horizontal seek bar (a rounded track, a fill up to the current progress and a circular
 * thumb) and turns touches into a progress value. updateProgress sets the position from outside
 * and redraws. Touches set progress within [0, max], redraw, and report to the listener while
 * moving and on release. onMeasure caches the width that onTouchEvent maps touches against.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppColors;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewUtils;

public final class VideoProgressView extends View {
    public final int thumbRadius = ViewUtils.dpToPxInt(6.0f);
    @NotNull
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int viewWidth;
    public long max;
    public long progress;
    @Nullable
    public OnProgressChangeListener listener;

    /**
     * onProgressChanged fires on each move of a drag, onProgressFinished when the finger lifts,
     * both with the clamped progress.
     */
    public interface OnProgressChangeListener {
        void onProgressFinished(long progress);

        void onProgressChanged(long progress);
    }

    public VideoProgressView(@NotNull Context context) {
        this(context, null, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public VideoProgressView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public VideoProgressView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Nullable
    public final OnProgressChangeListener getListener() {
        return this.listener;
    }

    public final long getMax() {
        return this.max;
    }

    @Override
    // android.view.View
    public void onDraw(@NotNull Canvas canvas) {
        int thumbX;
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        float width = getWidth();
        // Fill end as a fraction of the width: progress 30000 of 120000 on a 400 px view gives
        // 100.
        int progressX = (int) (((float) this.progress / (float) this.max) * width);
        int halfBarHeight = ViewUtils.dpToPxInt(2.0f);
        // The bar is 2 * halfBarHeight tall and centred vertically.
        int top = (getHeight() / 2) - halfBarHeight;
        int bottom = (getHeight() / 2) + halfBarHeight;
        this.paint.setColor(getResources().getColor(AppColors.bg_pedia_catalog_video_progress));
        float capRadius = halfBarHeight;
        // The track is inset by the cap radius at both ends; the arc from -90 sweeping 180 rounds
        // its right end.
        canvas.drawRect(capRadius, top, getWidth() - capRadius, bottom, this.paint);
        canvas.drawArc(getWidth() - (halfBarHeight * 2), top, getWidth(), bottom, -90.0f, 180.0f, true, this.paint);
        this.paint.setColor(getResources().getColor(AppColors.math_bg_054));
        canvas.drawRect(capRadius, top, progressX, bottom, this.paint);
        // The arc from 90 sweeping 180 rounds the left start of the fill.
        canvas.drawArc(0.0f, top, halfBarHeight * 2, bottom, 90.0f, 180.0f, true, this.paint);
        // With a max of 0 the thumb rests at the left end.
        if (this.max == 0) {
            thumbX = this.thumbRadius;
        } else {
            int viewWidth = getWidth();
            thumbX = (int) (((float) this.progress / (float) this.max) * viewWidth);
            // Keeps the thumb centre within [thumbRadius, width - thumbRadius] so the circle is
            // not cut off; a thumb at 0 moves to thumbRadius.
            int minX = this.thumbRadius;
            if (thumbX < minX) {
                thumbX = minX;
            } else {
                if (thumbX > getWidth() - this.thumbRadius) {
                    thumbX = getWidth() - this.thumbRadius;
                }
            }
        }
        this.paint.setColor(getResources().getColor(AppColors.white));
        canvas.drawCircle(thumbX, getHeight() / 2, this.thumbRadius, this.paint);
    }

    @Override
    // android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached for onTouchEvent, which maps x against this width.
        this.viewWidth = getMeasuredWidth();
    }

    @Override
    // android.view.View
    public boolean onTouchEvent(@NotNull MotionEvent event) {
        long newProgress = 0L;
        Intrinsics.checkNotNullParameter(event, "event");
        // A cancelled gesture leaves progress unchanged and notifies nobody.
        if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            return false;
        }
        float start = 0;
        float x = event.getX();
        int width = this.viewWidth;
        // x is clamped to [0, viewWidth], so a drag past either end gives 0 or max.
        if (x < start) {
            x = start;
        } else if (x > width + 0) {
            x = width + 0;
        }
        if (width != 0) {
            // x 100 on a width of 400 with max 120000 gives fraction 0.25 and progress 30000; a
            // width of 0 gives progress 0.
            float fraction = (x - start) / width;
            long max = this.max;
            long rounded = Math.round(((float) max) * fraction);
            // clamp to [0, max]
            if (rounded >= 0) {
                newProgress = max;
                if (rounded <= newProgress) {
                    newProgress = rounded;
                }
            }
        }
        this.progress = newProgress;
        invalidate();
        // ACTION_DOWN updates and redraws but notifies nobody; returning true keeps the rest of
        // the gesture coming to this view.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            OnProgressChangeListener onProgressChangeListener = this.listener;
            if (onProgressChangeListener != null) {
                onProgressChangeListener.onProgressChanged(newProgress);
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            OnProgressChangeListener onProgressChangeListener2 = this.listener;
            if (onProgressChangeListener2 != null) {
                onProgressChangeListener2.onProgressFinished(newProgress);
            }
        }
        return true;
    }

    public final void setListener(@Nullable OnProgressChangeListener listener) {
        this.listener = listener;
    }

    /**
     * No redraw here; updateProgress sets both values and invalidates.
     */
    public final void setMax(long max) {
        this.max = max;
    }

    /**
     * The player's position and length, in milliseconds, as it plays; the bar redraws.
     */
    public final void updateProgress(int progress, int max) {
        this.max = max;
        this.progress = progress;
        invalidate();
    }
}
