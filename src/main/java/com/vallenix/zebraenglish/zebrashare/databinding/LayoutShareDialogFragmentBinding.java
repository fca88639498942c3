/*
 * Inflates or binds the layout_share_dialog_fragment layout, a FrameLayout root wrapping a single
 * ShareGridView found by id. Both inflate overloads delegate to bind, which either returns the
 * holder or throws NullPointerException naming the missing view.
 */
package com.vallenix.zebraenglish.zebrashare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.newshare.ui.ShareGridView;

import unnamed.ShareIdsDialog;
import unnamed.LayoutIds14;

public final class LayoutShareDialogFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Resolved from ShareIdsDialog.share_fragment_share_view as a descendant of the root; never
     * null once constructed.
     */
    @NonNull
    public final ShareGridView shareFragmentShareView;

    private LayoutShareDialogFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull ShareGridView shareFragmentShareView) {
        this.rootView = rootView;
        this.shareFragmentShareView = shareFragmentShareView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShareDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShareDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; attaching, when asked, is the addView below,
        // which needs a non-null parent.
        View root = inflater.inflate(LayoutIds14.layout_share_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShareDialogFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ShareIdsDialog.share_fragment_share_view;
            // The generic lookup result is cast to ShareGridView on assignment, so a view with
            // this id but another type fails with ClassCastException rather than returning null.
            ShareGridView shareFragmentShareView = ViewBindings.findChildViewById(rootView, id);
            if (shareFragmentShareView == null) {
                break missingId;
            }

            // The cast fails if the root is not a FrameLayout.
            return new LayoutShareDialogFragmentBinding((FrameLayout) rootView,
                shareFragmentShareView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
