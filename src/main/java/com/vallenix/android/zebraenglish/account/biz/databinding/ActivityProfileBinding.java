/*
 * Binds the profile screen layout. inflate reads the layout resource and passes its root to bind,
 * which looks up the avatar image and two text views by id and keeps them with the root in final
 * fields. A layout missing any of these ids fails at bind time, not on later use.
 */
package com.vallenix.android.zebraenglish.account.biz.databinding;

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

import unnamed.AppLayoutIds;
import unnamed.ViewIds;

public final class ActivityProfileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView loginOrLogout;

    @NonNull
    public final TextView name;

    private ActivityProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
                                   @NonNull TextView loginOrLogout, @NonNull TextView name) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.loginOrLogout = loginOrLogout;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflate) {
        return inflate(inflate, null, false);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflate, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null because addView is called on it.
        // Inflating with attachToRoot false keeps attachment to that one step.
        View root = inflate.inflate(AppLayoutIds.activity_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProfileBinding bind(@NonNull View view) {
        int id;
        // id is set before each lookup, so breaking out leaves it naming the first missing view.
        // If avatar is found but loginOrLogout is not, the message names loginOrLogout and name is
        // never searched.
        missingId:
        {
            id = ViewIds.avatar;
            ImageView avatar = ViewBindings.findChildViewById(view, id);
            if (avatar == null) {
                break missingId;
            }

            id = ViewIds.loginOrLogout;
            TextView loginOrLogout = ViewBindings.findChildViewById(view, id);
            if (loginOrLogout == null) {
                break missingId;
            }

            id = ViewIds.name;
            TextView name = ViewBindings.findChildViewById(view, id);
            if (name == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds, so a root that is not a
            // ConstraintLayout throws ClassCastException.
            return new ActivityProfileBinding((ConstraintLayout) view, avatar, loginOrLogout, name);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
