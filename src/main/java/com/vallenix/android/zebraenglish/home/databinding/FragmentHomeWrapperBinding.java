/*
 * Gives typed access to the two children of LayoutResources2.fragment_home_wrapper, a ComposeView
 * and a ViewPager2 under a ConstraintLayout root. The inflate overloads inflate that layout and
 * pass the root to bind, which checks tabContainer before viewPager and throws, naming the first
 * of the two it cannot find.
 */
package com.vallenix.android.zebraenglish.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import unnamed.HomeViewIds;
import unnamed.LayoutResources2;

public final class FragmentHomeWrapperBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ComposeView tabContainer;

    @NonNull
    public final ViewPager2 viewPager;

    private FragmentHomeWrapperBinding(@NonNull ConstraintLayout rootView,
            @NonNull ComposeView tabContainer, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabContainer = tabContainer;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * If both views are missing, only tabContainer is reported, because the break at the first
     * null skips the second lookup.
     */
    @NonNull
    public static FragmentHomeWrapperBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = HomeViewIds.tabContainer;
            ComposeView tabContainer = ViewBindings.findChildViewById(rootView, id);
            if (tabContainer == null) {
                break missingId;
            }

            id = HomeViewIds.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout. Otherwise this cast throws
            // ClassCastException, even after both lookups succeed.
            return new FragmentHomeWrapperBinding((ConstraintLayout) rootView, tabContainer,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentHomeWrapperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeWrapperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so bind gets the inflated layout root rather than parent. parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutResources2.fragment_home_wrapper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
