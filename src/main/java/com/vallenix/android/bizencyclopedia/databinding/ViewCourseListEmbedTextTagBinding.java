/*
 * Wraps a layout whose root is a ConstraintLayout holding a background ImageView and a content
 * TextView. inflate builds the view from Layout2.view_course_list_embed_text_tag, adds it to a
 * parent only on request, then hands it to bind. bind can also be called on a view inflated
 * elsewhere. bind resolves each child before calling the private constructor, so a returned
 * binding has every field non-null; otherwise it throws a NullPointerException naming the missing
 * id.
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

public final class ViewCourseListEmbedTextTagBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same root view that getRoot returns, since bind passes one cast object for
     * both.
     */
    @NonNull
    public final ConstraintLayout embedTagLayout;

    @NonNull
    public final ImageView ivEmbedTextTagBg;

    @NonNull
    public final TextView tvEmbedTextTagContent;

    private ViewCourseListEmbedTextTagBinding(@NonNull ConstraintLayout rootView,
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
    public static ViewCourseListEmbedTextTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCourseListEmbedTextTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here and uses parent only for layout params. If
        // attachToParent is true with a null parent, addView throws.
        View root = inflater.inflate(Layout2.view_course_list_embed_text_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCourseListEmbedTextTagBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the id of the first one not found.
        int id;
        missingId: {
            // A root that is not a ConstraintLayout fails here with ClassCastException, before any
            // child lookup.
            ConstraintLayout embedTagLayout = (ConstraintLayout) rootView;

            id = IdRes4.ivEmbedTextTagBg;
            ImageView ivEmbedTextTagBg = ViewBindings.findChildViewById(rootView, id);
            if (ivEmbedTextTagBg == null) {
                break missingId;
            }

            id = IdRes4.tvEmbedTextTagContent;
            TextView tvEmbedTextTagContent = ViewBindings.findChildViewById(rootView, id);
            if (tvEmbedTextTagContent == null) {
                break missingId;
            }

            return new ViewCourseListEmbedTextTagBinding((ConstraintLayout) rootView, embedTagLayout,
                    ivEmbedTextTagBg, tvEmbedTextTagContent);
        }
        // For example, with the background image found but the text view absent, id is
        // IdRes4.tvEmbedTextTagContent, and its resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
