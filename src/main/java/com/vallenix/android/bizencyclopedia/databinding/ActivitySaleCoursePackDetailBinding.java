/*
 * Binds the Layout2.activity_sale_course_pack_detail layout: a ConstraintLayout root with two
 * FrameLayouts, a ZebraLoadingView and a BottomSellView. Inflation goes through inflate, which
 * always ends in bind. bind looks up the four children in a fixed order and either builds the
 * binding or throws, naming the first id it did not find. The references are final, so a binding
 * stays tied to the view tree it was built from.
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

public final class ActivitySaleCoursePackDetailBinding implements ViewBinding {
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

    private ActivitySaleCoursePackDetailBinding(@NonNull ConstraintLayout rootView,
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
    public static ActivitySaleCoursePackDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySaleCoursePackDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root as the inflated layout itself, and parent, if any, only sets
        // layout params. parent must be non-null when attachToParent is true, because addView is
        // called on it.
        View root = inflater.inflate(Layout2.activity_sale_course_pack_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySaleCoursePackDetailBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and id is set before each one, so a break leaves it on the
        // missing view. For example, if flContent and loadingView are found but sellView is not,
        // the message names sellView.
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

            // The cast throws ClassCastException if rootView is not a ConstraintLayout.
            return new ActivitySaleCoursePackDetailBinding((ConstraintLayout) rootView, flContent,
                    loadingView, sellView, webappContainer);
        }
        // Runs only after a break; the resource name of id makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
