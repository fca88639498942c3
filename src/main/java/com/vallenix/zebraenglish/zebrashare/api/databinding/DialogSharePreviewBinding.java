/*
 * Inflates or binds the dialog_share_preview layout and holds direct references to its
 * LinearLayout root and three descendant views, so callers skip repeated findViewById calls.
 * Either inflate overload funnels into bind, which looks each view up by id and builds the holder
 * only when all three are present; otherwise it throws before any instance exists.
 */
package com.vallenix.zebraenglish.zebrashare.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.ShareIdsMain;
import unnamed.ShareLayoutsMain;

public final class DialogSharePreviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ConstraintLayout shareContainer;

    @NonNull
    public final View viewFrame;

    private DialogSharePreviewBinding(@NonNull LinearLayout rootView,
            @NonNull ScrollView scrollView, @NonNull ConstraintLayout shareContainer,
            @NonNull View viewFrame) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.shareContainer = shareContainer;
        this.viewFrame = viewFrame;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view bind received, cast to LinearLayout; the three public fields are its
        // descendants.
        return rootView;
    }

    @NonNull
    public static DialogSharePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater cannot build layout params for the root, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSharePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false but a non-null parent lets the parent supply layout
        // params while leaving the add to the next step; attachToParent true requires a non-null
        // parent, since addView is called on it.
        View root = inflater.inflate(ShareLayoutsMain.dialog_share_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSharePreviewBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so when a lookup fails and the block is left, it names
        // the missing view.
        int id;
        missingId: {
            id = ShareIdsMain.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = ShareIdsMain.share_container;
            ConstraintLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
            if (shareContainer == null) {
                break missingId;
            }

            id = ShareIdsMain.view_frame;
            View viewFrame = ViewBindings.findChildViewById(rootView, id);
            if (viewFrame == null) {
                break missingId;
            }

            return new DialogSharePreviewBinding((LinearLayout) rootView, scrollView,
                shareContainer, viewFrame);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
