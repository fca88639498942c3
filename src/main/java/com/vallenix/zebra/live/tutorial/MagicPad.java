/*
 * A View that draws one live magic stroke. onMagicHeader starts a fresh composer chain and
 * discards any earlier stroke. onMagicPoints and onPaused feed that chain and request a redraw,
 * and they are ignored until a header has arrived. onDraw maps the composer's scale space onto the
 * view's current size, and clear drops the composer so that nothing is drawn.
 */
package com.vallenix.zebra.live.tutorial;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.zebra.live.data.magic.MagicAssembler;
import com.vallenix.zebra.live.data.stroke.IMagicHeader;
import com.vallenix.zebra.live.data.stroke.IStroke;
import com.vallenix.zebra.live.data.stroke.IVector;
import com.vallenix.zebra.live.data.stroke.SmoothPathComposer;
import com.vallenix.zebra.live.engine.conan.widget.MagicPoint;

import java.util.List;

public class MagicPad extends View implements MagicAssembler {


    private Paint pathPaint;
    private RealTimeMagicWidthPathComposer rtPathComposer;

    public MagicPad(Context context) {
        this(context, null);
    }

    public MagicPad(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MagicPad(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }


    private void clearRealTimeStrokeIfNeed() {
        if (rtPathComposer != null) {
            rtPathComposer = null;
        }
    }

    /**
     * The shift is a fraction of the view size, so an x shift of 0.1 on a 500-pixel-wide view
     * moves 50 pixels. Scaling by view size over scale size turns composer units into pixels; for
     * example, 1052 units onto a 526-pixel-wide view gives a factor of 0.5. Calling save before
     * and restore after keeps this transform from affecting later drawing on the canvas.
     */
    private void drawSingleSmoothPathComposer(Canvas canvas, SmoothPathComposer composer, IVector shift) {
        float shiftX = shift != null ? shift.getX() : 0f;
        float shiftY = shift != null ? shift.getY() : 0f;

        canvas.save();
        canvas.translate(shiftX * getWidth(), shiftY * getHeight());
        canvas.scale(1.0f * getWidth() / composer.getScaleWidth(), 1.0f * getHeight() / composer.getScaleHeight());
        composer.draw(canvas, pathPaint);
        canvas.restore();
    }

    private void init() {
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        initPathPaint();
    }

    private void initPathPaint() {
        pathPaint = new Paint();
        pathPaint.setAntiAlias(true);
        pathPaint.setDither(true);
        // The style is fill because the composer's closed segments outline the stroke's width
        // rather than tracing a centre line.
        pathPaint.setStyle(Paint.Style.FILL);
    }

    public void applyStroke(@NonNull IStroke stroke) {
    }

    public void clear() {
        clearRealTimeStrokeIfNeed();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /********************************************
     * View
     ********************************************/

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (rtPathComposer != null) {
            drawSingleSmoothPathComposer(canvas, rtPathComposer, null);
        }
        // keep redrawing periodically
        postInvalidateDelayed(200);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void onMagicHeader(@NonNull IMagicHeader strokeHeader) {
        // A new header replaces the old composer instead of reusing it, because
        // RealTimeMagicWidthPathComposer throws on a second header.
        rtPathComposer = new RealTimeMagicWidthPathComposer(new MagicProgressVarWidthPathComposer());
        rtPathComposer.onMagicHeader(strokeHeader);
    }

    @Override
    public void onMagicPoints(@NonNull List<MagicPoint> strokePoints) {
        if(rtPathComposer != null){
            rtPathComposer.onMagicPoints(strokePoints);
            invalidate();
        }
    }

    @Override
    public void onPaused(boolean is) {
        if(rtPathComposer != null){
            rtPathComposer.onPaused(is);
            invalidate();
        }
    }
}
