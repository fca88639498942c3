/*
 * Binds the views of the webapp_share_dialog_layout layout to final fields: a title, a share
 * container, a divider, a cancel text and a constraint Group. inflate inflates the layout
 * detached, optionally adds it to a parent, and passes the root to bind. bind requires a
 * FrameLayout root and all five children. A missing child raises a NullPointerException naming the
 * first absent id.
 */
package com.vallenix.android.zebraenglish.webapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIds11;
import unnamed.ViewIds;

public final class WebappShareDialogLayoutBinding implements ViewBinding {

    /**
     * The same object that bind received, cast to FrameLayout and returned by getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Group cancelGroup;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout shareContainer;

    @NonNull
    public final TextView textTitle;

    private WebappShareDialogLayoutBinding(@NonNull FrameLayout rootView, @NonNull Group cancelGroup, @NonNull TextView cancelTv, @NonNull View divider, @NonNull LinearLayout shareContainer, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.cancelGroup = cancelGroup;
        this.cancelTv = cancelTv;
        this.divider = divider;
        this.shareContainer = shareContainer;
        this.textTitle = textTitle;
    }

    @NonNull
    public static WebappShareDialogLayoutBinding bind(@NonNull View view) {
        int id = ViewIds.cancel_group;
        // The Group is looked up like any other child and must exist, even though it only controls
        // the visibility of the views it references.
        Group cancelGroup = (Group) ViewBindings.findChildViewById(view, id);
        if (cancelGroup != null) {
            id = ViewIds.cancelTv;
            TextView cancelTv = (TextView) ViewBindings.findChildViewById(view, id);
            if (cancelTv != null) {
                id = ViewIds.divider;
                View divider = ViewBindings.findChildViewById(view, id);
                if (divider != null) {
                    id = ViewIds.shareContainer;
                    LinearLayout shareContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (shareContainer != null) {
                        id = ViewIds.text_title;
                        TextView textTitle = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textTitle != null) {
                            // A root that is not a FrameLayout throws ClassCastException here,
                            // after all five lookups have succeeded.
                            return new WebappShareDialogLayoutBinding((FrameLayout) view, cancelGroup, cancelTv, divider, shareContainer, textTitle);
                        }
                    }
                }
            }
        }
        // id is the last id looked up. For example, if divider is absent, cancelGroup and cancelTv
        // were found and id equals ViewIds.divider.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static WebappShareDialogLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static WebappShareDialogLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout root itself, which bind needs.
        // The parent only supplies layout params.
        View root = layoutInflater.inflate(LayoutIds11.webapp_share_dialog_layout, parent, false);
        if (attachToParent) {
            // Passing true with a null parent throws here, since addView is called directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
