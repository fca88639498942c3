/*
 * Holds a set of views and flips them between all hidden and their remembered visibility. Each
 * view's visibility is recorded when it is registered. Hiding sets every view to GONE, and showing
 * restores the recorded values instead of forcing VISIBLE.
 */
package com.vallenix.zebra.live.module.sale.clearscreen.components;

import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ClearScreenViewVisibilitySwitcher {

    @NotNull
    private final HashMap<View, Integer> views = new HashMap<>();
    /**
     * Starts true, so the first switch hides.
     */
    private boolean currentViewsVisible = true;

    private final void hideAll() {
        for (Map.Entry<View, Integer> entry : this.views.entrySet()) {
            entry.getKey().setVisibility(View.GONE);
        }
        this.currentViewsVisible = false;
    }

    private final void showAll() {
        for (Map.Entry<View, Integer> entry : this.views.entrySet()) {
            // Each view returns to the visibility recorded in the map, so a view that started
            // hidden stays hidden.
            entry.getKey().setVisibility(entry.getValue().intValue());
        }
        this.currentViewsVisible = true;
    }

    private final void switchVisibilities() {
        if (this.currentViewsVisible) {
            hideAll();
        } else {
            showAll();
        }
    }

    public final void setViewsUnderControl(@NotNull List<? extends View> views) {
        Intrinsics.checkNotNullParameter(views, "views");
        for (View view : views) {
            // Records the visibility the view has right now, which is what showAll later puts
            // back.
            this.views.put(view, view.getVisibility());
        }
    }

    public final void switch_() {
        switchVisibilities();
    }
}
