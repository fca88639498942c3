/*
 * Gives typed access to a layout whose single FrameLayout root also serves as the fragment
 * container, so rootView and fragmentContainer are the same object. The inflate overloads build
 * the tree detached and add it to the parent only on request, then call bind. bind performs only a
 * null check and a cast.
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

public final class ActivityPediaCatalogDetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    private ActivityPediaCatalogDetailBinding(@NonNull FrameLayout rootView,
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
    public static ActivityPediaCatalogDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root stands alone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPediaCatalogDetailBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. addView does it afterwards, which requires a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(CatalogLayoutIds.activity_pedia_catalog_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPediaCatalogDetailBinding bind(@NonNull View rootView) {
                if (rootView == null) {
                              throw new NullPointerException("rootView");
                        }

        // Root and container are the same view, so the cast to FrameLayout must succeed for both
        // arguments.
        return new ActivityPediaCatalogDetailBinding((FrameLayout) rootView, (FrameLayout) rootView
                );
    }
}
