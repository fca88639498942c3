/*
 * Draws a remote pointer on a software-rendered view. Each MousePoint that arrives is stored as
 * the latest one and triggers a redraw. onDraw scales the point's x and y by the view size, so
 * they act as fractions of the width and height. It then paints either a pen bitmap or a hand
 * bitmap, with a half-transparent circle under the hand when the point's mode and status call for
 * it. The two bitmaps are loaded at construction, recycled on detach and reloaded on attach.
 */
package com.vallenix.zebra.live.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.zebra.live.base.R;
import com.vallenix.zebra.live.data.stroke.MousePoint;
import com.vallenix.zebra.live.module.mouse.MouseContract;

import unnamed.ViewUtils2;

public class MousePad extends View implements MouseContract.IMousePoint {
    public static final int SCALE_WIDTH = 1052;
    public static final int SCALE_HEIGHT = 789;

    /**
     * Hand cursor image; it is null between detach and the next attach.
     */
    private Bitmap bitmap = null;
    /**
     * Only the latest point is kept; earlier points are not drawn.
     */
    private MousePoint lastMagicPoint = null;

    private int radius = 13;
    private Paint paint = null;
    private int gap = 6;

    private int penGap = 1;
    private Paint pathPaint;
    private Bitmap penBitmap = null;

    public MousePad(Context context) {
        this(context, null);
    }

    public MousePad(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MousePad(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Software layer for the whole view; every draw below goes through the software canvas.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null); // turn off hardware accelerate
        initPathPaint();
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.conanlive_point_hand);
        penBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.conanlive_point_pen);

        // The field defaults above are overwritten with dp-based pixel sizes, so pointer sizes
        // track screen density.
        radius = ViewUtils2.dpToPx(13.0F);
        paint = new Paint();
        paint.setARGB(0x7f, 0xff, 0xff, 0xff); //透明度0.5倍
        paint.setStyle(Paint.Style.FILL);
        gap = ViewUtils2.dpToPx(5.0F);

        penGap = ViewUtils2.dpToPx(2.0F);
    }

    private void initPathPaint() {
        pathPaint = new Paint();
        pathPaint.setAntiAlias(true);
        pathPaint.setDither(true);
        pathPaint.setStyle(Paint.Style.FILL);
    }

    private boolean needDraw(MousePoint p) {
        // Status 0 means nothing is drawn at all, whatever the mode.
        return p.status != 0;
    }

    private boolean needDrawCircle(@NonNull MousePoint p) {
        // The circle is drawn only for mode 0 with status 2. Other statuses in mode 0 show the
        // hand alone.
        return p.mode == 0 && p.status == 2;
    }

    private boolean needDrawPen(@NonNull MousePoint p) {
        return p.mode == 1;
    }

    public void clear() {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reloads the bitmaps that onDetachedFromWindow recycled and nulled, so the view can be
        // attached again after being removed.
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.conanlive_point_hand);
        }
        if (penBitmap == null) {
            penBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.conanlive_point_pen);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Recycling frees the bitmap memory at once; the isRecycled check avoids recycling a
        // bitmap twice.
        if (bitmap != null) {
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            bitmap = null;
        }

        if (penBitmap != null) {
            if (!penBitmap.isRecycled()) {
                penBitmap.recycle();
            }
            penBitmap = null;
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        if (lastMagicPoint != null && needDraw(lastMagicPoint)) {
            // Scales the fractional position to pixels: for a 1000×600 view, x 0.25 and y 0.5 give
            // (250, 300).
            float x = getWidth() * lastMagicPoint.x;
            float y = getHeight() * lastMagicPoint.y;
            // 画画笔
            if (needDrawPen(lastMagicPoint)) {
                // Puts the pen bitmap's lower-left corner near the point: it is shifted left by
                // penGap, and its top is one bitmap height above y, lowered by penGap.
                canvas.drawBitmap(penBitmap, x - penGap, y - penBitmap.getHeight() + penGap, null);

            } else {
                if (needDrawCircle(lastMagicPoint)) {
                    canvas.drawCircle(x, y, radius, paint);
                }
                // The hand is offset by 1.5 gaps to the left and half a gap upward, using integer
                // division; with gap at 15 px that is 22 px and 7 px.
                canvas.drawBitmap(bitmap, x - gap * 3 / 2, y - gap / 2, null);
            }
        }
        canvas.restore();
    }

    @Override
    public void onMousePoint(@NonNull MousePoint p) {
        lastMagicPoint = p;
        // Each new point schedules a redraw with invalidate().
        invalidate();
    }

    @Override
    public void onPaused(boolean paused) {
        invalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
