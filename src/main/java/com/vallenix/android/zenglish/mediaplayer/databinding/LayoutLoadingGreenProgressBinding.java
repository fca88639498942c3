/*
 * Binding for the green progress layout, which exposes no child views, only its LinearLayout root.
 * inflate builds the view with the parent available for layout params but leaves it unattached,
 * then adds it only when asked.
 */
package com.vallenix.android.zenglish.mediaplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import unnamed.LayoutResources4;

public final class LayoutLoadingGreenProgressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutLoadingGreenProgressBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static LayoutLoadingGreenProgressBinding bind(@NonNull View view) {
        Objects.requireNonNull(view, "rootView");
        // Throws ClassCastException if the given view is not a LinearLayout.
        return new LayoutLoadingGreenProgressBinding((LinearLayout) view);
    }

    @NonNull
    public static LayoutLoadingGreenProgressBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent means no parent layout params and no attaching.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutLoadingGreenProgressBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutResources4.layout_loading_green_progress, viewGroup, false);
        // Passing z as true requires a non-null viewGroup; with null, addView is called on null
        // and throws.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
