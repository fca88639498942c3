/*
 * Adds a ZLoadingView on top of an activity's content frame when run, using settings fixed at
 * construction. The view is either stretched over the whole content area or laid over one anchor
 * view. With no anchor it fills the content area, inset by the margins. With an anchor that
 * already has a settled layout, it copies the anchor's offset within the content frame and its
 * size. Otherwise, placement waits for the anchor's next layout pass through a
 * LoadingViewPositioner listener, which receives every value it needs.
 */
package com.zebra.android.ui.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import com.zebra.android.ui.loading.ZLoadingView;
import com.zebra.android.ui.loading.bean.ZLoadingViewMode;

import kotlin.Pair;

import unnamed.IdResources;
import unnamed.LoadingViewPositioner;
import unnamed.ViewUtilsKt;

public final class ShowLoadingViewTask implements Runnable {
    public final Activity activity;
    public final View anchorView;
    public final String loadingText;
    public final boolean hasMask;
    public final boolean cancelable;
    public final ZLoadingViewMode showMode;
    /**
     * The four margins are applied to the loading view's layout params in both immediate branches,
     * and are handed to LoadingViewPositioner in the deferred one.
     */
    public final int topMargin;
    public final int bottomMargin;
    public final int marginStart;
    public final int marginEnd;

    public ShowLoadingViewTask(Activity activity, View anchorView, String loadingText, boolean hasMask,
            boolean cancelable, ZLoadingViewMode showMode, int topMargin, int bottomMargin, int marginStart,
            int marginEnd) {
        this.activity = activity;
        this.anchorView = anchorView;
        this.loadingText = loadingText;
        this.hasMask = hasMask;
        this.cancelable = cancelable;
        this.showMode = showMode;
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
        this.marginStart = marginStart;
        this.marginEnd = marginEnd;
    }

    @Override
    public final void run() {
        // Any failure while looking up the content view is treated as "no content view"
        ViewGroup parent;
        try {
            // The content frame is the parent that both added views land in, and the reference
            // frame for measuring the anchor's position.
            parent = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Throwable e) {
            parent = null;
        }
        // When no content frame is found, run returns without showing anything and without
        // reporting it.
        if (parent != null) {
            ZLoadingView loadingView = new ZLoadingView(activity);
            // Every loading view created here gets this same id.
            loadingView.setId(IdResources.z_loading_view);
            loadingView.setAttrs(
                    new ZLoadingViewStateSetter(loadingText, hasMask, cancelable, showMode));
            if (anchorView == null) {
                // MATCH_PARENT in both directions covers the whole content area, so the margins
                // are the only thing that shrinks the overlay.
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );
                params.topMargin = topMargin;
                params.bottomMargin = bottomMargin;
                params.setMarginStart(marginStart);
                params.setMarginEnd(marginEnd);
                activity.addContentView(loadingView, params);
            } else {
                // The anchor's size and position are read directly only after a completed layout
                // with none pending. Before that, getWidth and getHeight can be zero or stale.
                if (ViewCompat.isLaidOut(anchorView) && !anchorView.isLayoutRequested()) {
                    // The pair is read as x then y and applied with setX and setY. For example, an
                    // anchor 200 pixels below the content frame's top-left corner gives x 0 and y
                    // 200.
                    Pair<Integer, Integer> pos = ViewUtilsKt.getPositionInParent(anchorView, parent);
                    int x = pos.getFirst();
                    int y = pos.getSecond();
                    loadingView.setX(x);
                    loadingView.setY(y);
                    // The overlay takes the anchor's current width and height, such as 1080 by
                    // 600, and the margins are then applied on top of that size.
                    ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                            anchorView.getWidth(), anchorView.getHeight()
                    );
                    params.topMargin = topMargin;
                    params.bottomMargin = bottomMargin;
                    params.setMarginStart(marginStart);
                    params.setMarginEnd(marginEnd);
                    activity.addContentView(loadingView, params);
                } else {
                    // The view is not added here. Adding and positioning it is left to the
                    // listener, which fires when the anchor is next laid out.
                    anchorView.addOnLayoutChangeListener(
                            new LoadingViewPositioner(
                                    anchorView,
                                    parent,
                                    loadingView,
                                    activity,
                                    topMargin,
                                    bottomMargin,
                                    marginStart,
                                    marginEnd
                            )
                    );
                }
            }
        }
    }
}
