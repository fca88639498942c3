/*
 * Inflates or binds the layout_share_grid layout, holding its LinearLayout root together with a
 * TextView and a LinearLayout found inside it. The inflate overloads only create the view tree and
 * delegate to bind, which performs the id lookups and builds the holder.
 */
package com.vallenix.zebraenglish.zebrashare.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.ShareIdsMain;
import unnamed.ShareLayoutsMain;

public final class LayoutShareGridBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bottomButton;

    @NonNull
    public final LinearLayout mainContainer;

    private LayoutShareGridBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomButton,
            @NonNull LinearLayout mainContainer) {
        this.rootView = rootView;
        this.bottomButton = bottomButton;
        this.mainContainer = mainContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShareGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShareGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ShareLayoutsMain.layout_share_grid, parent, false);
        // A true attachToParent with a null parent ends in NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShareGridBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in a fixed order, bottom_button first; if both are missing, only
            // bottom_button is reported because the block exits on the first failure.
            id = ShareIdsMain.bottom_button;
            TextView bottomButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomButton == null) {
                break missingId;
            }

            id = ShareIdsMain.main_container;
            LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainContainer == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the given root is not a LinearLayout.
            return new LayoutShareGridBinding((LinearLayout) rootView, bottomButton, mainContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
