/*
 * Holds typed references to the views of the learning settings layout, including two nested
 * bindings for sub-layouts. inflate builds the layout and passes its root to bind. bind looks up
 * each required child by id in a fixed order, then calls the private constructor with all of them.
 * The course unity and eye protect containers are first found as plain views and then wrapped by
 * their own binding classes' bind, which resolves their inner views. A missing id stops the
 * sequence and raises an exception naming it.
 */
package com.vallenix.android.zebraenglish.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.ui.HomeTabMiscItemView;
import com.vallenix.android.zebraenglish.ui.navibar.BackBar;

import unnamed.HomeViewIds;
import unnamed.LayoutResources2;

public final class MiscActivityLearnSettingBinding implements ViewBinding {
    /**
     * Top view of the layout, returned by getRoot; bind requires it to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HomeTabMiscItemView addictedControlContainer;

    @NonNull
    public final HomeTabMiscItemView aiChatRecord;

    /**
     * Binding wrapped around the view found under course_unity_container; its inner views are
     * reached through this object rather than through fields here.
     */
    @NonNull
    public final HomeTabMiscItemCourseUnityBinding courseUnityContainer;

    @NonNull
    public final HomeTabMiscItemView deviceManagerControlContainer;

    @NonNull
    public final HomeTabMiscItemEyeProtectBinding eyeProtectContainer;

    @NonNull
    public final HomeTabMiscItemView pediaCourseQuestionContainer;

    @NonNull
    public final HomeTabMiscItemView postNotification;

    @NonNull
    public final LinearLayout section2;

    @NonNull
    public final BackBar titleBar;

    /**
     * Takes the nested bindings rather than their root views, so callers reach inner rows through
     * courseUnityContainer and eyeProtectContainer.
     */
    private MiscActivityLearnSettingBinding(@NonNull LinearLayout rootView,
            @NonNull HomeTabMiscItemView addictedControlContainer,
            @NonNull HomeTabMiscItemView aiChatRecord,
            @NonNull HomeTabMiscItemCourseUnityBinding courseUnityContainer,
            @NonNull HomeTabMiscItemView deviceManagerControlContainer,
            @NonNull HomeTabMiscItemEyeProtectBinding eyeProtectContainer,
            @NonNull HomeTabMiscItemView pediaCourseQuestionContainer,
            @NonNull HomeTabMiscItemView postNotification, @NonNull LinearLayout section2,
            @NonNull BackBar titleBar) {
        this.rootView = rootView;
        this.addictedControlContainer = addictedControlContainer;
        this.aiChatRecord = aiChatRecord;
        this.courseUnityContainer = courseUnityContainer;
        this.deviceManagerControlContainer = deviceManagerControlContainer;
        this.eyeProtectContainer = eyeProtectContainer;
        this.pediaCourseQuestionContainer = pediaCourseQuestionContainer;
        this.postNotification = postNotification;
        this.section2 = section2;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MiscActivityLearnSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the caller to place the root, for
        // example with setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MiscActivityLearnSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater only borrows the parent for layout params; the
        // addView below then attaches, which fails if attachToParent is true while parent is null.
        View root = inflater.inflate(LayoutResources2.misc_activity_learn_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MiscActivityLearnSettingBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the missing view, so
        // the code after it can name that view in the exception.
        missingId: {
            id = HomeViewIds.addictedControlContainer;
            HomeTabMiscItemView addictedControlContainer = ViewBindings.findChildViewById(rootView, id);
            if (addictedControlContainer == null) {
                break missingId;
            }

            id = HomeViewIds.aiChatRecord;
            HomeTabMiscItemView aiChatRecord = ViewBindings.findChildViewById(rootView, id);
            if (aiChatRecord == null) {
                break missingId;
            }

            id = HomeViewIds.course_unity_container;
            // Looked up as a plain View first, so a missing container is reported under this id
            // before any nested bind runs.
            View courseUnityContainerView = ViewBindings.findChildViewById(rootView, id);
            if (courseUnityContainerView == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so anything it throws surfaces ahead of a missing
            // view later in the order.
            HomeTabMiscItemCourseUnityBinding courseUnityContainer = HomeTabMiscItemCourseUnityBinding.bind(courseUnityContainerView);

            id = HomeViewIds.deviceManagerControlContainer;
            HomeTabMiscItemView deviceManagerControlContainer = ViewBindings.findChildViewById(rootView, id);
            if (deviceManagerControlContainer == null) {
                break missingId;
            }

            id = HomeViewIds.eye_protect_container;
            View eyeProtectContainerView = ViewBindings.findChildViewById(rootView, id);
            if (eyeProtectContainerView == null) {
                break missingId;
            }
            // Same pattern as the course unity container: the found view becomes the root of a
            // separate binding object.
            HomeTabMiscItemEyeProtectBinding eyeProtectContainer = HomeTabMiscItemEyeProtectBinding.bind(eyeProtectContainerView);

            id = HomeViewIds.pediaCourseQuestionContainer;
            HomeTabMiscItemView pediaCourseQuestionContainer = ViewBindings.findChildViewById(rootView, id);
            if (pediaCourseQuestionContainer == null) {
                break missingId;
            }

            id = HomeViewIds.post_notification;
            HomeTabMiscItemView postNotification = ViewBindings.findChildViewById(rootView, id);
            if (postNotification == null) {
                break missingId;
            }

            id = HomeViewIds.section2;
            LinearLayout section2 = ViewBindings.findChildViewById(rootView, id);
            if (section2 == null) {
                break missingId;
            }

            // Uses the titleBar id, whereas the about layout's back bar uses title_bar; a
            // maintainer editing either layout must keep its own id.
            id = HomeViewIds.titleBar;
            BackBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a LinearLayout; a different root type throws
            // ClassCastException here rather than the missing-view error.
            return new MiscActivityLearnSettingBinding((LinearLayout) rootView,
                    addictedControlContainer, aiChatRecord, courseUnityContainer,
                    deviceManagerControlContainer, eyeProtectContainer, pediaCourseQuestionContainer,
                    postNotification, section2, titleBar);
        }
        // Converts the numeric id to its package:type/entry resource name, so the message points
        // at the layout entry to check rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
