/*
 * ImageView that shows a placeholder background when it starts out empty. Each constructor waits
 * until the superclass has applied any XML attributes. It installs a new PlaceholderDrawable as
 * the background only if neither a background nor an image drawable is set by then.
 */
package com.vallenix.android.zebraenglish.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import org.jetbrains.annotations.Nullable;

import unnamed.PlaceholderDrawable;

public final class PHImageView extends ImageView {
    public PHImageView(@Nullable Context context) {
        super(context);
        if (getBackground() == null && getDrawable() == null) {
            setBackground(new PlaceholderDrawable(getContext()));
        }
    }

    public PHImageView(@Nullable Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null && getDrawable() == null) {
            setBackground(new PlaceholderDrawable(getContext()));
        }
    }

    public PHImageView(@Nullable Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if(getBackground() == null && getDrawable() == null) {
            setBackground(new PlaceholderDrawable(getContext()));
        }
    }
}
