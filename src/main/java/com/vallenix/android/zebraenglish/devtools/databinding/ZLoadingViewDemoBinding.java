/*
 * Binds the views of the z_loading_view_demo layout: a ConstraintLayout root holding seven
 * TextViews, each exposed as a final field. Both inflate methods create the layout and pass its
 * root to bind. bind looks up each child by id in a fixed order and builds the binding only when
 * all seven are found. If any view is absent, bind throws a NullPointerException naming that
 * view's resource, so a caller gets either a complete binding or an exception.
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

import unnamed.ViewIds;
import unnamed.LayoutIds3;

public final class ZLoadingViewDemoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final TextView globalWhiteLoading;
    
    @NonNull
    public final TextView globalWhiteTextLoading;
    
    @NonNull
    public final TextView loadingDialog;
    
    @NonNull
    public final TextView oldLoading;
    
    @NonNull
    public final TextView titleHolder;
    
    @NonNull
    public final TextView videoHolder;
    
    @NonNull
    public final TextView videoLoading;
    
    /**
     * Private, so instances come only from bind, which calls this only after every lookup has
     * returned a view.
     */
    private ZLoadingViewDemoBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView globalWhiteLoading, @NonNull TextView globalWhiteTextLoading,
            @NonNull TextView loadingDialog, @NonNull TextView oldLoading,
            @NonNull TextView titleHolder, @NonNull TextView videoHolder,
            @NonNull TextView videoLoading) {
                this.rootView = rootView;
                this.globalWhiteLoading = globalWhiteLoading;
                this.globalWhiteTextLoading = globalWhiteTextLoading;
                this.loadingDialog = loadingDialog;
                this.oldLoading = oldLoading;
                this.titleHolder = titleHolder;
                this.videoHolder = videoHolder;
                this.videoLoading = videoLoading;
            }

    /**
     * Returns the ConstraintLayout that bind received, the top of the bound hierarchy.
     */
    @Override
    @NonNull
public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZLoadingViewDemoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZLoadingViewDemoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the root by hand afterwards; when attachToParent is
        // true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(LayoutIds3.z_loading_view_demo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout, since it is cast to one once all seven children are
     * found.
     */
    @NonNull
    public static ZLoadingViewDemoBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's id.
        int id;
        missingId: {
            // Lookups run in field order, so when several views are missing only the first one in
            // this order is reported.
            id = ViewIds.global_white_loading;
            TextView globalWhiteLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (globalWhiteLoading == null) {
                break missingId;
            }
            id = ViewIds.global_white_text_loading;
            TextView globalWhiteTextLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (globalWhiteTextLoading == null) {
                break missingId;
            }
            id = ViewIds.loading_dialog;
            TextView loadingDialog = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (loadingDialog == null) {
                break missingId;
            }
            id = ViewIds.old_loading;
            TextView oldLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (oldLoading == null) {
                break missingId;
            }
            id = ViewIds.title_holder;
            TextView titleHolder = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleHolder == null) {
                break missingId;
            }
            id = ViewIds.video_holder;
            TextView videoHolder = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (videoHolder == null) {
                break missingId;
            }
            id = ViewIds.video_loading;
            TextView videoLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (videoLoading == null) {
                break missingId;
            }
            return new ZLoadingViewDemoBinding((ConstraintLayout) rootView, globalWhiteLoading,
                    globalWhiteTextLoading, loadingDialog, oldLoading, titleHolder, videoHolder,
                    videoLoading);
        }
        // Turns the numeric id into a package:type/entry resource name; for example, if only
        // old_loading is absent, three lookups succeed and the message names old_loading.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
