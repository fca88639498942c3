/*
 * Binds the home_tab_misc_item_course_unity layout: inflate creates the layout and bind collects
 * its views into final fields. Unlike the other fields, courseUnityContainerRoot is not looked up
 * by id; it is the root itself, so it and getRoot return the same ConstraintLayout. The tip, the
 * arrow and the title are looked up by id in that order. The first one that is missing aborts
 * binding with a NullPointerException naming its resource.
 */
package com.vallenix.android.zebraenglish.home.databinding;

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

import unnamed.HomeViewIds;
import unnamed.LayoutResources;

public final class HomeTabMiscItemCourseUnityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout courseUnityContainerRoot;

    @NonNull
    public final TextView courseUnityTip;

    @NonNull
    public final ImageView imageArrow;

    @NonNull
    public final TextView itemTitle;

    private HomeTabMiscItemCourseUnityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout courseUnityContainerRoot, @NonNull TextView courseUnityTip,
            @NonNull ImageView imageArrow, @NonNull TextView itemTitle) {
        this.rootView = rootView;
        this.courseUnityContainerRoot = courseUnityContainerRoot;
        this.courseUnityTip = courseUnityTip;
        this.imageArrow = imageArrow;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeTabMiscItemCourseUnityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeTabMiscItemCourseUnityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Same pattern as the other bindings: the parent only supplies layout params and attaching
        // is done by hand. If attachToParent is true and the parent is null, addView throws.
        View root = inflater.inflate(LayoutResources.home_tab_misc_item_course_unity, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeTabMiscItemCourseUnityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a ConstraintLayout fails
            // with a ClassCastException before any missing-view check runs.
            ConstraintLayout courseUnityContainerRoot = (ConstraintLayout) rootView;

            // Looked up with the constant HomeViewIds.course_unity_tip, whose name differs in
            // style from the field; this line is the only link between the two.
            id = HomeViewIds.course_unity_tip;
            TextView courseUnityTip = ViewBindings.findChildViewById(rootView, id);
            if (courseUnityTip == null) {
                break missingId;
            }

            id = HomeViewIds.imageArrow;
            ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
            if (imageArrow == null) {
                break missingId;
            }

            id = HomeViewIds.itemTitle;
            TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            // The root is cast a second time here and passed as rootView, while the earlier cast
            // of the same object is passed again as the container field.
            return new HomeTabMiscItemCourseUnityBinding((ConstraintLayout) rootView,
                    courseUnityContainerRoot, courseUnityTip, imageArrow, itemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
