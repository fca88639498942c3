/*
 * Binds the loading layout's spinner container and progress bar by ID, failing at once if either
 * child is absent. inflate puts the layout directly into the given parent and then binds that
 * parent. As a result the binding's root is the parent group itself, not a newly created view.
 */
package com.vallenix.android.zenglish.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.LayoutResources4;
import unnamed.LoadingIds;

public final class LayoutLoadingDefaultBinding implements ViewBinding {
    @NonNull
    public final LinearLayout loadingSpinner;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    private final View rootView;

    private LayoutLoadingDefaultBinding(@NonNull View view, @NonNull LinearLayout linearLayout, @NonNull ProgressBar progressBar2) {
        this.rootView = view;
        this.loadingSpinner = linearLayout;
        this.progressBar = progressBar2;
    }

    @NonNull
    public static LayoutLoadingDefaultBinding bind(@NonNull View view) {
        // i holds the ID of the last lookup, so the exception below names whichever child was
        // found missing first.
        int i = LoadingIds.loading_spinner;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = LoadingIds.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
            if (progressBar != null) {
                return new LayoutLoadingDefaultBinding(view, linearLayout, progressBar);
            }
        }
        // Reached when either lookup returns null; getResourceName turns the numeric ID into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutLoadingDefaultBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        Objects.requireNonNull(viewGroup, "parent");
        // The two-argument inflate attaches the layout to the parent. That is why the parent must
        // be non-null and why bind searches the parent for the children.
        layoutInflater.inflate(LayoutResources4.layout_loading_default, viewGroup);
        return bind(viewGroup);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
