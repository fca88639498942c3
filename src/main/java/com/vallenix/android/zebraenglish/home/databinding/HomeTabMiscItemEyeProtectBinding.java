/*
 * Binds the home_tab_misc_item_eye_protect layout, which has a SwitchButton, an info ImageView and
 * a title TextView under a ConstraintLayout root. Inflate builds the view tree, and bind looks up
 * each child by id in that order. Bind returns a binding only when all three children exist. A
 * missing child stops binding with a NullPointerException that carries that view's resource name.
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

import com.zebra.android.ui.SwitchButton;

import unnamed.HomeViewIds;
import unnamed.LayoutResources;

public final class HomeTabMiscItemEyeProtectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SwitchButton eyeProtectButton;

    @NonNull
    public final ImageView eyeProtectInfo;

    @NonNull
    public final TextView itemTitle;

    private HomeTabMiscItemEyeProtectBinding(@NonNull ConstraintLayout rootView,
            @NonNull SwitchButton eyeProtectButton, @NonNull ImageView eyeProtectInfo,
            @NonNull TextView itemTitle) {
        this.rootView = rootView;
        this.eyeProtectButton = eyeProtectButton;
        this.eyeProtectInfo = eyeProtectInfo;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeTabMiscItemEyeProtectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeTabMiscItemEyeProtectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflating with false, so a true flag with a null
        // parent throws a NullPointerException from addView.
        View root = inflater.inflate(LayoutResources.home_tab_misc_item_eye_protect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeTabMiscItemEyeProtectBinding bind(@NonNull View rootView) {
        int id;
        // The first null lookup breaks out with id still set to its value, so only that one view
        // is reported even if later views are also absent.
        missingId: {
            id = HomeViewIds.eye_protect_button;
            SwitchButton eyeProtectButton = ViewBindings.findChildViewById(rootView, id);
            if (eyeProtectButton == null) {
                break missingId;
            }

            id = HomeViewIds.eye_protect_info;
            ImageView eyeProtectInfo = ViewBindings.findChildViewById(rootView, id);
            if (eyeProtectInfo == null) {
                break missingId;
            }

            // Looks up the HomeViewIds.itemTitle id, which is the same constant the course unity
            // item binding uses for its title.
            id = HomeViewIds.itemTitle;
            TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all lookups succeed; a root of
            // another type throws a ClassCastException here.
            return new HomeTabMiscItemEyeProtectBinding((ConstraintLayout) rootView, eyeProtectButton,
                    eyeProtectInfo, itemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
