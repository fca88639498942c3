/*
 * Binds the course tag layout, whose root LinearLayout is itself exposed as llCourseTag, and looks
 * up its single child text view. Either inflate overload inflates the layout and passes the root
 * to bind, which checks the child and builds the instance.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class ViewCourseListCourseTagBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llCourseTag;

    @NonNull
    public final TextView tvCourseTagContent;

    private ViewCourseListCourseTagBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llCourseTag, @NonNull TextView tvCourseTagContent) {
        this.rootView = rootView;
        this.llCourseTag = llCourseTag;
        this.tvCourseTagContent = tvCourseTagContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCourseListCourseTagBinding bind(@NonNull View rootView) {
        // The root and llCourseTag are the same object, so the constructor receives it twice; this
        // cast runs before the lookup, so a root that is not a LinearLayout fails with
        // ClassCastException ahead of any missing-view error.
        LinearLayout llCourseTag = (LinearLayout) rootView;

        int id = IdRes4.tvCourseTagContent;
        TextView tvCourseTagContent = ViewBindings.findChildViewById(rootView, id);
        // A missing text view throws NullPointerException carrying its resource name, so no
        // instance ever holds a null.
        if (tvCourseTagContent == null) {
            String missingId =
                    rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ViewCourseListCourseTagBinding(llCourseTag, llCourseTag,
                tvCourseTagContent);
    }

    @NonNull
    public static ViewCourseListCourseTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCourseListCourseTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other binding, parent only supplies layout params and attachment is done by
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(Layout2.view_course_list_course_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
