/*
 * Binds the views of the layout LayoutIds6.download_apk_progressbar_pedia that it requires, an
 * image, a progress bar and two text views, to public final fields. Both inflate overloads inflate
 * the layout without attaching it, add it to parent by hand if asked, and hand the root to bind,
 * which looks up each ID in turn and either calls the private constructor or throws naming the
 * first missing ID.
 */
package com.vallenix.android.zebraenglish.launch.databinding;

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

import unnamed.ViewIdResources;
import unnamed.LayoutIds6;

public final class DownloadApkProgressbarPediaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView cancelBtn;

    @NonNull
    public final ProgressBar downloadProgressBar;

    @NonNull
    public final TextView downloadProgressTitle;

    @NonNull
    public final TextView downloadProgressValue;

    private DownloadApkProgressbarPediaBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView cancelBtn, @NonNull ProgressBar downloadProgressBar,
            @NonNull TextView downloadProgressTitle, @NonNull TextView downloadProgressValue) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.downloadProgressBar = downloadProgressBar;
        this.downloadProgressTitle = downloadProgressTitle;
        this.downloadProgressValue = downloadProgressValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DownloadApkProgressbarPediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DownloadApkProgressbarPediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; with attachToParent true, parent must be non-null
        // because addView is called on it.
        View root = inflater.inflate(LayoutIds6.download_apk_progressbar_pedia, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order; the first null result breaks out with id still set to that
     * view's ID, and the remaining lookups are skipped. The cast below requires the root to be a
     * LinearLayout.
     */
    @NonNull
    public static DownloadApkProgressbarPediaBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This uses the ID constant ViewIdResources.cancelBtn, a differently named constant
            // from the cancel_btn used by DialogVerifyParentMainBinding.
            id = ViewIdResources.cancelBtn;
            ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = ViewIdResources.download_progress_bar;
            ProgressBar downloadProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (downloadProgressBar == null) {
                break missingId;
            }

            id = ViewIdResources.download_progress_title;
            TextView downloadProgressTitle = ViewBindings.findChildViewById(rootView, id);
            if (downloadProgressTitle == null) {
                break missingId;
            }

            id = ViewIdResources.download_progress_value;
            TextView downloadProgressValue = ViewBindings.findChildViewById(rootView, id);
            if (downloadProgressValue == null) {
                break missingId;
            }

            return new DownloadApkProgressbarPediaBinding((LinearLayout) rootView, cancelBtn,
                    downloadProgressBar, downloadProgressTitle, downloadProgressValue);
        }
        // Reached only through a break; getResourceName turns the failed numeric ID into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
