/*
 * Binds the Layout2.activity_sale_course_pack_detail_hd layout: a ConstraintLayout root holding
 * flContent and webappContainer (both FrameLayouts), a ZebraLoadingView and a BottomSellView. The
 * inflate overloads build the view tree and pass it to bind. bind requires all four children,
 * checks them in a fixed order and throws naming the first one absent. The fields are final, and
 * each instance refers to exactly one inflated tree.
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

import com.vallenix.android.encyclopedia.pack.sale.view.BottomSellView;
import com.zebra.android.ui.loading.ZebraLoadingView;

import unnamed.Layout2;
import unnamed.IdRes4;

public final class ActivitySaleCoursePackDetailHdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final ZebraLoadingView loadingView;

    @NonNull
    public final BottomSellView sellView;

    @NonNull
    public final FrameLayout webappContainer;

    private ActivitySaleCoursePackDetailHdBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull FrameLayout flContent, @NonNull ZebraLoadingView loadingView, @NonNull BottomSellView sellView, @NonNull FrameLayout webappContainer) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.loadingView = loadingView;
        this.sellView = sellView;
        this.webappContainer = webappContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySaleCoursePackDetailHdBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attaching: root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySaleCoursePackDetailHdBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // root stays the layout's own top view because false is passed here. Attaching happens
        // through addView only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(Layout2.activity_sale_course_pack_detail_hd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySaleCoursePackDetailHdBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before every lookup, so breaking out leaves it naming the missing child.
        // For example, if webappContainer is absent after the other three were found, the
        // exception names webappContainer.
        missingId: {
            id = IdRes4.flContent;
            FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
            if (flContent == null) {
                break missingId;
            }

            id = IdRes4.loadingView;
            ZebraLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = IdRes4.sellView;
            BottomSellView sellView = ViewBindings.findChildViewById(rootView, id);
            if (sellView == null) {
                break missingId;
            }

            id = IdRes4.webappContainer;
            FrameLayout webappContainer = ViewBindings.findChildViewById(rootView, id);
            if (webappContainer == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new ActivitySaleCoursePackDetailHdBinding((ConstraintLayout) rootView, flContent,
                    loadingView, sellView, webappContainer);
        }
        // Reached only through a break; getResourceName maps id to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
