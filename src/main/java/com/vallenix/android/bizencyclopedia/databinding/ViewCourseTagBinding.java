/*
 * Wraps a layout whose root is a LinearLayout holding an ImageView and a TextView for a course
 * tag. inflate builds the view from Layout2.view_course_tag, adds it to the parent only when
 * asked, and passes it to bind. bind checks each required child in order and only then calls the
 * private constructor. A missing child stops binding with a NullPointerException whose message
 * carries that child's resource name.
 */
package com.vallenix.android.bizencyclopedia.databinding;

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

import unnamed.IdRes4;
import unnamed.Layout2;

public final class ViewCourseTagBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCourseTagContent;

    /**
     * Not a child lookup: bind fills it with the root view itself, so it is the same object
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout llCourseTag;

    @NonNull
    public final TextView tvCourseTagContent;

    private ViewCourseTagBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivCourseTagContent, @NonNull LinearLayout llCourseTag,
            @NonNull TextView tvCourseTagContent) {
        this.rootView = rootView;
        this.ivCourseTagContent = ivCourseTagContent;
        this.llCourseTag = llCourseTag;
        this.tvCourseTagContent = tvCourseTagContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCourseTagBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root carries no parent-derived layout params and
        // is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCourseTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(Layout2.view_course_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCourseTagBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the id of the first one not found.
        int id;
        missingId: {
            id = IdRes4.ivCourseTagContent;
            ImageView ivCourseTagContent = ViewBindings.findChildViewById(rootView, id);
            if (ivCourseTagContent == null) {
                break missingId;
            }

            // The root is cast only after the image lookup succeeds, so a missing image is
            // reported before a wrong root type could raise ClassCastException.
            LinearLayout llCourseTag = (LinearLayout) rootView;

            id = IdRes4.tvCourseTagContent;
            TextView tvCourseTagContent = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseTagContent == null) {
                break missingId;
            }

            return new ViewCourseTagBinding((LinearLayout) rootView, ivCourseTagContent, llCourseTag,
                    tvCourseTagContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
