/*
 * Draws part of a ring stroked with a two-color sweep gradient and animates it from 0 up to
 * targetAngle degrees. Callers set targetAngle and the colors, then call release(), which computes
 * the gradient stops and step timing and starts a Handler. Each handler tick advances currentAngle
 * and invalidates the view. onDraw paints the arc into a cached bitmap, rotated 90 degrees around
 * the center that onMeasure computes, and copies the bitmap to the screen. The delegate is told
 * when the sweep reaches its target.
 */
package com.zensazo.android.common.ui.magic;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.zensazo.android.common.theme.ThemeMode;

import unnamed.BitmapUtils3;
import unnamed.Logger3;
import unnamed.ScreenMetrics;
import unnamed.StyleableAttrs;
import unnamed.ViewController;

public class SweepMagicView extends View implements ViewController {
    public static final float DEFAULT_PAINT_WIDTH = ScreenMetrics.onePx;

    public Paint paint;

    public Bitmap bitmap;
    public Canvas bitmapCanvas;
    public int[] gradientColors = new int[2];
    public float[] gradientPositions;

    public int centerX, centerY;

    public float currentAngle, targetAngle;

    public SweepMagicViewDelegate delegate;
    public SweepHandler animHandler;
    public int stepDelayMs;
    public float stepAmount;

    public float paintWidth;

    public SweepMagicView(Context context) {
        this(context, null);
    }

    public SweepMagicView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SweepMagicView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs,
                StyleableAttrs.YtkUiSweepMagicView);
        if (a != null) {
            // The stroke width defaults to one screen pixel when the attribute is absent.
            paintWidth = a.getDimension(
                    StyleableAttrs.YtkUiSweepMagicView_ytkuiPaintWidth,
                    DEFAULT_PAINT_WIDTH);
        }
        a.recycle();

        animHandler = new SweepHandler();
        paint = new Paint();
        // The stroke uses round caps, giving a ring segment with rounded ends. The oval in onDraw
        // is inset by paintWidth, which keeps the stroke inside the padding.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(paintWidth);
        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until a positive target has been set.
        if (targetAngle <= 0) {
            return;
        }

        int mWidth = getMeasuredWidth();
        int mHeight = getMeasuredHeight();

        // The bitmap is created once, at the measured size, and reused for every frame.
        if (bitmap == null) {
            try {
                BitmapUtils3.recycle(bitmap);
                bitmap = Bitmap.createBitmap(mWidth, mHeight,
                        Bitmap.Config.ARGB_8888);
                bitmapCanvas = new Canvas(bitmap);
            } catch (Exception e) {
                Logger3.logThrowable(this, "", e);
            }
        }
        // The cached bitmap is cleared each frame because the arc is redrawn from scratch.
        bitmapCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        bitmapCanvas.save();
        // Rotating 90 degrees clockwise moves the start of both the arc and the gradient from 3
        // o'clock to 6 o'clock.
        bitmapCanvas.rotate(90, centerX, centerY);
        Path path = new Path();
        RectF oval = new RectF(getPaddingLeft() + paintWidth,
                getPaddingTop() + paintWidth, getWidth() - getPaddingRight()
                        - paintWidth, getHeight() - getPaddingBottom()
                        - paintWidth);
        // The arc starts at 1 degree and sweeps currentAngle - 1, so it ends at currentAngle.
        // forceMoveTo starts a new contour instead of drawing a line from the path origin.
        path.arcTo(oval, 1, currentAngle - 1, true);

        SweepGradient sweepGradient = new SweepGradient(centerX, centerY,
                gradientColors, gradientPositions);
        paint.setShader(sweepGradient);
        bitmapCanvas.drawPath(path, paint);
        bitmapCanvas.restore();

        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Zero sizes are ignored, so a zero-size measure pass does not overwrite the centers.
        if (getMeasuredWidth() > 0 && getMeasuredHeight() > 0) {
            centerX = getMeasuredWidth() / 2;
            centerY = getMeasuredHeight() / 2;
        }
    }

    public void setColors(int color1, int color2) {
        // Both inputs are resolved through the theme before they are stored as the gradient's
        // start and end colors.
        gradientColors[0] = ThemeMode.getThemeColor(getContext(), color1);
        gradientColors[1] = ThemeMode.getThemeColor(getContext(), color2);
    }

    public void setDelegate(SweepMagicViewDelegate delegate) {
        this.delegate = delegate;
    }

    /*
     * Only a non-zero targetAngle is seen as isVisible.
     */
    @Override
    public void release() {
        // A zero target leaves nothing to animate, which matches isVisible.
        if (targetAngle == 0) {
            return;
        }

        float pendingAngle = targetAngle;
        // Example: a targetAngle of 90 gives stops 0 and 0.25, so the second color lands where the
        // arc ends. Angles above 360 are capped at 1.
        gradientPositions = new float[] {
                0,
                Math.min(1.0f * pendingAngle / 360, 1.0f)
        };

        // Any sweep in progress is cancelled, so each release restarts from 0.
        animHandler.removeMessages(SweepHandler.MSG_SWEEP);
        currentAngle = 0f;
        // A negative target is set directly and reported as finished at once, with no animation;
        // onDraw then draws nothing.
        if (targetAngle <= 0) {
            currentAngle = targetAngle;
            invalidate();
            if (delegate != null) {
                delegate.onSweepFinished(targetAngle);
            }
        } else {
            // A full turn counts as 100 steps, so 90 degrees gives 25 steps; an angle below 3.6
            // still gets 1 step.
            int totalSteps = (int) (targetAngle / 360 * 100f);
            totalSteps = totalSteps < 1 ? 1 : totalSteps;

            // Example: 90 degrees gives 25 steps, a delay of round(800/25)=32 ms and
            // round(32*25/800)=1 step per tick, so the arc moves 1*90/25=3.6 degrees per tick. For
            // 360 degrees: 100 steps, a delay of 8 raised to 25, round(3.125)=3 steps per tick and
            // 10.8 degrees per tick.
            int stepDelayMs = Math.round(800f / totalSteps);
            stepDelayMs = stepDelayMs < 25 ? 25 : stepDelayMs;
            float stepsPerTick = Math.round(stepDelayMs * (float) totalSteps / 800f);
            stepsPerTick = stepsPerTick < 1.0f ? 1.0f : stepsPerTick;
            float stepAmount = stepsPerTick * targetAngle / totalSteps;

            // These are stored on the view because the handler reads them at every tick.
            this.stepDelayMs = stepDelayMs;
            this.stepAmount = stepAmount;
            // The first tick carries 0f, so drawing begins from an empty arc after one delay.
            animHandler.sendMessageDelayed(
                    animHandler.obtainMessage(SweepHandler.MSG_SWEEP, 0f),
                    this.stepDelayMs);
        }
    }

    @Override
    public boolean isVisible() {
        return targetAngle != 0f;
    }

    @Override
    public int getIndex() {
        return 0;
    }

    @Override
    public View getView() {
        return this;
    }


    public class SweepHandler extends Handler {
        private static final int MSG_SWEEP = 0;

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case MSG_SWEEP:
                currentAngle = (float) msg.obj;
                invalidate();
                // Once the drawn angle reaches the target, the loop stops and the delegate is
                // notified exactly once for this sweep.
                if (Float.compare(currentAngle, targetAngle) >= 0) {
                    removeMessages(MSG_SWEEP);
                    if (delegate != null) {
                        delegate.onSweepFinished(targetAngle);
                    }
                } else {
                    currentAngle += stepAmount;
                    // Clamping makes the last tick land exactly on targetAngle, so the >= check
                    // ends the loop on the next message.
                    if (Float.compare(currentAngle, targetAngle) > 0) {
                        currentAngle = targetAngle;
                    }
                    sendMessageDelayed(
                            obtainMessage(MSG_SWEEP, currentAngle),
                            stepDelayMs);
                }
                break;
            default:
                super.handleMessage(msg);
            }
        }
    }

    /**
     * Receives the target angle when the animation reaches it, or at once when release handles a
     * negative target.
     */
    public interface SweepMagicViewDelegate {
        public void onSweepFinished(float targetAngle);
    }
}
