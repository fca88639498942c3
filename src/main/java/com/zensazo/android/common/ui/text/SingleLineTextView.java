/*
 * A single-line TextView that, after normal measuring, shortens its text to fit the measured
 * width, keeping a prefix and suffix whole and ending a cut middle part with "...". The setText
 * overloads keep the untruncated middle in fullText and the pieces in prefix and suffix. onMeasure
 * rebuilds the shown string from them, so each pass starts from the full text, not from an already
 * shortened one. The character budget assumes each character is about as wide as the text size.
 */
package com.zensazo.android.common.ui.text;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;


public class SingleLineTextView extends TextView {

    public String fullText;
    public String prefix;
    public String suffix;

    public SingleLineTextView(final Context context) {
        super(context);
        setSingleLine(true);
    }

    public SingleLineTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
    }

    public SingleLineTextView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int layoutWidth = this.getMeasuredWidth();
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);

        // Only AT_MOST and EXACTLY give a width limit; with UNSPECIFIED the text is left whole.
        if (widthMode != View.MeasureSpec.AT_MOST && widthMode != View.MeasureSpec.EXACTLY) {
            return;
        }

        Paint textPaint = this.getPaint();
        String text = this.getText().toString();
        float textHeight = textPaint.measureText(text);
        float layoutMaxWidth = layoutWidth;

        if (textHeight > layoutMaxWidth) {
            String originText;
            float subfixWidth;
            float prefixWidth;

            // Null parts become empty so they add no width and concatenation does not insert the
            // word null.
            if (prefix == null) {
                prefix = "";
            }
            if (suffix == null) {
                suffix = "";
            }
            prefixWidth = textPaint.measureText(prefix);
            subfixWidth = textPaint.measureText(suffix);

            float textSize = textPaint.getTextSize();
            float textMaxWidth = layoutMaxWidth - prefixWidth - subfixWidth;
            // When less than one text-size unit is left after prefix and suffix, the whole text,
            // including prefix and suffix, is cleared.
            if (Float.compare(textMaxWidth, textSize) < 0) {
                setText("");
            } else {
                originText = (fullText != null ? fullText : text).trim();
                // The budget is free width over text size, e.g. 150px free at 15px text allows 10
                // characters, so a longer middle becomes its first 9 characters plus "...".
                int originTextLength = (int) Math.floor(textMaxWidth / textSize);
                if (originText.length() > originTextLength && originText.length() > originTextLength - 1) {
                    originText = originText.substring(0, originTextLength - 1) + "...";
                }
                // super.setText bypasses the String overload, so fullText keeps the original
                // string.
                super.setText(prefix + originText + suffix);
            }
        }
    }

    public void setText(String textObj) {
        super.setText(textObj);
        fullText = textObj;
    }

    /**
     * The parts are stored after being shown so the next measure pass can shorten only the middle
     * part.
     */
    public void setText(String prefix, String text, String suffix) {
        super.setText(prefix + text + suffix);
        this.prefix = prefix;
        this.fullText = text;
        this.suffix = suffix;
    }
}
