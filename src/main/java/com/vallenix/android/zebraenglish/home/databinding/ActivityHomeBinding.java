/*
 * Binds an inflated home layout to typed references: a FrameLayout root with a fragment container
 * and a back view beneath it. The inflate overloads create the view tree and hand it to bind. bind
 * looks up each required child and fails fast with the missing view's resource name if any lookup
 * returns null. The fields are final and set once in the private constructor, so a binding always
 * holds every child.
 */
package com.vallenix.android.zebraenglish.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.android.ui.PediaHuaWeiBackView;

import unnamed.HomeViewIds;
import unnamed.LayoutResources2;

public final class ActivityHomeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FragmentContainerView homeFragmentContainer;

    @NonNull
    public final PediaHuaWeiBackView huaweiBackView;

    private ActivityHomeBinding(@NonNull FrameLayout rootView,
                               @NonNull FragmentContainerView homeFragmentContainer,
                               @NonNull PediaHuaWeiBackView huaweiBackView) {
        this.rootView = rootView;
        this.homeFragmentContainer = homeFragmentContainer;
        this.huaweiBackView = huaweiBackView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is not attached and gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns this layout's root rather
        // than the parent, which is what bind needs. Passing parent still lets its layout
        // parameters apply. Attaching then needs a non-null parent, or addView throws.
        View root = inflater.inflate(LayoutResources2.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup breaks out with id still holding that child's id, so the exception
        // names the first missing view. A root that is not a FrameLayout fails the cast below with
        // ClassCastException instead.
        missingId: {
            id = HomeViewIds.homeFragmentContainer;
            FragmentContainerView homeFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (homeFragmentContainer == null) {
                break missingId;
            }

            id = HomeViewIds.huaweiBackView;
            PediaHuaWeiBackView huaweiBackView = ViewBindings.findChildViewById(rootView, id);
            if (huaweiBackView == null) {
                break missingId;
            }

            return new ActivityHomeBinding((FrameLayout) rootView, homeFragmentContainer,
                    huaweiBackView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
