/*
 * Exposes the children of an embed-text-tag layout with a ConstraintLayout root: a background
 * ImageView and a content TextView. inflate reads Layout2.view_embed_text_tag, adds the result to
 * parent only when attachToParent is true, and delegates to bind. bind casts the root and resolves
 * the two children in a fixed order. It builds the binding only when both exist; otherwise the id
 * last assigned names the missing view in a NullPointerException.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class ViewEmbedTextTagBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the root view itself, passed twice by bind, not a separate child.
     */
    @NonNull
    public final ConstraintLayout embedTagLayout;

    @NonNull
    public final ImageView ivEmbedTextTagBg;

    @NonNull
    public final TextView tvEmbedTextTagContent;

    private ViewEmbedTextTagBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout embedTagLayout, @NonNull ImageView ivEmbedTextTagBg,
            @NonNull TextView tvEmbedTextTagContent) {
        this.rootView = rootView;
        this.embedTagLayout = embedTagLayout;
        this.ivEmbedTextTagBg = ivEmbedTextTagBg;
        this.tvEmbedTextTagContent = tvEmbedTextTagContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEmbedTextTagBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflate with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEmbedTextTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(Layout2.view_embed_text_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEmbedTextTagBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the id of the first one not found.
        int id;
        missingId: {
            ConstraintLayout embedTagLayout = (ConstraintLayout) rootView;

            id = IdRes4.ivEmbedTextTagBg;
            // findChildViewById searches below rootView for the id and returns null when nothing
            // matches. The check below turns that into an early exit from the labeled block.
            ImageView ivEmbedTextTagBg = ViewBindings.findChildViewById(rootView, id);
            if (ivEmbedTextTagBg == null) {
                break missingId;
            }

            id = IdRes4.tvEmbedTextTagContent;
            TextView tvEmbedTextTagContent = ViewBindings.findChildViewById(rootView, id);
            if (tvEmbedTextTagContent == null) {
                break missingId;
            }

            return new ViewEmbedTextTagBinding((ConstraintLayout) rootView, embedTagLayout,
                    ivEmbedTextTagBg, tvEmbedTextTagContent);
        }
        // Reached only through a break, so id is always one of the two child ids assigned above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
