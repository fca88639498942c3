/*
 * A stroke pad for textboxes with no behaviour of its own. All three constructors reach the base
 * constructor, which sets up the fill paint and the software layer.
 */
package com.vallenix.zebra.live.module.stroke.widget.strokepad;

import android.content.Context;
import android.util.AttributeSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TextboxStrokePadView extends StrokePadView implements ITextboxStrokePadView {
    public TextboxStrokePadView(@NotNull Context context) {
        this(context, null, 0);
    }

    public TextboxStrokePadView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TextboxStrokePadView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
