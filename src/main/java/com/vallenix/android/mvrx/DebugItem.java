/*
 * TextView used as a debug overlay entry: the constructor fixes white text on a set ARGB
 * background, and setContent replaces the text, so passing null clears it.
 */
package com.vallenix.android.mvrx;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DebugItem extends TextView {

    public DebugItem(@NotNull Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setBackgroundColor(0xA0000000);
    }

    public final void setContent(@Nullable CharSequence content) {
        setText(content);
    }
}
