/*
 * Binds the four child views of the member tab item Hd layout: contentWrap, imageIv, nameTv and
 * redDotIv. Unlike MemberTabItemBinding, it has no animPart or greenBgIv lookup. bind throws for
 * the first missing id, and inflate attaches the layout to a parent before binding that parent.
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

public final class MemberTabItemHdBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout contentWrap;

    @NonNull
    public final ImageView imageIv;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final ImageView redDotIv;

    private MemberTabItemHdBinding(@NonNull View rootView, @NonNull ConstraintLayout contentWrap,
            @NonNull ImageView imageIv, @NonNull TextView nameTv, @NonNull ImageView redDotIv) {
        this.rootView = rootView;
        this.contentWrap = contentWrap;
        this.imageIv = imageIv;
        this.nameTv = nameTv;
        this.redDotIv = redDotIv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Looks up contentWrap first and redDotIv last; the first null result jumps to the error path,
     * and the lookups after it do not run.
     */
    @NonNull
    public static MemberTabItemHdBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported.
        int id;
        missingId: {
            id = ViewIds.contentWrap;
            ConstraintLayout contentWrap = ViewBindings.findChildViewById(rootView, id);
            if (contentWrap == null) {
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

            // Reached only when all four views were found.
            return new MemberTabItemHdBinding(rootView, contentWrap, imageIv, nameTv, redDotIv);
        }
        // Reports the last id tried, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MemberTabItemHdBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // Inflates member_tab_item_hd, not member_tab_item, into parent; a wrong layout here would
        // make bind fail on the first id that layout lacks.
        inflater.inflate(LayoutIds.member_tab_item_hd, parent);
        return bind(parent);
    }
}
