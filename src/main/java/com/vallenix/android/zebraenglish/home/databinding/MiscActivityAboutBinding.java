/*
 * Holds typed references to the views of the about screen layout, so callers can reach them
 * without repeated lookups. inflate builds the layout from its resource and hands the root to
 * bind. bind finds each required child by id in a fixed order and passes all of them to the
 * private constructor. If any id cannot be found, bind throws an exception naming the first one
 * missing. All fields are final once built, and getRoot returns the layout's top view for use as
 * the screen content.
 */
package com.vallenix.android.zebraenglish.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.ui.navibar.BackBar;

import unnamed.HomeViewIds;
import unnamed.LayoutResources2;

public final class MiscActivityAboutBinding implements ViewBinding {
    /**
     * Top view of the inflated layout; it is kept private and exposed only through getRoot, as the
     * ViewBinding interface expects.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivRightArrow;

    @NonNull
    public final LinearLayout llRegistration;

    @NonNull
    public final TextView phoneNumber;

    @NonNull
    public final TextView textCopyright;

    @NonNull
    public final TextView textIsLastest;

    @NonNull
    public final TextView textRegistration;

    @NonNull
    public final TextView textVersion;

    @NonNull
    public final BackBar titleBar;

    @NonNull
    public final LinearLayout updateContainer;

    @NonNull
    public final TextView updateMessage;

    @NonNull
    public final ImageView updateRedDot;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before calling here.
     */
    private MiscActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRightArrow,
            @NonNull LinearLayout llRegistration, @NonNull TextView phoneNumber,
            @NonNull TextView textCopyright, @NonNull TextView textIsLastest,
            @NonNull TextView textRegistration, @NonNull TextView textVersion,
            @NonNull BackBar titleBar, @NonNull LinearLayout updateContainer,
            @NonNull TextView updateMessage, @NonNull ImageView updateRedDot) {
        this.rootView = rootView;
        this.ivRightArrow = ivRightArrow;
        this.llRegistration = llRegistration;
        this.phoneNumber = phoneNumber;
        this.textCopyright = textCopyright;
        this.textIsLastest = textIsLastest;
        this.textRegistration = textRegistration;
        this.textVersion = textVersion;
        this.titleBar = titleBar;
        this.updateContainer = updateContainer;
        this.updateMessage = updateMessage;
        this.updateRedDot = updateRedDot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent, so the root gets no layout params from a container and
     * stays detached.
     */
    @NonNull
    public static MiscActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MiscActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build fitting layout params; attaching is
        // left to the explicit addView below, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(LayoutResources2.misc_activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MiscActivityAboutBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; after a break leaves the labeled block, it still
        // names the view that was not found.
        int id;
        // Each lookup that returns null breaks out of this block, which skips the constructor call
        // and falls through to the error after it.
        missingId: {
            id = HomeViewIds.ivRightArrow;
            // findChildViewById searches the children of rootView rather than matching rootView
            // itself, so the ids must belong to descendants.
            ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivRightArrow == null) {
                break missingId;
            }

            id = HomeViewIds.ll_registration;
            LinearLayout llRegistration = ViewBindings.findChildViewById(rootView, id);
            if (llRegistration == null) {
                break missingId;
            }

            id = HomeViewIds.phone_number;
            TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumber == null) {
                break missingId;
            }

            id = HomeViewIds.text_copyright;
            TextView textCopyright = ViewBindings.findChildViewById(rootView, id);
            if (textCopyright == null) {
                break missingId;
            }

            id = HomeViewIds.text_is_lastest;
            TextView textIsLastest = ViewBindings.findChildViewById(rootView, id);
            if (textIsLastest == null) {
                break missingId;
            }

            id = HomeViewIds.text_registration;
            TextView textRegistration = ViewBindings.findChildViewById(rootView, id);
            if (textRegistration == null) {
                break missingId;
            }

            id = HomeViewIds.text_version;
            TextView textVersion = ViewBindings.findChildViewById(rootView, id);
            if (textVersion == null) {
                break missingId;
            }

            id = HomeViewIds.title_bar;
            BackBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = HomeViewIds.update_container;
            LinearLayout updateContainer = ViewBindings.findChildViewById(rootView, id);
            if (updateContainer == null) {
                break missingId;
            }

            id = HomeViewIds.update_message;
            TextView updateMessage = ViewBindings.findChildViewById(rootView, id);
            if (updateMessage == null) {
                break missingId;
            }

            id = HomeViewIds.update_red_dot;
            ImageView updateRedDot = ViewBindings.findChildViewById(rootView, id);
            if (updateRedDot == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout; a root of any other
            // type throws ClassCastException here instead of the missing-view error.
            return new MiscActivityAboutBinding((ConstraintLayout) rootView, ivRightArrow,
                    llRegistration, phoneNumber, textCopyright, textIsLastest, textRegistration,
                    textVersion, titleBar, updateContainer, updateMessage, updateRedDot);
        }
        // getResourceName turns the numeric id into a readable package:type/entry name. For
        // example, if only the last lookup failed, the message ends with the entry name of
        // update_red_dot.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
