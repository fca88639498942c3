/*
 * Abstract base for banner page indicators built on YtkLinearLayout. The owner sets how many pages
 * exist and which one is current, and subclasses decide how that is drawn. The constructors pass
 * their arguments unchanged to the matching superclass constructors.
 */
package com.vallenix.android.encyclopedia.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zensazo.android.common.layout.YtkLinearLayout;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public abstract class AbsPediaBannerIndicator extends YtkLinearLayout {

    public abstract void setIndicatorCount(int count);

    public abstract void setCurrentIndex(int index);

    public AbsPediaBannerIndicator(@Nullable Context context, @Nullable AttributeSet attrs, int defStyleAbs) {
        super(context, attrs, defStyleAbs);
    }

    public AbsPediaBannerIndicator(@Nullable Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AbsPediaBannerIndicator(@Nullable Context context) {
        super(context);
    }
}
