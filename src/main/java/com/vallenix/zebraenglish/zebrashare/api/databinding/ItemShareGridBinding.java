/*
 * Inflates or binds the item_share_grid layout, exposing its LinearLayout root, an ImageView and a
 * TextView as final fields. Both inflate overloads pass the new root to bind, which finds the two
 * views by id and throws NullPointerException naming the first one it cannot find.
 */
package com.vallenix.zebraenglish.zebrashare.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.ShareIdsMain;
import unnamed.ShareLayoutsMain;

public final class ItemShareGridBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView shareGridImage;

    @NonNull
    public final TextView shareGridText;

    private ItemShareGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView shareGridImage,
            @NonNull TextView shareGridText) {
        this.rootView = rootView;
        this.shareGridImage = shareGridImage;
        this.shareGridText = shareGridText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShareGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShareGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false only shapes the root's layout params; the explicit
        // addView below does the attaching when asked.
        View root = inflater.inflate(ShareLayoutsMain.item_share_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShareGridBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so the failure path can report which id was missing.
        int id;
        missingId: {
            id = ShareIdsMain.share_grid_image;
            ImageView shareGridImage = ViewBindings.findChildViewById(rootView, id);
            if (shareGridImage == null) {
                break missingId;
            }

            id = ShareIdsMain.share_grid_text;
            TextView shareGridText = ViewBindings.findChildViewById(rootView, id);
            if (shareGridText == null) {
                break missingId;
            }

            return new ItemShareGridBinding((LinearLayout) rootView, shareGridImage, shareGridText);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message; it throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
