/*
 * Frame layout that fades its children toward chosen edges. initView sets up an erasing paint and
 * reads the edge flags and strip width. onSizeChanged builds the gradient shader from that width
 * and caches the size. drawChild draws each child into its own layer, erases gradient strips along
 * the selected edges, then composites the layer back.
 */
package com.vallenix.android.zebraenglish.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.vallenix.android.zebraenglish.ui.layout.YtkFrameLayout;

import unnamed.DimenResIds;
import unnamed.StyleableResIds;
import unnamed.ViewUtils2;

public class EdgeTransparentView extends YtkFrameLayout {

    public Paint paint;
    /**
     * Bit set of the edgeFlag values: 0 selects all four edges, and 3 (top|bottom) selects just
     * those two.
     */
    public int edgePosition;
    public int edgeFlagTop = 0x1;
    public int edgeFlagBottom = 0x1 << 1;
    public int edgeFlagRight = 0x1 << 2;
    public int edgeFlagLeft = 0x1 << 3;
    public float edgeWidth;
    /**
     * With DST_OUT only the source alpha matters: opaque white at the edge erases fully, and
     * transparent at edgeWidth erases nothing. For edgeWidth 40, a pixel 20 px in keeps roughly
     * half its alpha.
     */
    public int[] gradientColors = new int[]{Color.WHITE, Color.TRANSPARENT};
    public float[] gradientPositions = new float[]{0f, 1f};
    public int viewWidth;
    public int viewHeight;

    public EdgeTransparentView(Context context) {
        super(context);
    }

    public EdgeTransparentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EdgeTransparentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableResIds.EdgeTransparentView);
        this.edgePosition = ta.getInt(StyleableResIds.EdgeTransparentView_edgePosition, 0);
        this.edgeWidth = ta.getDimension(StyleableResIds.EdgeTransparentView_edgeWidth,
                ViewUtils2.getDimenPixelSize(DimenResIds.margin_20));
        ta.recycle();
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // The layer holds only this child, so the strips below erase the child's pixels and not
        // what the parent drew underneath.
        int saveId = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        boolean result = super.drawChild(canvas, child, drawingTime);
        if ((edgePosition == 0 || (edgePosition &  edgeFlagTop) != 0)) {
            canvas.drawRect(0, 0, viewWidth, edgeWidth, paint);
        }

        if ((edgePosition == 0 || (edgePosition &  edgeFlagBottom) != 0)) {
            int id = canvas.save();
            // Rotating 180° about the centre moves the top strip to the bottom, with the opaque
            // end facing outward.
            canvas.rotate(180, viewWidth / 2, viewHeight / 2);
            canvas.drawRect(0, 0, viewWidth, edgeWidth, paint);
            canvas.restoreToCount(id);
        }
        // At 90° or 270° the strip's top lands on a side edge only for square views, so the strip
        // is shifted by diff and widened by diff at each end. For 200×400, diff is 100 and the
        // rect spans -100 to 300, the full 400 px height.
        int diff = (viewHeight - viewWidth) / 2;

        if ((edgePosition == 0 || (edgePosition &  edgeFlagRight) != 0)) {
            int id = canvas.save();
            canvas.rotate(90, viewWidth / 2, viewHeight / 2);
            canvas.translate(0, diff);
            canvas.drawRect(0 - diff, 0, viewWidth + diff, edgeWidth, paint);
            canvas.restoreToCount(id);
        }

        if ((edgePosition == 0 || (edgePosition &  edgeFlagLeft) != 0)) {
            int id = canvas.save();
            canvas.rotate(270, viewWidth / 2, viewHeight / 2);
            canvas.translate(0, diff);
            canvas.drawRect(0 - diff, 0, viewWidth + diff, edgeWidth, paint);
            canvas.restoreToCount(id);
        }

        canvas.restoreToCount(saveId);
        return result;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Both size fields stay 0 before the first size change, so strips drawn before then cover
        // nothing.
        Shader LinearGradient = new LinearGradient(0, 0, 0, edgeWidth, gradientColors,
                gradientPositions, Shader.TileMode.CLAMP);
        paint.setShader(LinearGradient);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}
