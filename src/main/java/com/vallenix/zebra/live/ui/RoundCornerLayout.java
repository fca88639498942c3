/*
 * Clips every child of a FrameLayout to a rounded rectangle the size of this layout. The corner
 * radius comes from a styled attribute or from setRadius. In drawChild, each child is drawn into
 * its own offscreen layer. The area outside the rounded rectangle is then erased there with a
 * CLEAR paint, and the layer is merged back, so pixels beyond the corners end up transparent.
 */
package com.vallenix.zebra.live.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.vallenix.zebra.live.base.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * desc: 对 Layout 做圆角裁剪的容器
 */
public final class RoundCornerLayout extends FrameLayout {

    @NotNull
    private final Paint clipPaint;
    @NotNull
    private final PorterDuffXfermode clearXFermode;
    /**
     * Corner radius in pixels. It stays 0 when no attribute is given, and a radius of 0 leaves the
     * layout a plain rectangle.
     */
    private float radius;

    /**
     * 提供 { AttributeSet } 可配置圆角大小
     */
    
    public RoundCornerLayout(@NotNull Context context, @Nullable AttributeSet attr, int defStyle) {

        super(context, attr, defStyle);

        this.clipPaint = new Paint();
        this.clearXFermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

        // 画笔锯齿效果，提高画面质量
        clipPaint.setAntiAlias(true);
        clipPaint.setDither(true);
        clipPaint.setFilterBitmap(true);
        clipPaint.setStyle(Paint.Style.FILL);

        if(attr != null) {

            TypedArray array = context.obtainStyledAttributes(attr, R.styleable.conanlive_RoundCornerFrameLayout);

            try {

                // getDimension converts the configured dimension to pixels, and a missing
                // attribute yields 0.
                radius = array.getDimension(R.styleable.conanlive_RoundCornerFrameLayout_conanlive_corner_radius, 0);

            } finally {

                array.recycle();

            }
        }
    }

    public RoundCornerLayout(@NotNull Context context, @Nullable AttributeSet attr) {
        this(context, attr, 0);
    }

    
    public RoundCornerLayout(@NotNull Context context) {
        this(context, null);
    }

    @Override
    public boolean drawChild(@Nullable Canvas canvas, @Nullable View child, long drawingTime) {

        Intrinsics.checkNotNull(canvas);

        // 在单独的图层中绘制子 View，再用 CLEAR 模式擦除圆角以外的区域，最后合回画布

        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        // The child must be drawn into the layer before the erase below, so the CLEAR paint
        // removes only the child's pixels and not what the parent drew underneath.
        boolean ret = super.drawChild(canvas, child, drawingTime);

        Path path = new Path();

        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CCW);
        // The outer rectangle runs counter-clockwise and the rounded one clockwise. Under the
        // default winding fill, the inside of the rounded rectangle nets to zero, so only the four
        // corner regions are painted and erased.
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);

        clipPaint.setXfermode(clearXFermode);
        clipPaint.setColor(0xffffffff);

        canvas.drawPath(path, clipPaint);
        clipPaint.setXfermode(null);
        // Restoring composites the trimmed layer onto the parent canvas.
        canvas.restoreToCount(saveCount);

        return ret;
    }


    public final void setRadius(float radius) {

        this.radius = radius;
        // Redraw so the next drawChild pass uses the new radius.
        invalidate();

    }

}
