/*
 * Hand-drawn horizontal seek bar with a thin full-width track, a filled part up to progress, and a
 * round thumb. onDraw maps progress to x over the current width. onTouchEvent maps touch x back to
 * progress over the width cached in onMeasure, stores it, redraws and notifies the listener. While
 * locked, the thumb is hidden and touches are refused.
 */
package com.vallenix.android.zebraenglish.episode.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.BackgroundColors;
import unnamed.DisplayUtils;

public class VideoProgress extends View
{
    public OnProgressChangeListener listener;
    /**
     * Boxed flag that onDraw and onTouchEvent unbox, so it must hold a non-null value.
     */
    public Boolean locked = Boolean.FALSE;
    public int measuredWidth;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public long progress;
    public long max;
    
    public VideoProgress(final Context context, final AttributeSet set, final int defStyleAttr) {
        super(context, set, defStyleAttr);
    }
    
    public Boolean getLocked() {
        return this.locked;
    }
    
    public long getMax() {
        return this.max;
    }
    
    public long getProgress() {
        return this.progress;
    }
    
    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        final int width = this.getWidth();
        // For progress 30, max 120 and width 400, this gives 100. With max 0 the float division
        // yields NaN or infinity, which the cast turns into 0 or Integer.MAX_VALUE.
        final int progressX = (int)(this.progress / (float)this.max * width);
        final int thumbRadius = DisplayUtils.dpToPx(7.5f);
        // The bar is 3dp tall and centered vertically.
        final int barTop = this.getHeight() / 2 - DisplayUtils.dpToPx(1.5f);
        final int barBottom = this.getHeight() / 2 + DisplayUtils.dpToPx(1.5f);
        this.paint.setColor(this.getResources().getColor(BackgroundColors.bg_073));
        final float barWidth = width;
        canvas.drawRect(0.0f, (float)barTop, barWidth, (float)barBottom, this.paint);
        // The fill color stays on the paint and is reused for the thumb.
        this.paint.setColor(this.getResources().getColor(BackgroundColors.bg_001));
        canvas.drawRect(0.0f, (float)barTop, (float)progressX, (float)barBottom, this.paint);
        int thumbX;
        // Clamps the thumb center so the whole circle stays inside the view. With width 400 and a
        // 20px radius, progressX 5 becomes 20 and 395 becomes 380.
        if (progressX < thumbRadius) {
            thumbX = thumbRadius;
        }
        else {
            thumbX = progressX;
            if (progressX > width - thumbRadius) {
                thumbX = width - thumbRadius;
            }
        }
        if (!this.locked) {
            canvas.drawCircle((float)thumbX, (float)(this.getHeight() / 2), (float)thumbRadius, this.paint);
        }
    }
    
    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.measuredWidth = this.getMeasuredWidth();
    }
    
    @Override
    public boolean onTouchEvent(final MotionEvent motionEvent) {
        if (this.locked) {
            return false;
        }
        // A cancel is dropped without notifying the listener.
        if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            return false;
        }
        float x;
        final float rawX = x = motionEvent.getX();
        // Touches outside the view are pinned to the nearest end, so progress stays within 0 to
        // max.
        if (rawX < 0) {
            x = 0.0f;
        }
        if (x > this.measuredWidth + 0) {
            x = this.measuredWidth + 0;
        }
        // For measuredWidth 400, max 120 and x 100, this rounds to 30.
        final long progress = Math.round((x - 0) / this.measuredWidth * this.max);
        this.progress = progress;
        this.invalidate();
        if (this.listener != null) {
            final OnProgressChangeListener listener = this.listener;
            boolean b = false;
            // Down and up report false; only a move counts as dragging.
            if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                b = true;
            }
            listener.onProgressChanged(b, progress);
        }
        // On finger-up the listener sees onProgressChanged first, then onTrackingStopped.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP && this.listener != null) {
            this.listener.onTrackingStopped(progress);
        }
        // Returning true claims the gesture, so the later move and up events arrive here too.
        return true;
    }
    
    public void setLocked(final Boolean locked) {
        this.locked = locked;
    }
    
    public void setMax(final long max) {
        this.max = max;
    }
    
    public void setOnProgressChangeListener(final OnProgressChangeListener listener) {
        this.listener = listener;
    }
    
    public VideoProgress(final Context context, final AttributeSet set) {
        super(context, set);
    }
    
    public VideoProgress(final Context context) {
        super(context);
    }
}
