/*
 * Draws a horizontal seek bar by hand and turns touches into progress values. Progress and max are
 * plain ints shared by drawing and touch handling. onDraw paints a 3dp track, a filled part
 * proportional to progress/max and a white circular thumb. onTouchEvent maps the touch x to a
 * progress in 0..max using the width cached in onMeasure, and a listener hears about moves and the
 * final lift. Setting progress or max directly does not redraw; updateProgress does.
 */
package com.vallenix.android.encyclopedia.episode.view;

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
import unnamed.RColor;
import unnamed.ViewUtils;

@StabilityInferred(parameters = 0)
public class PediaVideoProgressView extends View {
    @Nullable
    public OnProgressChangeListener listener;
    /**
     * 7.5dp converted to pixels at construction. It is both the thumb radius and the margin that
     * keeps the thumb inside the view.
     */
    public final int circleRadius;
    /**
     * True by default in every constructor; when false, touches are not consumed.
     */
    public boolean canDrag;
    public int max;
    public int progress;
    /**
     * Width from the last onMeasure. xToProgress and clampX use it, while drawing uses getWidth().
     */
    public int cachedWidth;
    @NotNull
    public final Paint paint;

    public final int getProgressBarHoriOffset() {
        // Always 0, so xToProgress measures x from the view's left edge.
        return 0;
    }

    public final int getThumbPosition() {
        // A max of 0 would divide by zero, so the thumb rests at its leftmost allowed position.
        if (getMax() == 0) {
            return this.circleRadius;
        }
        // For example, with width 300, radius 20 and max 100: progress 50 gives 150; progress 0
        // gives 0, clamped up to 20; progress 100 gives 300, clamped down to 280. The circle
        // therefore never crosses an edge.
        int thumbX = (int) ((this.progress / ((float) getMax())) * getWidth());
        int minX = this.circleRadius;
        return thumbX < minX ? minX : thumbX > getWidth() - this.circleRadius ? getWidth() - this.circleRadius : thumbX;
    }

    public final int xToProgress(float x) {
        // Before the first measure the width is 0, so every touch maps to progress 0 instead of
        // dividing by zero.
        if (this.cachedWidth == 0) {
            return 0;
        }
        // For example, with width 300, max 100 and x 151: 151/300*100 = 50.33, which rounds to 50.
        // The result is then clamped to 0..max.
        int c = Math.round((x - getProgressBarHoriOffset()) / ((float) this.cachedWidth) * getMax());
        return c < 0 ? 0 : c > getMax() ? getMax() : c;
    }

    public final void drawTrack(@NotNull Canvas canvas) {
        int progressWidth = (int) ((this.progress / ((float) getMax())) * getWidth());
        // The track is 3dp tall, centred on half the view height.
        int trackTop = getHeight() / 2 - ViewUtils.dpToPx(1.5f);
        int trackBottom = (getHeight() / 2) + ViewUtils.dpToPx(1.5f);
        this.paint.setColor(getResources().getColor(RColor.math_bg_026));
        // The full-width background is drawn first and the progress part over it; swapping these
        // calls would hide the progress.
        canvas.drawRect(0.0f, (float) trackTop, (float) getWidth(), (float) trackBottom, this.paint);
        this.paint.setColor(getResources().getColor(RColor.math_bg_054));
        canvas.drawRect(0.0f, (float) trackTop, (float) progressWidth, (float) trackBottom, this.paint);
    }

    public final void drawThumb(@NotNull Canvas canvas) {
        int thumbPosition = getThumbPosition();
        this.paint.setColor(getResources().getColor(RColor.white));
        // Centred vertically on the track's midline. onDraw calls this after drawTrack, so the
        // circle covers the track.
        canvas.drawCircle((float) thumbPosition, (float) (getHeight() / 2), (float) this.circleRadius, this.paint);
    }

    public final float clampX(float x) {
        // Keeps x within 0..cachedWidth; for a 300px width, -5 becomes 0 and 320 becomes 300, so
        // drags beyond the view stop at the ends.
        return x < 0 ? 0.0f : x > ((float) this.cachedWidth) - 0 ? ((float) this.cachedWidth) - 0 : x;
    }

    @Override
    public void onDraw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        drawTrack(canvas);
        drawThumb(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Read after super.onMeasure so it holds the width just measured.
        this.cachedWidth = getMeasuredWidth();
    }

    @Override
    public boolean onTouchEvent(@NotNull MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // ACTION_CANCEL and a disabled drag are not consumed, so the parent may handle the
        // gesture.
        if (event.getAction() == MotionEvent.ACTION_CANCEL || !this.canDrag) {
            return false;
        }
        // Every consumed event moves the thumb, including ACTION_DOWN. Only MOVE reports changing
        // and UP reports finished.
        int position = xToProgress(clampX(event.getX()));
        updateProgress(position);
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            OnProgressChangeListener onProgressChangeListener = this.listener;
            if (onProgressChangeListener != null) {
                onProgressChangeListener.onProgressChanging(position);
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            OnProgressChangeListener onProgressChangeListener = this.listener;
            if (onProgressChangeListener != null) {
                onProgressChangeListener.onProgressFinished(position);
            }
        }
        // Returning true for ACTION_DOWN is what lets the view receive the MOVE and UP events that
        // follow.
        return true;
    }

    public void updateProgress(int progress) {
        // Stores the value without clamping to 0..max. Touch input is already clamped there; other
        // callers must keep it in range themselves.
        this.progress = progress;
        invalidate();
    }

    public final boolean getCanDrag() {
        return this.canDrag;
    }

    public final void setCanDrag(boolean canDrag) {
        this.canDrag = canDrag;
    }

    public final int getCircleRadius() {
        return this.circleRadius;
    }

    @Nullable
    public final OnProgressChangeListener getListener() {
        return this.listener;
    }

    public final void setListener(@Nullable OnProgressChangeListener onProgressChangeListener) {
        this.listener = onProgressChangeListener;
    }

    /**
     * Overridable, and every calculation calls getMax() rather than reading the field.
     */
    public int getMax() {
        return this.max;
    }

    public void setMax(int max) {
        // Neither redraws nor adjusts progress.
        this.max = max;
    }

    @NotNull
    public final Paint getPaint() {
        return this.paint;
    }

    public final int getProgress() {
        return this.progress;
    }

    public final void setProgress(int progress) {
        // Stores the value without invalidate, so the bar keeps its old drawing until something
        // else redraws it; updateProgress both stores and redraws.
        this.progress = progress;
    }

    public final int get_measuredWidth() {
        return this.cachedWidth;
    }

    public final void set_measuredWidth(int cachedWidth) {
        // Overrides the cached width only until the next onMeasure.
        this.cachedWidth = cachedWidth;
    }

    public PediaVideoProgressView(@NotNull Context context) {
        super(context);
        this.circleRadius = ViewUtils.dpToPx(7.5f);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.canDrag = true;
    }

    public PediaVideoProgressView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        this.circleRadius = ViewUtils.dpToPx(7.5f);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.canDrag = true;
    }

    public PediaVideoProgressView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.circleRadius = ViewUtils.dpToPx(7.5f);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.canDrag = true;
    }

    /**
     * onProgressChanging fires on each drag move and onProgressFinished on lift; both receive the
     * progress already clamped to 0..max.
     */
    public interface OnProgressChangeListener {
        void onProgressChanging(int progress);

        void onProgressFinished(int progress);
    }
}
