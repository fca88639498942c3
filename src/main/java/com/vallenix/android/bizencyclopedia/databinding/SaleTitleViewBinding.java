/*
 * Exposes the moreTv and titleTv TextViews of the sale_title_view layout after inflate adds the
 * layout into a required parent; bind then searches that parent, so the binding's root is the
 * parent itself.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class SaleTitleViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView moreTv;

    @NonNull
    public final TextView titleTv;

    private SaleTitleViewBinding(@NonNull View rootView, @NonNull TextView moreTv,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.moreTv = moreTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SaleTitleViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails here with the message "parent" instead of inside the inflater.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(Layout2.sale_title_view, parent);
        return bind(parent);
    }

    @NonNull
    public static SaleTitleViewBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so the exception names whichever of moreTv or titleTv was
        // missing first; if both are absent, only moreTv is reported.
        int id;
        missingId: {
            id = IdRes4.moreTv;
            TextView moreTv = ViewBindings.findChildViewById(rootView, id);
            if (moreTv == null) {
                break missingId;
            }

            id = IdRes4.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // Reached only when both TextViews were found.
            return new SaleTitleViewBinding(rootView, moreTv, titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
