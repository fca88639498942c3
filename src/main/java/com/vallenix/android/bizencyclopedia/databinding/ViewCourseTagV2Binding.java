/*
 * Binds a LinearLayout root that holds a tag icon and tag text. An instance comes either from
 * inflate, which inflates Layout2.view_course_tag_v2 with attaching deferred and then calls bind,
 * or from a direct bind on an existing view. bind looks up the ImageView first and the TextView
 * second, failing with a NullPointerException on the first absent one. Every public field is final
 * and set once by the private constructor.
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

public final class ViewCourseTagV2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCourseTagContent;

    /**
     * Holds the root view cast to LinearLayout, the same object as rootView.
     */
    @NonNull
    public final LinearLayout llCourseTag;

    @NonNull
    public final TextView tvCourseTagContent;

    private ViewCourseTagV2Binding(@NonNull LinearLayout rootView,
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
    public static ViewCourseTagV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCourseTagV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView below rather than by the inflater; parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(Layout2.view_course_tag_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCourseTagV2Binding bind(@NonNull View rootView) {
        // On a missing child view, id holds the id of the first one not found.
        int id;
        missingId: {
            id = IdRes4.ivCourseTagContent;
            ImageView ivCourseTagContent = ViewBindings.findChildViewById(rootView, id);
            if (ivCourseTagContent == null) {
                break missingId;
            }

            LinearLayout llCourseTag = (LinearLayout) rootView;

            id = IdRes4.tvCourseTagContent;
            TextView tvCourseTagContent = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseTagContent == null) {
                break missingId;
            }

            return new ViewCourseTagV2Binding((LinearLayout) rootView, ivCourseTagContent,
                    llCourseTag, tvCourseTagContent);
        }
        // For example, if only the text view is absent, id is IdRes4.tvCourseTagContent from the
        // second step, and that name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
