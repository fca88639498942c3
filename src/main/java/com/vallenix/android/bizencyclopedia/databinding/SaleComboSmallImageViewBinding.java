/*
 * Gives typed access to the single cover ImageView of the sale_combo_small_image_view layout;
 * inflate adds the layout directly into a caller-supplied parent, and bind then looks the image up
 * inside that parent, which becomes the binding's root.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class SaleComboSmallImageViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivCover;

    private SaleComboSmallImageViewBinding(@NonNull View rootView, @NonNull ImageView ivCover) {
        this.rootView = rootView;
        this.ivCover = ivCover;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SaleComboSmallImageViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Needed because the views are attached to parent and the binding's root is parent itself.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(Layout2.sale_combo_small_image_view, parent);
        return bind(parent);
    }

    @NonNull
    public static SaleComboSmallImageViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = IdRes4.ivCover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            // Only reached when ivCover was found; otherwise the resource name of IdRes4.ivCover
            // goes into the NullPointerException below.
            return new SaleComboSmallImageViewBinding(rootView, ivCover);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
