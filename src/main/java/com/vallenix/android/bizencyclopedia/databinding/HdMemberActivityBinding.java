/*
 * Binds the hd_member_activity layout, a ConstraintLayout root holding a FragmentContainerView, a
 * Space and a BackBar, to typed fields. Both inflate overloads end in bind, which finds the three
 * children in a fixed order. If one is missing, bind throws with the name of the first missing ID,
 * so a binding that is returned always has every field set.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.ui.navibar.BackBar;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class HdMemberActivityBinding implements ViewBinding {
    /**
     * Returned by getRoot; the cast in bind guarantees it is a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView homeFragmentContainer;

    @NonNull
    public final Space statusBarHolder;

    @NonNull
    public final BackBar titleBar;

    private HdMemberActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView homeFragmentContainer, @NonNull Space statusBarHolder,
            @NonNull BackBar titleBar) {
        this.rootView = rootView;
        this.homeFragmentContainer = homeFragmentContainer;
        this.statusBarHolder = statusBarHolder;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HdMemberActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching; the caller decides where the returned root
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HdMemberActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; attaching, when requested, happens through the
        // explicit addView below.
        View root = inflater.inflate(Layout2.hd_member_activity, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HdMemberActivityBinding bind(@NonNull View rootView) {
        int id;
        // The order homeFragmentContainer, status_bar_holder, title_bar decides which ID the error
        // reports when more than one is missing.
        missingId: {
            id = IdRes4.homeFragmentContainer;
            FragmentContainerView homeFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (homeFragmentContainer == null) {
                break missingId;
            }

            id = IdRes4.status_bar_holder;
            Space statusBarHolder = ViewBindings.findChildViewById(rootView, id);
            if (statusBarHolder == null) {
                break missingId;
            }

            id = IdRes4.title_bar;
            BackBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast requires the bound root to be a ConstraintLayout, or a ClassCastException
            // is thrown.
            return new HdMemberActivityBinding((ConstraintLayout) rootView, homeFragmentContainer,
                    statusBarHolder, titleBar);
        }
        // Resolves the stored int ID to its resource name so the exception identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
