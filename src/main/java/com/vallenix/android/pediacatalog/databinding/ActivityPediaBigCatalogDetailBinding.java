/*
 * Wraps a layout whose root is itself the fragment container, so both fields refer to the same
 * FrameLayout. inflate builds the tree detached, optionally adds it to the parent, and then binds
 * it. bind looks up no children; it only checks the root for null before casting it.
 */
package com.vallenix.android.pediacatalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import unnamed.CatalogLayoutIds;

public final class ActivityPediaBigCatalogDetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    private ActivityPediaBigCatalogDetailBinding(@NonNull FrameLayout rootView,
    @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPediaBigCatalogDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToParent false, the root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPediaBigCatalogDetailBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching through addView rather than the inflater keeps the bound view equal to the
        // inflated root. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(CatalogLayoutIds.activity_pedia_big_catalog_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPediaBigCatalogDetailBinding bind(@NonNull View rootView) {
                if (rootView == null) {
                              throw new NullPointerException("rootView");
                        }

        // Throws ClassCastException if the root is not a FrameLayout.
        return new ActivityPediaBigCatalogDetailBinding((FrameLayout) rootView, (FrameLayout) rootView
                );
    }
}
