/*
 * Binds the views of the activity_video_play layout to typed fields, so callers reach its
 * twenty-nine child views without repeated lookups. A binding comes either from inflate, which
 * inflates the layout and passes the new root to bind, or from calling bind directly on a root
 * that is already inflated. bind looks up every required ID in a fixed order and builds the
 * binding only when all of them are found. The first absent ID ends the search and raises a
 * NullPointerException naming that resource. The root must be a FrameLayout, because bind casts it
 * before constructing the binding.
 */
package com.vallenix.android.zebraenglish.media.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.episode.ui.VideoProgress;
import com.vallenix.android.zebraenglish.ui.VideoFailView;
import com.vallenix.android.zebraenglish.ui.VideoSubtitleView;
import com.vallenix.android.zenglish.mediaplayer.view.SimpleVideoView;

import unnamed.LayoutIds;
import unnamed.ViewIds;

/**
 * Every view reference is final and set once at construction, so a binding stays tied to the one
 * root it was built from; inflating the layout again needs a new binding.
 */
public final class ActivityVideoPlayBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to FrameLayout, and not one of the looked-up children;
     * it is exposed only through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final LinearLayout bottomContainer;
    @NonNull
    public final FrameLayout controlContainer;
    @NonNull
    public final TextView currentTime;
    @NonNull
    public final FrameLayout eyeProtectContainer;
    @NonNull
    public final ImageView imageSubtitle;
    @NonNull
    public final ImageView lockButton;
    @NonNull
    public final LinearLayout messageContainer;
    @NonNull
    public final ScrollView messageScroll;
    @NonNull
    public final ImageView playButton;
    @NonNull
    public final VideoProgress progressView;
    @NonNull
    public final ImageView projection;
    /**
     * Refers to the stub itself. ViewStub.inflate replaces the stub in the hierarchy and returns
     * the inflated view, so after inflation this field no longer points into the layout and the
     * returned view has to be kept instead.
     */
    @NonNull
    public final ViewStub projectionTvPlayingViewstub;
    @NonNull
    public final LinearLayout qualityContainer;
    @NonNull
    public final LinearLayout qualityTip;
    @NonNull
    public final FrameLayout questionContainer;
    @NonNull
    public final FrameLayout scoreContainer;
    @NonNull
    public final VideoSubtitleView subtitleView;
    @NonNull
    public final TextView switchLowQuality;
    @NonNull
    public final TextView textHd;
    @NonNull
    public final TextView textLd;
    @NonNull
    public final TextView textQuality;
    @NonNull
    public final TextView textSwitchNet;
    @NonNull
    public final TextView textSwitchQuality;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout topContainer;
    @NonNull

    public final TextView totalTime;
    @NonNull

    public final VideoFailView videoFailView;
    @NonNull

    public final SimpleVideoView videoView;

    /**
     * Only bind calls this, after every lookup has succeeded, so no argument is null here. Nine
     * parameters are TextView, so swapping two of them in the call still compiles; the argument
     * order in bind must match this parameter order exactly.
     */
    private ActivityVideoPlayBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView backImage, @NonNull LinearLayout bottomContainer,
            @NonNull FrameLayout controlContainer, @NonNull TextView currentTime,
            @NonNull FrameLayout eyeProtectContainer, @NonNull ImageView imageSubtitle,
            @NonNull ImageView lockButton, @NonNull LinearLayout messageContainer,
            @NonNull ScrollView messageScroll, @NonNull ImageView playButton,
            @NonNull VideoProgress progressView, @NonNull ImageView projection,
            @NonNull ViewStub projectionTvPlayingViewstub, @NonNull LinearLayout qualityContainer,
            @NonNull LinearLayout qualityTip, @NonNull FrameLayout questionContainer,
            @NonNull FrameLayout scoreContainer, @NonNull VideoSubtitleView subtitleView,
            @NonNull TextView switchLowQuality, @NonNull TextView textHd, @NonNull TextView textLd,
            @NonNull TextView textQuality, @NonNull TextView textSwitchNet, @NonNull TextView textSwitchQuality,
            @NonNull TextView titleText, @NonNull LinearLayout topContainer,
            @NonNull TextView totalTime, @NonNull VideoFailView videoFailView,
            @NonNull SimpleVideoView videoView) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.bottomContainer = bottomContainer;
        this.controlContainer = controlContainer;
        this.currentTime = currentTime;
        this.eyeProtectContainer = eyeProtectContainer;
        this.imageSubtitle = imageSubtitle;
        this.lockButton = lockButton;
        this.messageContainer = messageContainer;
        this.messageScroll = messageScroll;
        this.playButton = playButton;
        this.progressView = progressView;
        this.projection = projection;
        this.projectionTvPlayingViewstub = projectionTvPlayingViewstub;
        this.qualityContainer = qualityContainer;
        this.qualityTip = qualityTip;
        this.questionContainer = questionContainer;
        this.scoreContainer = scoreContainer;
        this.subtitleView = subtitleView;
        this.switchLowQuality = switchLowQuality;
        this.textHd = textHd;
        this.textLd = textLd;
        this.textQuality = textQuality;
        this.textSwitchNet = textSwitchNet;
        this.textSwitchQuality = textSwitchQuality;
        this.titleText = titleText;
        this.topContainer = topContainer;
        this.totalTime = totalTime;
        this.videoFailView = videoFailView;
        this.videoView = videoView;
    }

    /**
     * Narrows the ViewBinding return type to FrameLayout, which bind's cast has already
     * guaranteed, so callers can use FrameLayout methods without casting.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent there is nothing to generate layout params from, so the root comes back
     * detached and the caller must add getRoot() to a container.
     */
    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so LayoutInflater returns the new root rather than the
     * parent, then attaches it by hand when asked. This way root is the inflated FrameLayout in
     * both cases. Passing true with a null parent fails at addView with a NullPointerException.
     */
    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent without attaching lets the inflater build the root's layout params
        // from the parent's type; for example, a LinearLayout parent yields
        // LinearLayout.LayoutParams on the root.
        View root = inflater.inflate(LayoutIds.activity_video_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a view is missing, the exception is thrown after the
        // root has already been added to parent.
        return bind(root);
    }

    /**
     * Works on an already inflated root. ViewBindings.findChildViewById searches only the
     * descendants of rootView, so an ID on rootView itself never matches. Each result is cast to
     * the local's type on assignment, so a view of the wrong class at a required ID throws
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID whose
        // lookup failed.
        int id;
        // Every null result breaks out of this block; only passing all checks reaches the return,
        // so the code after the block runs only on failure.
        missingId:
        {
            // Lookups stop at the first miss. For example, if back_image and bottom_container are
            // found but control_container is not, id equals ViewIds.control_container at the
            // break, and only that name is reported even if later views are absent too.
            id = ViewIds.back_image;
            ImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = ViewIds.bottom_container;
            LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = ViewIds.control_container;
            FrameLayout controlContainer = ViewBindings.findChildViewById(rootView, id);
            if (controlContainer == null) {
                break missingId;
            }

            id = ViewIds.current_time;
            TextView currentTime = ViewBindings.findChildViewById(rootView, id);
            if (currentTime == null) {
                break missingId;
            }

            id = ViewIds.eye_protect_container;
            FrameLayout eyeProtectContainer = ViewBindings.findChildViewById(rootView, id);
            if (eyeProtectContainer == null) {
                break missingId;
            }

            id = ViewIds.image_subtitle;
            ImageView imageSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (imageSubtitle == null) {
                break missingId;
            }

            id = ViewIds.lock_button;
            ImageView lockButton = ViewBindings.findChildViewById(rootView, id);
            if (lockButton == null) {
                break missingId;
            }

            id = ViewIds.message_container;
            LinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
            if (messageContainer == null) {
                break missingId;
            }

            id = ViewIds.message_scroll;
            ScrollView messageScroll = ViewBindings.findChildViewById(rootView, id);
            if (messageScroll == null) {
                break missingId;
            }

            id = ViewIds.play_button;
            ImageView playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }

            id = ViewIds.progress_view;
            VideoProgress progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = ViewIds.projection;
            ImageView projection = ViewBindings.findChildViewById(rootView, id);
            if (projection == null) {
                break missingId;
            }

            // A stub can only be found before it is inflated, because inflation removes it from
            // the hierarchy; calling bind on this root after that throws for this ID.
            id = ViewIds.projection_tv_playing_viewstub;
            ViewStub projectionTvPlayingViewstub = ViewBindings.findChildViewById(rootView, id);
            if (projectionTvPlayingViewstub == null) {
                break missingId;
            }

            id = ViewIds.quality_container;
            LinearLayout qualityContainer = ViewBindings.findChildViewById(rootView, id);
            if (qualityContainer == null) {
                break missingId;
            }

            id = ViewIds.quality_tip;
            LinearLayout qualityTip = ViewBindings.findChildViewById(rootView, id);
            if (qualityTip == null) {
                break missingId;
            }

            id = ViewIds.question_container;
            FrameLayout questionContainer = ViewBindings.findChildViewById(rootView, id);
            if (questionContainer == null) {
                break missingId;
            }

            id = ViewIds.score_container;
            FrameLayout scoreContainer = ViewBindings.findChildViewById(rootView, id);
            if (scoreContainer == null) {
                break missingId;
            }

            id = ViewIds.subtitle_view;
            VideoSubtitleView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = ViewIds.switch_low_quality;
            TextView switchLowQuality = ViewBindings.findChildViewById(rootView, id);
            if (switchLowQuality == null) {
                break missingId;
            }

            id = ViewIds.text_hd;
            TextView textHd = ViewBindings.findChildViewById(rootView, id);
            if (textHd == null) {
                break missingId;
            }

            id = ViewIds.text_ld;
            TextView textLd = ViewBindings.findChildViewById(rootView, id);
            if (textLd == null) {
                break missingId;
            }

            id = ViewIds.text_quality;
            TextView textQuality = ViewBindings.findChildViewById(rootView, id);
            if (textQuality == null) {
                break missingId;
            }

            id = ViewIds.textSwitchNet;
            TextView textSwitchNet = ViewBindings.findChildViewById(rootView, id);
            if (textSwitchNet == null) {
                break missingId;
            }

            id = ViewIds.text_switch_quality;
            TextView textSwitchQuality = ViewBindings.findChildViewById(rootView, id);
            if (textSwitchQuality == null) {
                break missingId;
            }

            id = ViewIds.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.top_container;
            LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
            if (topContainer == null) {
                break missingId;
            }

            id = ViewIds.total_time;
            TextView totalTime = ViewBindings.findChildViewById(rootView, id);
            if (totalTime == null) {
                break missingId;
            }

            id = ViewIds.video_fail_view;
            VideoFailView videoFailView = ViewBindings.findChildViewById(rootView, id);
            if (videoFailView == null) {
                break missingId;
            }

            id = ViewIds.video_view;
            SimpleVideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // The cast requires rootView to be a FrameLayout; any other root type throws
            // ClassCastException here, after all lookups have passed.
            return new ActivityVideoPlayBinding((FrameLayout) rootView, backImage, bottomContainer,
                    controlContainer, currentTime, eyeProtectContainer, imageSubtitle, lockButton,
                    messageContainer, messageScroll, playButton, progressView, projection,
                    projectionTvPlayingViewstub, qualityContainer, qualityTip, questionContainer,
                    scoreContainer, subtitleView, switchLowQuality, textHd, textLd, textQuality,
                    textSwitchNet, textSwitchQuality, titleText, topContainer, totalTime,
                    videoFailView, videoView);
        }
        // getResourceName turns the numeric ID into a package:type/entry name for the message, and
        // throws Resources.NotFoundException if the ID has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding ever exists: either every field is set, or this exception reaches the
        // caller of bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
