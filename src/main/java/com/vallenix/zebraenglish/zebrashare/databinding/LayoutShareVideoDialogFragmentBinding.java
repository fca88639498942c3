/*
 * Inflates or binds the layout_share_video_dialog_fragment layout, a FrameLayout root holding a
 * ShareGridView, a LinearLayout and an ImageView. The inflate overloads only build the view tree;
 * bind performs three ordered id lookups and constructs the holder once all succeed. The share
 * view is found under the same ShareIdsDialog entry that LayoutShareDialogFragmentBinding uses.
 */
package com.vallenix.zebraenglish.zebrashare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.newshare.ui.ShareGridView;

import unnamed.ShareIdsDialog;
import unnamed.LayoutIds14;

public final class LayoutShareVideoDialogFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ShareGridView shareFragmentShareView;

    @NonNull
    public final LinearLayout shareVideoWrap;

    @NonNull
    public final ImageView videoFirstShareBg;

    private LayoutShareVideoDialogFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull ShareGridView shareFragmentShareView, @NonNull LinearLayout shareVideoWrap,
            @NonNull ImageView videoFirstShareBg) {
        this.rootView = rootView;
        this.shareFragmentShareView = shareFragmentShareView;
        this.shareVideoWrap = shareVideoWrap;
        this.videoFirstShareBg = videoFirstShareBg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShareVideoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: null parent, so no parent layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShareVideoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the explicit addView below is the only attach path; a null
        // parent with attachToParent true throws there.
        View root = inflater.inflate(LayoutIds14.layout_share_video_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShareVideoDialogFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Example: if share_video_wrap is absent, the ShareGridView lookup succeeds, id becomes
        // ShareIdsDialog.share_video_wrap, the block exits, and video_first_share_bg is never
        // searched.
        missingId: {
            id = ShareIdsDialog.share_fragment_share_view;
            ShareGridView shareFragmentShareView = ViewBindings.findChildViewById(rootView, id);
            if (shareFragmentShareView == null) {
                break missingId;
            }

            id = ShareIdsDialog.share_video_wrap;
            LinearLayout shareVideoWrap = ViewBindings.findChildViewById(rootView, id);
            if (shareVideoWrap == null) {
                break missingId;
            }

            id = ShareIdsDialog.video_first_share_bg;
            ImageView videoFirstShareBg = ViewBindings.findChildViewById(rootView, id);
            if (videoFirstShareBg == null) {
                break missingId;
            }

            // All three lookups passed here; the FrameLayout cast throws ClassCastException for
            // any other root type.
            return new LayoutShareVideoDialogFragmentBinding((FrameLayout) rootView,
                shareFragmentShareView, shareVideoWrap, videoFirstShareBg);
        }
        // id holds whichever lookup failed, so the message names exactly one missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
