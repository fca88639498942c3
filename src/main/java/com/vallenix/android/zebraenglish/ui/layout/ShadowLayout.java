/*
 * Paints a blurred shadow rectangle behind a RelativeLayout's children. The constructor reads
 * color, blur radius, per-side shifts and a side mask from attributes into the paint, onLayout
 * recomputes the rectangle from the current size, padding and shifts, and onDraw draws it before
 * the children are dispatched.
 */
package com.vallenix.android.zebraenglish.ui.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import unnamed.StyleableIds;

public class ShadowLayout extends RelativeLayout {

    public Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF shadowRect = new RectF();
    public int shadowColor = 0;
    public float shadowRadius = 0;
    /**
     * Side mask in hex nibbles: 0x1 left, 0x10 top, 0x100 right, 0x1000 bottom; the default 0x1111
     * insets all four edges.
     */
    public int shadowSide = 0x1111;
    public float shadowShiftLeft = 0, shadowShiftTop = 0, shadowShiftRight = 0, shadowShiftBottom = 0;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Software layer so the shadow layer set on shadowPaint is rendered for drawRect.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // ViewGroup 默认不绘制自身，关闭 willNotDraw 后才会调用 onDraw
        setWillNotDraw(false);

        TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableIds.ShadowLayout);
        if (a != null) {
            shadowColor = a.getColor(StyleableIds.ShadowLayout_shadowColor, ContextCompat.getColor(getContext(), android.R.color.black));
            shadowRadius = a.getDimension(StyleableIds.ShadowLayout_shadowRadius, 0);
            shadowShiftLeft = a.getDimension(StyleableIds.ShadowLayout_shadowShiftLeft, 0);
            shadowShiftTop = a.getDimension(StyleableIds.ShadowLayout_shadowShiftTop, 0);
            shadowShiftRight = a.getDimension(StyleableIds.ShadowLayout_shadowShiftRight, 0);
            shadowShiftBottom = a.getDimension(StyleableIds.ShadowLayout_shadowShiftBottom, 0);
            shadowSide = a.getInt(StyleableIds.ShadowLayout_shadowSide, 0x1111);

            a.recycle();
        }

        shadowPaint.setAntiAlias(true);
        // Radius and color are copied into the paint only in this constructor, so changing
        // shadowRadius or shadowColor later does not change the drawn shadow.
        shadowPaint.setColor(Color.TRANSPARENT);
        // 阴影形状 参数一是阴影模糊半径，参数 二，三分别是阴影在 X，Y 轴的偏移量
        shadowPaint.setShadowLayer(shadowRadius,
                0,
                0,
                shadowColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // onDraw runs before dispatchDraw, so the shadow sits under the children.
        canvas.drawRect(shadowRect, shadowPaint);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Each edge whose bit is set is pulled in by its padding plus shift; an edge whose bit is
        // clear stays on the view's border. Example: width 200, paddingRight 16, shiftRight 4 with
        // 0x100 set gives right 180; with the bit clear, right stays 200.
        float shadowRectLeft = 0, shadowRectTop = 0, shadowRectRight = getWidth(), shadowRectBottom = getHeight();
        if ((shadowSide & 0x1) == 0x1) {
            shadowRectLeft = getPaddingLeft() + shadowShiftLeft;
        }

        if ((shadowSide & 0x10) == 0x10) {
            shadowRectTop = getPaddingTop() + shadowShiftTop;
        }

        if ((shadowSide & 0x100) == 0x100) {
            shadowRectRight = getWidth() - getPaddingRight() - shadowShiftRight;
        }

        if ((shadowSide & 0x1000) == 0x1000) {
            shadowRectBottom = getHeight() - getPaddingBottom() - shadowShiftBottom;
        }

        shadowRect.left = shadowRectLeft;
        shadowRect.top = shadowRectTop;
        shadowRect.right = shadowRectRight;
        shadowRect.bottom = shadowRectBottom;
    }

}
