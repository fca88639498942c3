/*
 * Wraps the sale_footer_view layout, which exposes no child views, so the binding only records its
 * root; inflate adds the layout into a required parent and binds that parent.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import unnamed.Layout2;

public final class SaleFooterViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private SaleFooterViewBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SaleFooterViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(Layout2.sale_footer_view, parent);
        return bind(parent);
    }

    @NonNull
    public static SaleFooterViewBinding bind(@NonNull View rootView) {
        // Checked explicitly because the NonNull annotation is not enforced at runtime; with no
        // child lookups, this is the only check bind makes.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SaleFooterViewBinding(rootView);
    }
}
