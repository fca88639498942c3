/*
 * Seek bar for a banner video that draws a rounded 4dp track, a fill up to progress/max and a
 * white circular thumb. Touch x across the measured width is mapped to a progress value, using the
 * width that onMeasure records. A listener hears the progress while the user drags and the final
 * value on release. Callers set max; progress changes only through touch.
 */
package com.vallenix.android.encyclopedia.pack.sale.view.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ResourceIds;
import unnamed.ViewUtils2;

@StabilityInferred(parameters = 0)
public final class SaleCourseBannerVideoProgressView extends View {
    @Nullable
    public OnProgressChangeListener listener;
    public final int thumbRadius = ViewUtils2.dpToPx(6.0f);
    @NotNull
    public final Paint paint = new Paint(1);
    public long progress;
    public long max;
    public int trackWidth;
    
    public SaleCourseBannerVideoProgressView(@NotNull Context context) {
        this(context, null, 0);
    }

    @Nullable
    public final OnProgressChangeListener getListener() {
        return this.listener;
    }

    public final long getMax() {
        return this.max;
    }

    @Override
    public void onDraw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // With progress and max both 0 this is 0/0, which gives NaN; the int cast turns that into
        // 0, so the fill is empty.
        float ratio = (float) this.progress / this.max;
        int progressWidth = (int) (getWidth() * ratio);
        // Half the track height: the track spans 2dp above and below the vertical centre, and its
        // ends are half-circles of this radius.
        int h4 = ViewUtils2.dpToPx(2.0f);
        int top = getHeight() / 2 - h4;
        int bottom = getHeight() / 2 + h4;
        this.paint.setColor(getResources().getColor(ResourceIds.sale_course_banner_video_progress_bg));
        canvas.drawRect((float) h4, (float) top, (float) (this.getWidth() - h4), (float) bottom, this.paint);
        // A start of -90 with a sweep of 180 draws the right half of the circle, capping the
        // track's right end in the background colour.
        canvas.drawArc(this.getWidth() - (float) h4 * 2, (float) top, (float) this.getWidth(), (float) bottom, -90.0f, 180.0f, true, this.paint);
        this.paint.setColor(this.getResources().getColor(ResourceIds.math_bg_054));
        canvas.drawRect((float) h4, (float) top, (float) progressWidth, (float) bottom, this.paint);
        // A start of 90 with a sweep of 180 draws the left half, so the left cap is always drawn
        // in the fill colour, even at zero progress.
        canvas.drawArc(0.0f, (float) top, (float) h4 * 2, (float) bottom, 90.0f, 180.0f, true, this.paint);
        int thumbCenterX;
        // Clamps the centre so the whole thumb stays inside the view; with width 300 and radius 18
        // the centre ranges over [18, 282].
        if (this.max == 0L) {
            thumbCenterX = this.thumbRadius;
        } else {
            float ratio2 = (float) progress / this.max;
            thumbCenterX = (int) (getWidth() * ratio2);
            if (thumbCenterX < this.thumbRadius) {
                thumbCenterX = this.thumbRadius;
            } else if (thumbCenterX > this.getWidth() - this.thumbRadius) {
                thumbCenterX = this.getWidth() - this.thumbRadius;
            }
        }
        this.paint.setColor(getResources().getColor(ResourceIds.white));
        canvas.drawCircle((float) thumbCenterX, (float) (this.getHeight() / 2), (float) this.thumbRadius, this.paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.trackWidth = getMeasuredWidth();
    }

    @Override
    public boolean onTouchEvent(@NotNull MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // On ACTION_CANCEL the gesture is dropped without updating progress or calling
        // either listener callback.
        if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            return false;
        }
        // Clamps x to [0, trackWidth], so a finger dragged past either edge pins progress to 0 or
        // to max.
        float value = event.getX();
        int min = 0;
        int max = min + this.trackWidth;
        if (value < min) {
            value = min;
        } else if (value > max) {
            value = max;
        }
        long progress;
        // Before the first measure trackWidth is 0, so there is no width to map x over and
        // progress is set to 0.
        if (this.trackWidth == 0) {
            progress = 0L;
        } else {
            // With trackWidth 300, max 60000 and x 150: 150 / 300 * 60000 = 30000.
            int target = (int) Math.round((value - min) / this.trackWidth * this.max);
            progress = target < 0 ? (long) 0 : target > this.max ? this.max : (long)target;
        }
        this.progress = progress;
        invalidate();
        // ACTION_DOWN moves the thumb but calls neither callback.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            SaleCourseBannerVideoProgressView.OnProgressChangeListener listener = this.listener;
            if (listener != null) {
                listener.onProgressChanging(this.progress);
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP ) {
            SaleCourseBannerVideoProgressView.OnProgressChangeListener listener = this.listener;
            if (listener != null) {
                listener.onStopTracking(this.progress);
            }
        }
        // Returning true claims ACTION_DOWN, which is what lets the later MOVE and UP events reach
        // this view.
        return true;
    }

    public final void setListener(@Nullable OnProgressChangeListener listener) {
        this.listener = listener;
    }

    public final void setMax(long max) {
        this.max = max;
    }
    
    public SaleCourseBannerVideoProgressView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SaleCourseBannerVideoProgressView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * onProgressChanging fires on each ACTION_MOVE and onStopTracking on ACTION_UP, both with the
     * value already stored in progress.
     */
    public interface OnProgressChangeListener {
        void onStopTracking(long progress);

        void onProgressChanging(long progress);
    }

}
