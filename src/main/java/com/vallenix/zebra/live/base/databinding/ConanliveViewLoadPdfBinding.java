/*
 * Binds conanlive_view_load_pdf, a LinearLayout root holding the ProgressBar liveProgressBar and
 * the TextView liveTvDialogMsg. Either inflate overload creates the layout and calls bind. bind
 * requires both children and otherwise throws naming the first missing id.
 */
package com.vallenix.zebra.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.base.R;

public final class ConanliveViewLoadPdfBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar liveProgressBar;

    @NonNull
    public final TextView liveTvDialogMsg;

    private ConanliveViewLoadPdfBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar liveProgressBar, @NonNull TextView liveTvDialogMsg) {
        this.rootView = rootView;
        this.liveProgressBar = liveProgressBar;
        this.liveTvDialogMsg = liveTvDialogMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConanliveViewLoadPdfBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root keeps its layout params unresolved until a caller adds it
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConanliveViewLoadPdfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the LinearLayout rather than the parent, which bind casts.
        // With attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.conanlive_view_load_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConanliveViewLoadPdfBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Checked first, so when both children are missing the message names
            // live_progress_bar. live_tv_dialog_msg is reported only when the progress bar exists.
            id = R.id.live_progress_bar;
            ProgressBar liveProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (liveProgressBar == null) {
                break missingId;
            }

            id = R.id.live_tv_dialog_msg;
            TextView liveTvDialogMsg = ViewBindings.findChildViewById(rootView, id);
            if (liveTvDialogMsg == null) {
                break missingId;
            }

            // The cast happens after both lookups, so a root that is not a LinearLayout throws
            // ClassCastException only when both children were found.
            return new ConanliveViewLoadPdfBinding((LinearLayout) rootView, liveProgressBar,
                    liveTvDialogMsg);
        }
        // id still holds the value of the lookup that failed, so the message names exactly that
        // view in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
