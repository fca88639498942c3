/*
 * Horizontal row of three dot views whose drawable, size and spacing can be set from XML
 * attributes or through public setters. initView inflates the layout, collects the dots and
 * applies any attribute values; the setters write straight to the inflated children, so they need
 * initView to have run first.
 */
package com.vallenix.android.zebraenglish.record.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.vallenix.android.zebraenglish.recognize.api.databinding.PicbookViewWaitingBinding;
import com.vallenix.android.zebraenglish.ui.layout.YtkLinearLayout;

import unnamed.StyleableResources;

public class WaitingView extends YtkLinearLayout implements Handler.Callback {

    public PicbookViewWaitingBinding binding;
    public View[] dotViews;

    public WaitingView(Context context) {
        super(context);
    }

    public WaitingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaitingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        binding = PicbookViewWaitingBinding.inflate(inflater, this);
        setOrientation(HORIZONTAL);
        dotViews = new View[]{binding.dot1, binding.dot2, binding.dot3};
        // Attributes are read only when an AttributeSet is given; the TypedArray is recycled after
        // its three values are copied out and before they are applied.
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableResources.WaitingView, 0, 0);
            int imageResId = typedArray.getResourceId(StyleableResources.WaitingView_waitingDotDrawable, 0);
            int dotSize = typedArray.getDimensionPixelSize(StyleableResources.WaitingView_waitingDotSize, 0);
            int dotMargin = typedArray.getDimensionPixelSize(StyleableResources.WaitingView_waitingDotMargin, 0);
            typedArray.recycle();
            // A zero value counts as not set, so the layout's own drawable, size or margin stays;
            // a size or margin of 0 cannot be forced this way.
            if (imageResId != 0) {
                setDotImageResource(imageResId);
            }
            if (dotSize != 0) {
                setDotSize(dotSize);
            }
            if (dotMargin != 0) {
                setDotMargin(dotMargin);
            }
        }
        new Handler(this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        return true;
    }

    public void setDotImageResource(int resId) {
        binding.dot1.setImageResource(resId);
        binding.dot2.setImageResource(resId);
        binding.dot3.setImageResource(resId);
    }

    /**
     * Only the middle dot gets margins on both sides, which puts the gap between each pair of
     * dots; a margin of 8 gives 8 px between dot1 and dot2 and between dot2 and dot3.
     */
    public void setDotMargin(int margin) {
        ((LinearLayout.LayoutParams) binding.dot2.getLayoutParams()).leftMargin = margin;
        ((LinearLayout.LayoutParams) binding.dot2.getLayoutParams()).rightMargin = margin;
    }

    public void setDotSize(int dotSize) {
        binding.dot1.getLayoutParams().width = dotSize;
        binding.dot1.getLayoutParams().height = dotSize;
        binding.dot2.getLayoutParams().width = dotSize;
        binding.dot2.getLayoutParams().height = dotSize;
        binding.dot3.getLayoutParams().width = dotSize;
        binding.dot3.getLayoutParams().height = dotSize;
    }
}
