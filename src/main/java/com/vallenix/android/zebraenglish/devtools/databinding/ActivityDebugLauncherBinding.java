/*
 * Gives typed access to the four text views of the debug launcher layout and to its
 * ConstraintLayout root. inflate builds the view tree and hands it to bind, which looks each view
 * up by id and stops at the first one not found, throwing with that id's resource name. Otherwise
 * bind returns a binding whose fields are all set.
 */
package com.vallenix.android.zebraenglish.devtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIds3;
import unnamed.ViewIds;

public final class ActivityDebugLauncherBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bindPhoneTv;

    @NonNull
    public final TextView isConnectedTv;

    @NonNull
    public final TextView loginUserTv;

    @NonNull
    public final TextView tokenTv;

    /**
     * Private, so bind is the only way to build one, and every field has passed its null check.
     */
    private ActivityDebugLauncherBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView bindPhoneTv, @NonNull TextView isConnectedTv,
            @NonNull TextView loginUserTv, @NonNull TextView tokenTv) {
        this.rootView = rootView;
        this.bindPhoneTv = bindPhoneTv;
        this.isConnectedTv = isConnectedTv;
        this.loginUserTv = loginUserTv;
        this.tokenTv = tokenTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDebugLauncherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDebugLauncherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; passing parent still lets the root get layout
        // parameters for that parent, and the view is added below only when asked.
        View root = inflater.inflate(LayoutIds3.activity_debug_launcher, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDebugLauncherBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = ViewIds.bindPhoneTv;
            TextView bindPhoneTv = ViewBindings.findChildViewById(rootView, id);
            if (bindPhoneTv == null) {
                break missingId;
            }

            id = ViewIds.isConnectedTv;
            TextView isConnectedTv = ViewBindings.findChildViewById(rootView, id);
            if (isConnectedTv == null) {
                break missingId;
            }

            id = ViewIds.loginUserTv;
            TextView loginUserTv = ViewBindings.findChildViewById(rootView, id);
            if (loginUserTv == null) {
                break missingId;
            }

            id = ViewIds.tokenTv;
            TextView tokenTv = ViewBindings.findChildViewById(rootView, id);
            if (tokenTv == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityDebugLauncherBinding((ConstraintLayout) rootView, bindPhoneTv,
                    isConnectedTv, loginUserTv, tokenTv);
        }
        // getResourceName turns the int id into a readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
