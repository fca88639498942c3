/*
 * A RecyclerView that fades only its top edge: the constructor enables vertical fading with a 30dp
 * edge, and the bottom fade strength is always zero.
 */
package com.vallenix.zebra.live.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import unnamed.UiUtils2;
import unnamed.AppContextProvider;

public final class FadingTopRecyclerView extends RecyclerView {

    public FadingTopRecyclerView(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");

        this.setVerticalFadingEdgeEnabled(true);
        // Density comes from the application-wide context, not from the context passed to this
        // constructor.
        DisplayMetrics displayMetrics = UiUtils2.getDisplayMetricsChecked(AppContextProvider.context, "ApplicationHelper.getInstance()", "ApplicationHelper.getInstance().resources");
        // Example: at density 2.0 the edge is 60 pixels; the cast drops any fraction.
        int topEdgeLengthInPixel = (int)((float)30 * displayMetrics.density);
        this.setFadingEdgeLength(topEdgeLengthInPixel);
    }

    @Override
    public float getTopFadingEdgeStrength() {
        return super.getTopFadingEdgeStrength();
    }

    @Override
    public float getBottomFadingEdgeStrength() {
        // A zero strength stops the bottom fade from drawing while the top keeps the default
        // strength.
        return 0.0F;
    }
}
