/*
 * Rounds the corners of a RelativeLayout by drawing its children into an offscreen layer and then
 * erasing the area outside each corner arc. Radii come from styled attributes in the
 * three-argument constructor, can be reset together by either setRadius overload, and are read on
 * every dispatchDraw.
 */
package com.vallenix.android.zebraenglish.ui.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import unnamed.StyleableIds;

/**
 * <pre>
 * RoundRelativeLayout 用来提供控件的圆角:
 * 1.提供四个圆角的半径, 任意不需要设为0. 未单独设置的圆角使用统一圆角半径。
 * </pre>
 */
public class RoundRelativeLayout extends RelativeLayout {

    /**
     * The default of 20 px stays only when the view is built without attributes; with attributes,
     * each unset corner falls back to the radius attribute, or 0, which disables that corner.
     */
    public float topLeftRadius = 20;

    public float topRightRadius = 20;

    public float bottomLeftRadius = 20;

    public float bottomRightRadius = 20;

    /**
     * Fill paint in DST_OUT mode: wherever it draws, destination pixels are cleared; its color
     * matters only through its full alpha.
     */
    public Paint cornerPaint;

    public Paint layerPaint;

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.RoundRelativeLayout);
            float defaultRaduis = array.getDimension(StyleableIds.RoundRelativeLayout_radius, 0);
            topLeftRadius = array.getDimension(StyleableIds.RoundRelativeLayout_topLeftRadius, defaultRaduis);
            topRightRadius = array.getDimension(StyleableIds.RoundRelativeLayout_topRightRadius, defaultRaduis);
            bottomLeftRadius = array.getDimension(StyleableIds.RoundRelativeLayout_bottomLeftRadius, defaultRaduis);
            bottomRightRadius = array.getDimension(StyleableIds.RoundRelativeLayout_bottomRightRadius, defaultRaduis);
            array.recycle();
        }

        cornerPaint = new Paint();
        cornerPaint.setColor(0xFFFFFFFF);
        cornerPaint.setAntiAlias(true);
        cornerPaint.setStyle(Paint.Style.FILL);
        cornerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        layerPaint = new Paint();
        layerPaint.setXfermode(null);
    }

    /**
     * Sets the four corner radii (px) at once, as the radius attribute does, and redraws.
     */
    public void setRadius(float radius) {
        topLeftRadius = radius;
        topRightRadius = radius;
        bottomLeftRadius = radius;
        bottomRightRadius = radius;
        invalidate();
    }

    /**
     * 让圆角生效的方法。
     * <p>
     * 1.圆角的半径为正数时，才会绘制圆角
     * 2.此处绘制圆角时使用的是PorterDuff.Mode.DST_OUT，所以
     * 保存当前视图的绘制结果时使用的是saveLayer
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        // The offscreen layer is required: DST_OUT applied straight to the incoming canvas would
        // also erase pixels drawn beneath this view, not just its children's; restore at the end
        // composites the trimmed layer back.
        canvas.saveLayer(new RectF(0, 0, canvas.getWidth(), canvas.getHeight()), layerPaint, Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);

        // Radii of 0 or below skip the corner. For radius 20 the path runs (0,20) to (0,0) to
        // (20,0), then arcs on the oval (0,0,40,40) from -90 to 180 degrees, back to (0,20), so
        // the erased shape is the square corner minus the quarter circle.
        if (topLeftRadius > 0) {
            Path path = new Path();
            path.moveTo(0, topLeftRadius);
            path.lineTo(0, 0);
            path.lineTo(topLeftRadius, 0);
            RectF oval = new RectF(0, 0, topLeftRadius * 2, topLeftRadius * 2);
            // 画弧
            path.arcTo(oval, -90, -90);
            path.close();
            canvas.drawPath(path, cornerPaint);
        }

        if (topRightRadius > 0) {
            // The other corners use the same shape mirrored, placed from the view's current width
            // and height.
            int width = getWidth();
            Path path = new Path();
            path.moveTo(width - topRightRadius, 0);
            path.lineTo(width, 0);
            path.lineTo(width, topRightRadius);
            RectF oval = new RectF(width - topRightRadius * 2, 0, width, topRightRadius * 2);
            path.arcTo(oval, 0, -90);
            path.close();
            canvas.drawPath(path, cornerPaint);
        }

        if (bottomLeftRadius > 0) {
            int height = getHeight();
            Path path = new Path();
            path.moveTo(0, height - bottomLeftRadius);
            path.lineTo(0, height);
            path.lineTo(bottomLeftRadius, height);
            RectF oval = new RectF(0, height - bottomLeftRadius * 2, bottomLeftRadius * 2, height);
            path.arcTo(oval, 90, 90);
            path.close();
            canvas.drawPath(path, cornerPaint);
        }

        if (bottomRightRadius > 0) {
            int height = getHeight();
            int width = getWidth();
            Path path = new Path();
            path.moveTo(width - bottomRightRadius, height);
            path.lineTo(width, height);
            path.lineTo(width, height - bottomRightRadius);
            RectF oval = new RectF(width - bottomRightRadius * 2, height - bottomRightRadius * 2, width, height);
            path.arcTo(oval, 0, 90);
            path.close();
            canvas.drawPath(path, cornerPaint);
        }

        canvas.restore();
    }

    /**
     * Same effect as setRadius(float); a call with an int argument resolves here.
     */
    public void setRadius(int r) {
        bottomLeftRadius = bottomRightRadius = topRightRadius = topLeftRadius = r;
        invalidate();
    }

}
