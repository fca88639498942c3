/*
 * Binds the item_home_preorder_video layout: a ConstraintLayout root with an ImageView at
 * imgVoice, a PreOrderProgressView at videoProgress and a CommonVideoView at videoView. bind looks
 * up these three views in that order, recording each id before its search. It constructs the
 * binding only when all three are present; otherwise it throws a NullPointerException naming the
 * first missing id. The inflate overloads supply the root by inflating
 * LayoutResources2.item_home_preorder_video.
 */
package com.vallenix.android.zebraenglish.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zenglish.mediaplayer.commonvideoview.CommonVideoView;
import com.zebra.pedia.home.preorder.video.PreOrderProgressView;

import unnamed.HomeViewIds;
import unnamed.LayoutResources2;

public final class ItemHomePreorderVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgVoice;

    @NonNull
    public final PreOrderProgressView videoProgress;

    @NonNull
    public final CommonVideoView videoView;

    private ItemHomePreorderVideoBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView imgVoice,
            @NonNull PreOrderProgressView videoProgress,
            @NonNull CommonVideoView videoView) {
        this.rootView = rootView;
        this.imgVoice = imgVoice;
        this.videoProgress = videoProgress;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomePreorderVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = HomeViewIds.imgVoice;
            ImageView imgVoice = ViewBindings.findChildViewById(rootView, id);
            if (imgVoice == null) {
                break missingId;
            }

            id = HomeViewIds.videoProgress;
            // The local's type casts the generic lookup result to PreOrderProgressView. A view of
            // another class under this id fails with a ClassCastException rather than the
            // missing-view error.
            PreOrderProgressView videoProgress = ViewBindings.findChildViewById(rootView, id);
            if (videoProgress == null) {
                break missingId;
            }

            id = HomeViewIds.videoView;
            CommonVideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed. The cast of the root to
            // ConstraintLayout happens last.
            return new ItemHomePreorderVideoBinding((ConstraintLayout) rootView, imgVoice,
                    videoProgress, videoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemHomePreorderVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomePreorderVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, only provides LayoutParams here. Attaching is done by addView below,
        // which requires parent to be non-null.
        View root = inflater.inflate(LayoutResources2.item_home_preorder_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
