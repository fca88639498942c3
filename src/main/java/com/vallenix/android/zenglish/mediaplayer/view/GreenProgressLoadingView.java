/*
 * Loading overlay that takes its BUFFERING-only visibility from its base and supplies only a
 * layout id, which the base constructor inflates into the frame.
 */
package com.vallenix.android.zenglish.mediaplayer.view;

import android.content.Context;
import android.util.AttributeSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.LayoutResources4;

public final class GreenProgressLoadingView extends BaseLoadingView {

    public GreenProgressLoadingView(@NotNull Context context) {
        super(context);
    }

    public GreenProgressLoadingView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GreenProgressLoadingView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return LayoutResources4.layout_loading_green_progress;
    }
}
