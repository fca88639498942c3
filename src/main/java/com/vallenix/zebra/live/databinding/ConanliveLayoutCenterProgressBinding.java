/*
 * Binds the centred progress layout: a LinearLayout root holding an image, a progress bar and a
 * message text. It is used on its own through inflate, and also as a nested binding, because the
 * large replay binding passes its included live_center_progress view to bind here. bind checks the
 * three children in order and throws a NullPointerException that names the first missing resource.
 */
package com.vallenix.zebra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.R;

public final class ConanliveLayoutCenterProgressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the same object as rootView. It is filled by casting the root, not by a lookup.
     */
    @NonNull
    public final LinearLayout liveCenterProgress;

    @NonNull
    public final ImageView liveImage;

    @NonNull
    public final ProgressBar liveProgressBar;

    @NonNull
    public final TextView liveTvDialogMsg;

    private ConanliveLayoutCenterProgressBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout liveCenterProgress, @NonNull ImageView liveImage,
            @NonNull ProgressBar liveProgressBar, @NonNull TextView liveTvDialogMsg) {
        this.rootView = rootView;
        this.liveCenterProgress = liveCenterProgress;
        this.liveImage = liveImage;
        this.liveProgressBar = liveProgressBar;
        this.liveTvDialogMsg = liveTvDialogMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConanliveLayoutCenterProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConanliveLayoutCenterProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.conanlive_layout_center_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConanliveLayoutCenterProgressBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        missingId: {
            // The cast comes first, so a root that is not a LinearLayout throws a
            // ClassCastException before any child is checked. When this layout is nested, the
            // included view in the parent layout must therefore itself be a LinearLayout.
            LinearLayout liveCenterProgress = (LinearLayout) rootView;

            id = R.id.live_image;
            ImageView liveImage = ViewBindings.findChildViewById(rootView, id);
            if (liveImage == null) {
                break missingId;
            }

            id = R.id.live_progress_bar;
            ProgressBar liveProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (liveProgressBar == null) {
                break missingId;
            }

            // This is the last check. If only this message view is absent, the image and progress
            // bar are found, id ends as R.id.live_tv_dialog_msg, and the error names that
            // resource.
            id = R.id.live_tv_dialog_msg;
            TextView liveTvDialogMsg = ViewBindings.findChildViewById(rootView, id);
            if (liveTvDialogMsg == null) {
                break missingId;
            }

            return new ConanliveLayoutCenterProgressBinding((LinearLayout) rootView,
                    liveCenterProgress, liveImage, liveProgressBar, liveTvDialogMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
