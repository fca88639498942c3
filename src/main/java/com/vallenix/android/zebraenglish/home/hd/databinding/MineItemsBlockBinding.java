/*
 * Binds the single ExpandableGridView of the mine_items_block layout, either by inflating that
 * layout into a parent or by binding an existing view.
 */
package com.vallenix.android.zebraenglish.home.hd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.pedia.home.hd.view.ExpandableGridView;

import java.util.Objects;

import unnamed.LayoutIds5;
import unnamed.ViewIds;

public final class MineItemsBlockBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ExpandableGridView gridview;

    private MineItemsBlockBinding(@NonNull View rootView, @NonNull ExpandableGridView gridview) {
        this.rootView = rootView;
        this.gridview = gridview;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MineItemsBlockBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent stops here with a NullPointerException whose message is parent.
        Objects.requireNonNull(parent, "parent");
        // The inflated views are attached to parent, so bind searches parent and the binding's
        // root is that parent.
        inflater.inflate(LayoutIds5.mine_items_block, parent);
        return MineItemsBlockBinding.bind(parent);
    }

    @NonNull
    public static MineItemsBlockBinding bind(@NonNull View rootView) {
        // With only one required view there is no labeled block. A failed lookup throws right
        // away, naming the gridview id.
        int id = ViewIds.gridview;
        ExpandableGridView gridview = ViewBindings.findChildViewById(rootView, id);
        if (gridview == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new MineItemsBlockBinding(rootView, gridview);
    }
}
