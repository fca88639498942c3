/*
 * Binds the sale_course_banner_video_view layout, whose root must be a ConstraintLayout, to typed
 * fields for its cover, mute, play and start images, progress views, loading and failure views and
 * its video view. inflate creates the layout's own root, adds it to a parent only when asked, and
 * passes that root to bind. bind finds all nine children by id and either returns a fully
 * populated binding or throws with the name of the first absent id, so callers never get a partial
 * binding.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.encyclopedia.pack.sale.view.banner.SaleCourseBannerVideoProgressView;
import com.vallenix.android.zebraenglish.ui.VideoFailView;
import com.vallenix.android.zenglish.mediaplayer.commonvideoview.CommonVideoView;
import com.zebra.android.ui.loading.ZLoadingView;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class SaleCourseBannerVideoViewBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout so getRoot can return it without a cast at the call site; bind
     * performs the cast once.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivMute;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivStart;

    @NonNull
    public final LinearLayout layoutProgress;

    @NonNull
    public final ZLoadingView loadingView;

    @NonNull
    public final VideoFailView videoFailView;

    @NonNull
    public final CommonVideoView videoView;

    @NonNull
    public final SaleCourseBannerVideoProgressView viewProgress;

    private SaleCourseBannerVideoViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCover, @NonNull ImageView ivMute, @NonNull ImageView ivPlay,
            @NonNull ImageView ivStart, @NonNull LinearLayout layoutProgress,
            @NonNull ZLoadingView loadingView, @NonNull VideoFailView videoFailView,
            @NonNull CommonVideoView videoView,
            @NonNull SaleCourseBannerVideoProgressView viewProgress) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.ivMute = ivMute;
        this.ivPlay = ivPlay;
        this.ivStart = ivStart;
        this.layoutProgress = layoutProgress;
        this.loadingView = loadingView;
        this.videoFailView = videoFailView;
        this.videoView = videoView;
        this.viewProgress = viewProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SaleCourseBannerVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflation: no parent is given, so the root comes back
        // unattached and the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SaleCourseBannerVideoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when parent is given, so parent only supplies the root's
        // LayoutParams and the returned view is the layout's own root rather than parent.
        View root = inflater.inflate(Layout2.sale_course_banner_video_view, parent, false);
        // Adding here instead of through the inflater keeps root as the view to bind; a true flag
        // requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SaleCourseBannerVideoViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = IdRes4.ivCover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = IdRes4.ivMute;
            ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
            if (ivMute == null) {
                break missingId;
            }

            id = IdRes4.ivPlay;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = IdRes4.ivStart;
            ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
            if (ivStart == null) {
                break missingId;
            }

            id = IdRes4.layoutProgress;
            LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgress == null) {
                break missingId;
            }

            id = IdRes4.loadingView;
            ZLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = IdRes4.videoFailView;
            VideoFailView videoFailView = ViewBindings.findChildViewById(rootView, id);
            if (videoFailView == null) {
                break missingId;
            }

            id = IdRes4.videoView;
            CommonVideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = IdRes4.viewProgress;
            SaleCourseBannerVideoProgressView viewProgress = ViewBindings.findChildViewById(rootView, id);
            if (viewProgress == null) {
                break missingId;
            }

            // The cast runs only after every child was found, so a root that is not a
            // ConstraintLayout fails with ClassCastException rather than the missing-id exception.
            return new SaleCourseBannerVideoViewBinding((ConstraintLayout) rootView, ivCover, ivMute,
                    ivPlay, ivStart, layoutProgress, loadingView, videoFailView, videoView,
                    viewProgress);
        }
        // id still holds the constant whose lookup failed, for example IdRes4.loadingView when the
        // first five views were present; getResourceName gives its name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
