/*
 * Defines a custom view that owns one Paint, which every constructor creates. onDraw resets that
 * paint, enables anti-aliasing and brackets its work in an off-screen layer the size of the view,
 * which it restores before returning.
 */
package com.zensazo.android.common.ui.magic;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class MagicBarchartView extends View {
    public Paint paint;

    public MagicBarchartView(Context context) {
        super(context);
        new DecelerateInterpolator(1.0f);
        initPaint();
    }

    public MagicBarchartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new DecelerateInterpolator(1.0f);
        initPaint();
    }

    public MagicBarchartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        new DecelerateInterpolator(1.0f);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Resetting clears any state left from the previous frame before the options are set
        // again.
        paint.reset();
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null,
                Canvas.ALL_SAVE_FLAG);
        paint.setAntiAlias(true);

        getHeight();

        // Restoring to the saved count composites the layer back onto the canvas and pops any
        // saves made after it.
        canvas.restoreToCount(layer);
    }
}
