/*
 * CheckedTextView that picks, on the first draw after each setText, the largest text size that
 * fits inside its padded box. onDraw binary-searches between minTextSize and maxTextSize using a
 * scratch paint and a StaticLayout. It applies the result in pixels and clears needsResize, so
 * later draws skip the search. setLineSpacing keeps the spacing the search measures with equal to
 * the view's own.
 */
package com.vallenix.android.zebraenglish.ui.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.CheckedTextView;
import android.widget.TextView;

import unnamed.Styleable;

public class AutoResizeCheckedTextView extends CheckedTextView {
    /**
     * Scratch copy of the view's paint, used only for measuring, so trial sizes never touch the
     * paint that draws.
     */
    public TextPaint textPaint;
    public float maxTextSize = 1000;
    public float minTextSize = 5;
    public float lineSpacingMultiplier = 1.0f;
    public float lineSpacingExtra = 0f;

    public boolean needsResize;
    /**
     * When true, only width limits the size and the layout height is ignored.
     */
    public boolean limitWidthOnly;

    public AutoResizeCheckedTextView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public AutoResizeCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public AutoResizeCheckedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    /**
     * Without attributes, the field defaults of 1000 and 5 stay.
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        // Created before the null check so that onDraw has a paint on every constructor path.
        textPaint = new TextPaint();
        if (attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.YtkUiAutoResizeCheckedTextView, 0, 0);
        maxTextSize = a.getDimension(Styleable.YtkUiAutoResizeCheckedTextView_ytkuiMaxFontSize, 1000f);
        minTextSize = a.getDimension(Styleable.YtkUiAutoResizeCheckedTextView_ytkuiMinFontSize, 5f);
        limitWidthOnly = a.getBoolean(Styleable.YtkUiAutoResizeCheckedTextView_ytkuiLimitWidthOnly, false);
        a.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (needsResize) {
            String text = getText().toString();
            int viewWidth = getMeasuredWidth();
            int viewHeight = getMeasuredHeight();
            if (viewWidth <= 0 || viewHeight <= 0) {
                // cant know width/height anyhow -> do nothing
                super.onDraw(canvas);
                return;
            }
            int availableWidth = viewWidth - getPaddingLeft() - getPaddingRight();
            int availableHeight = viewHeight - getPaddingTop() - getPaddingBottom();
            textPaint.set(getPaint()); //copy the used TextPaint
            float lowerTextSizeBound = minTextSize;
            float upperTextSizeBound = maxTextSize;
            int contentWidth;
            int lineHeight;
            // Binary search in 1px steps: a fitting size raises the lower bound above it, and a
            // failing one drops the upper bound below it. With min 5 and max 9: 7 fits, so lower
            // becomes 8; 8.5 fails, so upper becomes 7.5; the loop ends and res is 8 - 1 = 7.
            while (lowerTextSizeBound <= upperTextSizeBound) {
                float currentTextSize = (upperTextSizeBound + lowerTextSizeBound) / 2.0f;
                textPaint.setTextSize(currentTextSize);
                // The width test uses the unwrapped one-line width, so the text must fit on one
                // line even though the StaticLayout wraps at availableWidth.
                contentWidth = (int) textPaint.measureText(text);
                StaticLayout layout = new StaticLayout(text, textPaint, availableWidth, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, true);
                lineHeight = layout.getHeight();
                if (contentWidth >= availableWidth || (!limitWidthOnly && lineHeight >= availableHeight)) {
                    upperTextSizeBound = currentTextSize - 1;
                } else {
                    // assumeMatch
                    lowerTextSizeBound = currentTextSize + 1;
                }
            }

            // Lower always sits 1 above the last fitting size, so subtracting 1 gives that size
            // back. If no size fits, lower stays at minTextSize and res is minTextSize - 1.
            final float res = lowerTextSizeBound - 1;

            setTextSize(TypedValue.COMPLEX_UNIT_PX, res);

            needsResize = false;
        }

        super.onDraw(canvas);
    }


    @Override
    public void setLineSpacing(float add, float mult) {
        super.setLineSpacing(add, mult);
        lineSpacingMultiplier = mult;
        lineSpacingExtra = add;
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        needsResize = true;
    }
}
