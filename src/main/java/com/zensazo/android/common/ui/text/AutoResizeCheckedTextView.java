package com.zensazo.android.common.ui.text;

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

import unnamed.StyleableAttrs;

/**
 * Checked text view that binary-searches the largest text size fitting its padded box after each
 * text change.
 */
public class AutoResizeCheckedTextView extends CheckedTextView {

    /**
     * minimum text size for rescaling
     */
    public float minFontSize = 5;

    /**
     * maximum text size for rescaling
     */
    public float maxFontSize = 1000;

    /**
     * textPaint object to measure text dimensions and reset paint size
     */
    public TextPaint textPaint;

    /**
     * line spacing multiplier
     */
    public float lineSpacingMultiplier = 1.0f;

    /**
     * line spacing extra space
     */
    public float lineSpacingExtra = 0.0f;

    /**
     * if true then we need to recalculate the text size
     */
    public boolean needsResize;

    /**
     * If true, the text will be scale only in width. No matter that the height of the text will more than the height
     * of the container
     */
    public boolean limitWidthOnly;

    public AutoResizeCheckedTextView(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public AutoResizeCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public AutoResizeCheckedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    /**
     * reads autofit attributes from the XML file.
     *
     * @param context
     * @param attrs
     */
    public final void readAttributes(Context context, AttributeSet attrs) {

        textPaint = new TextPaint();

        if (attrs != null) {
            TypedArray attr = context.obtainStyledAttributes(attrs, StyleableAttrs.YtkUiAutoResizeCheckedTextView, 0, 0);

            // Defaults are 1000 and 5 in pixels when the attributes are absent; without attributes
            // the field defaults of 1000 and 5 stay.
            maxFontSize = attr.getDimension(StyleableAttrs.YtkUiAutoResizeCheckedTextView_ytkuiMaxFontSize, 1000);
            minFontSize = attr.getDimension(StyleableAttrs.YtkUiAutoResizeCheckedTextView_ytkuiMinFontSize, 5);
            limitWidthOnly = attr.getBoolean(StyleableAttrs.YtkUiAutoResizeCheckedTextView_ytkuiLimitWidthOnly, false);

            attr.recycle();
        }
    }

    /**
     * resize text to fit in our control.
     */
    @Override
    public void onDraw(final Canvas canvas) {
        // Sizing waits for draw so measured width and height are known; a zero size keeps the flag
        // set for a later draw.
        if (needsResize) {
            String text = this.getText().toString();
            int width = this.getMeasuredWidth();
            int height = this.getMeasuredHeight();

            if (width > 0 && height > 0) {
                width = width - this.getPaddingLeft() - this.getPaddingRight();
                height = height - this.getPaddingTop() - this.getPaddingBottom();

                // Copies the view's paint so trial sizes never change the real paint.
                textPaint.set(this.getPaint());

                float textScaleFactorMin = minFontSize;
                float textScaleFactorMax = maxFontSize;

                // Steps of one pixel; the loop ends when min passes max, so min - 1 is the last
                // size that fitted.
                while (textScaleFactorMin <= textScaleFactorMax) {
                    float textSize = (textScaleFactorMin + textScaleFactorMax) / 2;
                    textPaint.setTextSize(textSize);


                    // calculate the desired size
                    StaticLayout mTextLayout = new StaticLayout(
                            text,
                            textPaint,
                            width,
                            Layout.Alignment.ALIGN_NORMAL,
                            lineSpacingMultiplier,
                            lineSpacingExtra,
                            true
                    );

                    // Width uses the single-line run of the text, so wrapped text counts as too
                    // wide if one line would be.
                    int textWidth = (int) textPaint.measureText(text);
                    int textHeight = mTextLayout.getHeight();
                    // Strictly smaller, so an exact fit is treated as too large.
                    boolean fitsWidth = textWidth < width;
                    boolean fitsHeight = textHeight < height;

                    // determine our next text size
                    if (fitsWidth && (limitWidthOnly || fitsHeight)) {
                        // fits, try a larger size
                        textScaleFactorMin = textSize + 1;
                    } else {
                        // too large, try a smaller size
                        textScaleFactorMax = textSize - 1;
                    }
                }

                // set the text size
                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textScaleFactorMin - 1);
                needsResize = false;
            }
        }

        super.onDraw(canvas);
    }

    /**
     * set line spacing of text view
     *
     * @param add
     * @param mult
     */
    @Override
    public void setLineSpacing(float add, float mult) {
        super.setLineSpacing(add, mult);
        // Kept so the trial layouts use the same spacing as the view.
        lineSpacingMultiplier = mult;
        lineSpacingExtra = add;
    }

    /**
     * set text
     */
    @Override
    public void setText(final CharSequence textObj, final TextView.BufferType type) {
        super.setText(textObj, type);
        // Any text change, including from superclass constructors, schedules a new resize on the
        // next draw.
        needsResize = true;
    }
}
