/*
 * Shows, hides and fills views, skipping a null view. Shows and hides can fade over 200 ms. The
 * click helpers find children by id under a root view and skip ids that are not found.
 */
package com.vallenix.zebra.live.common.helper;

import android.view.View;
import android.widget.TextView;

/**
 * Small view helpers of the live screens.
 */
public final class ViewHelper {
    private static final long FADE_DURATION_MS = 200L;

    private ViewHelper() {
    }

    public static void showView(View view, boolean animated) {
        setVisible(view, View.VISIBLE, animated);
    }

    public static void goneView(View view, boolean animated) {
        setVisible(view, View.GONE, animated);
    }

    /**
     * With animated set, the view fades in or out before the visibility takes effect.
     */
    private static void setVisible(final View view, final int visibility, boolean animated) {
        // A null view is ignored, so callers need no checks.
        if (view == null) {
            return;
        }
        if (!animated) {
            view.setVisibility(visibility);
            return;
        }
        if (visibility == View.VISIBLE) {
            // Starting at alpha 0 before the view becomes visible stops it from showing at full
            // opacity for a frame.
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1f).setDuration(FADE_DURATION_MS).start();
        } else {
            // The view stays VISIBLE while it fades out. GONE is set only in the end action.
            view.animate().alpha(0f).setDuration(FADE_DURATION_MS)
                    .withEndAction(() -> {
                        view.setVisibility(visibility);
                        // Alpha goes back to 1, so a later non-animated show appears fully opaque.
                        view.setAlpha(1f);
                    }).start();
        }
    }

    public static void setTextView(TextView view, CharSequence text) {
        if (view != null) {
            view.setText(text);
        }
    }

    public static void setTextView(View root, int id, CharSequence text) {
        if (root != null) {
            // The view found by id is cast to TextView, so the id must name a TextView or be
            // missing. A missing id gives null, which the call skips.
            setTextView((TextView) root.findViewById(id), text);
        }
    }

    public static void setChildOnClickListener(View root, int id, View.OnClickListener listener) {
        // Unlike setTextView, root is not checked here and must not be null.
        View child = root.findViewById(id);
        if (child != null) {
            child.setOnClickListener(listener);
        }
    }

    public static void setChildOnClickListener(View root, int[] ids, View.OnClickListener listener) {
        // Each id gets the same listener. Ids that are not found are skipped.
        for (int id : ids) {
            setChildOnClickListener(root, id, listener);
        }
    }
}
