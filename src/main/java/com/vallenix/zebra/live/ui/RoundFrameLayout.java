/*
 * Clips each child to the largest circle centred in this layout. It uses the same offscreen layer
 * and CLEAR erase as the rounded-corner container, but derives the radius from the current size at
 * draw time. No attributes are read, so the shape depends only on width and height.
 */
package com.vallenix.zebra.live.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * desc: 对 Layout 做圆形裁剪的容器
 */
public final class RoundFrameLayout extends FrameLayout {

    @NotNull
    private final Paint clipPaint;
    @NotNull
    private final PorterDuffXfermode clearXFermode;


    
    public RoundFrameLayout(@NotNull Context context, @Nullable AttributeSet attr, int defStyle) {

        super(context, attr, defStyle);

        this.clipPaint = new Paint();
        this.clearXFermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        clipPaint.setAntiAlias(true);
        clipPaint.setDither(true);
        clipPaint.setFilterBitmap(true);
        clipPaint.setStyle(Paint.Style.FILL);

    }

    public RoundFrameLayout(@NotNull Context context, @Nullable AttributeSet attr) {
        this(context, attr, 0);
    }

    
    public RoundFrameLayout(@NotNull Context context) {
        this(context, null);
    }

    @Override
    public boolean drawChild(@Nullable Canvas canvas, @Nullable View child, long drawingTime) {

        Intrinsics.checkNotNull(canvas);

        // 在单独的图层中绘制子 View，再用 CLEAR 模式擦除居中圆形以外的区域，最后合回画布

        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        boolean ret = super.drawChild(canvas, child, drawingTime);

        // The radius is half the shorter side; for example, 200 x 120 gives 60.
        float radius = Math.min(getHeight(), getWidth()) / 2f;
        Path path = new Path();

        // The outer rectangle runs opposite to the circle, so only the region outside the circle
        // is filled and erased.
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CCW);
        // Width and height are halved as integers before the cast, so an odd width of 201 puts the
        // centre at 100. A rounded square whose corner radius is half its side is a circle. For
        // 200 x 120 it spans (40,0) to (160,120).
        path.addRoundRect(new RectF((float)(getWidth() / 2) - radius, (float)(getHeight() / 2) - radius, (float)(getWidth() / 2) + radius, (float)(getHeight() / 2) + radius), radius, radius, Path.Direction.CW);

        clipPaint.setXfermode(clearXFermode);
        clipPaint.setColor(0xffffffff);

        canvas.drawPath(path, clipPaint);
        clipPaint.setXfermode(null);
        canvas.restoreToCount(saveCount);

        return ret;

    }

}
