/*
 * Holds the six child views of the member tab item layout, found by id, in final fields. bind
 * resolves them in a fixed order and throws with the resource name of the first id it cannot find.
 * inflate attaches the layout to a parent and then binds against that parent.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class MemberTabItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout animPart;

    @NonNull
    public final ImageView greenBgIv;

    @NonNull
    public final ImageView imageIv;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final ImageView redDotIv;

    /**
     * Filled from the lookup of ViewIds.wrap_content, so any error message for this field uses
     * that id name, not the field name.
     */
    @NonNull
    public final ConstraintLayout wrapContent;

    private MemberTabItemBinding(@NonNull View rootView, @NonNull ConstraintLayout animPart,
            @NonNull ImageView greenBgIv, @NonNull ImageView imageIv, @NonNull TextView nameTv,
            @NonNull ImageView redDotIv, @NonNull ConstraintLayout wrapContent) {
        this.rootView = rootView;
        this.animPart = animPart;
        this.greenBgIv = greenBgIv;
        this.imageIv = imageIv;
        this.nameTv = nameTv;
        this.redDotIv = redDotIv;
        this.wrapContent = wrapContent;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Succeeds only when animPart, greenBgIv, imageIv, nameTv, redDotIv and wrap_content are all
     * found; a miss on any of them ends the search at that point.
     */
    @NonNull
    public static MemberTabItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported.
        int id;
        missingId: {
            id = ViewIds.animPart;
            // The assignment casts the generic result, so a view with the right id but the wrong
            // class throws ClassCastException here.
            ConstraintLayout animPart = ViewBindings.findChildViewById(rootView, id);
            if (animPart == null) {
                break missingId;
            }

            id = ViewIds.greenBgIv;
            ImageView greenBgIv = ViewBindings.findChildViewById(rootView, id);
            if (greenBgIv == null) {
                break missingId;
            }

            id = ViewIds.imageIv;
            ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
            if (imageIv == null) {
                break missingId;
            }

            id = ViewIds.nameTv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = ViewIds.redDotIv;
            ImageView redDotIv = ViewBindings.findChildViewById(rootView, id);
            if (redDotIv == null) {
                break missingId;
            }

            id = ViewIds.wrap_content;
            ConstraintLayout wrapContent = ViewBindings.findChildViewById(rootView, id);
            if (wrapContent == null) {
                break missingId;
            }

            // Reached only with all six views non-null.
            return new MemberTabItemBinding(rootView, animPart, greenBgIv, imageIv, nameTv,
                    redDotIv, wrapContent);
        }
        // The id left from the failed lookup is turned into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MemberTabItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // Uses member_tab_item; the view is attached to parent, and the binding's root becomes
        // parent.
        inflater.inflate(LayoutIds.member_tab_item, parent);
        return bind(parent);
    }
}
