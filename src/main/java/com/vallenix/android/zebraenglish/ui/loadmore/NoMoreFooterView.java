/*
 * A footer showing a single line of text, inflated into this frame layout during initView and
 * padded 25 dp above and below; the setters restyle that text and its side drawables.
 */
package com.vallenix.android.zebraenglish.ui.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.vallenix.android.zebraenglish.ui.layout.YtkFrameLayout;

import unnamed.IdResources2;
import unnamed.LayoutResIds6;
import unnamed.ViewUtils2;

public class NoMoreFooterView extends YtkFrameLayout {

    public TextView textView;

    public NoMoreFooterView(Context context) {
        super(context);
    }

    public NoMoreFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoMoreFooterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        inflater.inflate(LayoutResIds6.view_no_more_footer, this);

        this.textView = (TextView) findViewById(IdResources2.nomore_footer_text);
        setPadding(0, ViewUtils2.dpToPx(25.0F), 0, ViewUtils2.dpToPx(25.0F));
    }

    public void setImageResource(int resId) {
        // The same drawable goes on both the left and the right of the text; 0 for top and bottom
        // means none there.
        textView.setCompoundDrawablesWithIntrinsicBounds(resId, 0, resId, 0);
    }

    public void setShowDrawable(boolean show) {
        // Passing true leaves any drawables already set in place.
        if (!show) {
            textView.setCompoundDrawables(null, null, null, null);
        }
    }

    public void setText(String text) {
        this.textView.setText(text);
    }

    public void setTextColor(int color) {
        this.textView.setTextColor(color);
    }

    public void setTextSizeByDip(int size) {
        // The size is taken in dp and applied through ViewUtils2.
        ViewUtils2.setTextSizeDp(textView, size);
    }
}
