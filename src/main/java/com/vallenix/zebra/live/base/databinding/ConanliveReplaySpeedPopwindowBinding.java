/*
 * Binds conanlive_replay_speed_popwindow, a FrameLayout root holding the RecyclerView
 * liveSpeedsView. inflate creates the layout and passes its root to bind. bind looks up the list
 * and throws with its resource name if it is absent.
 */
package com.vallenix.zebra.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.base.R;

public final class ConanliveReplaySpeedPopwindowBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView liveSpeedsView;

    private ConanliveReplaySpeedPopwindowBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView liveSpeedsView) {
        this.rootView = rootView;
        this.liveSpeedsView = liveSpeedsView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConanliveReplaySpeedPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConanliveReplaySpeedPopwindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the FrameLayout itself, which bind needs.
        // The parent only shapes its layout params until it is added.
        View root = inflater.inflate(R.layout.conanlive_replay_speed_popwindow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConanliveReplaySpeedPopwindowBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.live_speeds_view;
            // The search covers views below rootView, not rootView itself. rootView must therefore
            // be a ViewGroup containing live_speeds_view; otherwise the result is null and the
            // exception below fires.
            RecyclerView liveSpeedsView = ViewBindings.findChildViewById(rootView, id);
            if (liveSpeedsView == null) {
                break missingId;
            }

            // The cast runs only after the lookup succeeds, so a non-FrameLayout root that has the
            // right child fails with ClassCastException.
            return new ConanliveReplaySpeedPopwindowBinding((FrameLayout) rootView, liveSpeedsView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
