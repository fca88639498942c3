/*
 * Binds the Layout2.activity_sale_web layout: a ConstraintLayout root holding two FrameLayouts,
 * frontWebappContainer and mainWebappContainer, and a PediaHuaWeiBackView. inflate creates the
 * view tree and hands it to bind. bind requires all three children and throws, naming the first
 * one it cannot find.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.android.ui.PediaHuaWeiBackView;

import unnamed.Layout2;
import unnamed.IdRes4;

public final class ActivitySaleWebBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frontWebappContainer;

    @NonNull
    public final PediaHuaWeiBackView huaweiBackView;

    @NonNull
    public final FrameLayout mainWebappContainer;

    private ActivitySaleWebBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull FrameLayout frontWebappContainer, @NonNull PediaHuaWeiBackView huaweiBackView, @NonNull FrameLayout mainWebappContainer) {
        this.rootView = rootView;
        this.frontWebappContainer = frontWebappContainer;
        this.huaweiBackView = huaweiBackView;
        this.mainWebappContainer = mainWebappContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySaleWebBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySaleWebBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps root as the inflated layout rather than the parent, and parent only
        // contributes layout params. parent must be non-null when attachToParent is true, since
        // addView is called on it.
        View root = inflater.inflate(Layout2.activity_sale_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySaleWebBinding bind(@NonNull View rootView) {
        int id;
        // If huaweiBackView is absent, id is IdRes4.huaweiBackView at the break and the message
        // names it; mainWebappContainer is then never looked up.
        missingId: {
            id = IdRes4.frontWebappContainer;
            FrameLayout frontWebappContainer = ViewBindings.findChildViewById(rootView, id);
            if (frontWebappContainer == null) {
                break missingId;
            }

            id = IdRes4.huaweiBackView;
            PediaHuaWeiBackView huaweiBackView = ViewBindings.findChildViewById(rootView, id);
            if (huaweiBackView == null) {
                break missingId;
            }

            id = IdRes4.mainWebappContainer;
            FrameLayout mainWebappContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainWebappContainer == null) {
                break missingId;
            }

            // The cast throws ClassCastException when rootView is not a ConstraintLayout.
            return new ActivitySaleWebBinding((ConstraintLayout) rootView, frontWebappContainer,
                    huaweiBackView, mainWebappContainer);
        }
        // getResourceName converts the int id into a readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
