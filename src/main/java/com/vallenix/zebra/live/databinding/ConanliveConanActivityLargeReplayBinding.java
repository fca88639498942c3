/*
 * Gives typed access to the views of the large replay screen, so callers can use fields instead of
 * looking views up by id. inflate creates the layout from
 * R.layout.conanlive_conan_activity_large_replay and passes its root to bind. bind finds each
 * required view, wraps included sub-layouts in their own binding classes, and hands everything to
 * the private constructor. A missing view ends the process with a NullPointerException that names
 * its resource. getRoot returns the top FrameLayout, which is also exposed as liveContainer.
 */
package com.vallenix.zebra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.R;
import com.vallenix.zebra.live.module.keynote.ui.KeynoteView;
import com.vallenix.zebra.live.tutorial.MagicPad;
import com.vallenix.zebra.live.ui.MousePad;
import com.vallenix.zebra.live.ui.ProgressStrip;
import com.vallenix.zebra.live.ui.RoundCornerLayout;
import com.vallenix.zebra.live.ui.widget.FixAspectFrameLayout;
import com.vallenix.zebra.live.ui.widget.pressable.PressableImageView;

/**
 * live回放页面的binding
 */
public final class ConanliveConanActivityLargeReplayBinding implements ViewBinding {
    /**
     * Top-level view of the inflated layout. bind casts it to FrameLayout, so a layout whose root
     * is another view type fails with a ClassCastException, not with the missing-view error.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * 回放sale shelf entry
     */
    @NonNull
    public final FrameLayout conanliveSaleShelfEntry;

    /**
     * 回放sale shelf区
     */
    @NonNull
    public final FrameLayout conanliveShelfZone;

    @NonNull
    public final RelativeLayout liveBottomBar;

    /**
     * live居中的progress
     */
    @NonNull
    public final ConanliveLayoutCenterProgressBinding liveCenterProgress;

    /**
     * live chat wrapper
     */
    @NonNull
    public final FrameLayout liveChatWrapper;

    @NonNull
    public final RoundCornerLayout liveClassroomStatusZone;

    /**
     * This is the same object as rootView. bind fills it by casting the root rather than by an id
     * lookup, so it can never be reported as missing.
     */
    @NonNull
    public final FrameLayout liveContainer;

    @NonNull
    public final RelativeLayout liveContainerRoot;

    @NonNull
    public final TextView liveCountTime;

    /**
     * live head bar
     */
    @NonNull
    public final ConanliveViewLectureRoomHeadBarBinding liveHeadBar;

    @NonNull
    public final FixAspectFrameLayout liveKeynoteBox;

    @NonNull
    public final FrameLayout liveKeynoteZoneLiveContainer;

    /**
     * live麦位区容器
     */
    @NonNull
    public final ConanliveViewLectureRoomMicBinding liveLectureMicContainer;

    /**
     * live magic屏
     */
    @NonNull
    public final MagicPad liveMagicView;

    @NonNull
    public final RelativeLayout liveMicOuterContainer;

    /**
     * live鼠标屏
     */
    @NonNull
    public final MousePad liveMouseView;

    /**
     * live open chat
     */
    @NonNull
    public final PressableImageView liveOpenChat;

    @NonNull
    public final KeynoteView livePdfView;

    @NonNull
    public final PressableImageView livePlay;

    @NonNull
    public final ProgressStrip liveProgressStrip;

    @NonNull
    public final TextView liveSpeed;

    /**
     * live画笔区
     */
    @NonNull
    public final ConanliveLayoutStrokePadBinding liveStrokeView;

    /**
     * live tip区域
     */
    @NonNull
    public final ConanliveViewStatusTipBinding liveTipContainer;

    /**
     * 播放总共时长
     */
    @NonNull
    public final TextView liveTotalTime;

    @NonNull
    public final FrameLayout liveVideoMicZone;

    /**
     * live video的ref
     */
    @NonNull
    public final View liveVideoNormalRef;

    /**
     * live播放视频时的loading
     */
    @NonNull
    public final ProgressBar liveVideoPlayLoading;

    /**
     * live webapp容器
     */
    @NonNull
    public final FrameLayout liveWebappContainer;

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every looked-up view. It only stores the references in final fields, so a binding keeps
     * pointing at the same views for its whole life.
     */
    private ConanliveConanActivityLargeReplayBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout conanliveSaleShelfEntry, @NonNull FrameLayout conanliveShelfZone,
            @NonNull RelativeLayout liveBottomBar,
            @NonNull ConanliveLayoutCenterProgressBinding liveCenterProgress,
            @NonNull FrameLayout liveChatWrapper,
            @NonNull RoundCornerLayout liveClassroomStatusZone, @NonNull FrameLayout liveContainer,
            @NonNull RelativeLayout liveContainerRoot, @NonNull TextView liveCountTime,
            @NonNull ConanliveViewLectureRoomHeadBarBinding liveHeadBar,
            @NonNull FixAspectFrameLayout liveKeynoteBox,
            @NonNull FrameLayout liveKeynoteZoneLiveContainer,
            @NonNull ConanliveViewLectureRoomMicBinding liveLectureMicContainer,
            @NonNull MagicPad liveMagicView, @NonNull RelativeLayout liveMicOuterContainer,
            @NonNull MousePad liveMouseView, @NonNull PressableImageView liveOpenChat,
            @NonNull KeynoteView livePdfView, @NonNull PressableImageView livePlay,
            @NonNull ProgressStrip liveProgressStrip, @NonNull TextView liveSpeed,
            @NonNull ConanliveLayoutStrokePadBinding liveStrokeView,
            @NonNull ConanliveViewStatusTipBinding liveTipContainer,
            @NonNull TextView liveTotalTime, @NonNull FrameLayout liveVideoMicZone,
            @NonNull View liveVideoNormalRef, @NonNull ProgressBar liveVideoPlayLoading,
            @NonNull FrameLayout liveWebappContainer) {
        this.rootView = rootView;
        this.conanliveSaleShelfEntry = conanliveSaleShelfEntry;
        this.conanliveShelfZone = conanliveShelfZone;
        this.liveBottomBar = liveBottomBar;
        this.liveCenterProgress = liveCenterProgress;
        this.liveChatWrapper = liveChatWrapper;
        this.liveClassroomStatusZone = liveClassroomStatusZone;
        this.liveContainer = liveContainer;
        this.liveContainerRoot = liveContainerRoot;
        this.liveCountTime = liveCountTime;
        this.liveHeadBar = liveHeadBar;
        this.liveKeynoteBox = liveKeynoteBox;
        this.liveKeynoteZoneLiveContainer = liveKeynoteZoneLiveContainer;
        this.liveLectureMicContainer = liveLectureMicContainer;
        this.liveMagicView = liveMagicView;
        this.liveMicOuterContainer = liveMicOuterContainer;
        this.liveMouseView = liveMouseView;
        this.liveOpenChat = liveOpenChat;
        this.livePdfView = livePdfView;
        this.livePlay = livePlay;
        this.liveProgressStrip = liveProgressStrip;
        this.liveSpeed = liveSpeed;
        this.liveStrokeView = liveStrokeView;
        this.liveTipContainer = liveTipContainer;
        this.liveTotalTime = liveTotalTime;
        this.liveVideoMicZone = liveVideoMicZone;
        this.liveVideoNormalRef = liveVideoNormalRef;
        this.liveVideoPlayLoading = liveVideoPlayLoading;
        this.liveWebappContainer = liveWebappContainer;
    }

    /**
     * Returns the same FrameLayout object that is stored in liveContainer.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not attached
     * anywhere.
     */
    @NonNull
    public static ConanliveConanActivityLargeReplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because it is then used
     * directly in addView.
     */
    @NonNull
    public static ConanliveConanActivityLargeReplayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot set to false lets the inflater build layout params from
        // the parent. Attaching is left to the explicit addView below, so bind always receives the
        // layout's own root view.
        View root = inflater.inflate(R.layout.conanlive_conan_activity_large_replay, parent, false);
        // When attaching, the plain addView call puts the root after the parent's existing
        // children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds the binding from a root view that is already inflated. Every view it looks up is
     * checked for null before the constructor runs, so a binding is either complete or not
     * returned at all.
     */
    @NonNull
    public static ConanliveConanActivityLargeReplayBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // The labeled block lets each failed lookup jump straight to the error path below. id is
        // assigned before every lookup, so at the jump it holds the id of the view that was not
        // found. For example, if only live_count_time is absent, every earlier lookup succeeds,
        // the break leaves id equal to R.id.live_count_time, and the exception names that
        // resource.
        missingId: {
            id = R.id.conanlive_sale_shelf_entry;
            FrameLayout conanliveSaleShelfEntry = ViewBindings.findChildViewById(rootView, id);
            // A null result from findChildViewById is the only failure handled here. A view that
            // is found under the id but has another type fails at the typed assignment with a
            // ClassCastException instead.
            if (conanliveSaleShelfEntry == null) {
                break missingId;
            }

            id = R.id.conanlive_shelf_zone;
            FrameLayout conanliveShelfZone = ViewBindings.findChildViewById(rootView, id);
            if (conanliveShelfZone == null) {
                break missingId;
            }

            id = R.id.live_bottom_bar;
            RelativeLayout liveBottomBar = ViewBindings.findChildViewById(rootView, id);
            if (liveBottomBar == null) {
                break missingId;
            }

            // For an included sub-layout, the lookup yields a plain View, which is then handed to
            // the sub-layout's own binding class.
            id = R.id.live_center_progress;
            View liveCenterProgress = ViewBindings.findChildViewById(rootView, id);
            if (liveCenterProgress == null) {
                break missingId;
            }
            // This nested bind runs before the remaining lookups. So if a child is missing inside
            // the included progress layout, that layout's own exception is thrown first, even when
            // later views of this screen are missing too.
            ConanliveLayoutCenterProgressBinding binding_liveCenterProgress = ConanliveLayoutCenterProgressBinding.bind(liveCenterProgress);

            id = R.id.live_chat_wrapper;
            FrameLayout liveChatWrapper = ViewBindings.findChildViewById(rootView, id);
            if (liveChatWrapper == null) {
                break missingId;
            }

            id = R.id.live_classroom_status_zone;
            RoundCornerLayout liveClassroomStatusZone = ViewBindings.findChildViewById(rootView, id);
            if (liveClassroomStatusZone == null) {
                break missingId;
            }

            // There is no lookup here, because the root itself is the container. This step cannot
            // hit the missing-view path and leaves id unchanged.
            FrameLayout liveContainer = (FrameLayout) rootView;

            id = R.id.live_container_root;
            RelativeLayout liveContainerRoot = ViewBindings.findChildViewById(rootView, id);
            if (liveContainerRoot == null) {
                break missingId;
            }

            id = R.id.live_count_time;
            TextView liveCountTime = ViewBindings.findChildViewById(rootView, id);
            if (liveCountTime == null) {
                break missingId;
            }

            // The head bar follows the same find-then-bind pattern: the View found here is wrapped
            // by ConanliveViewLectureRoomHeadBarBinding.bind, and only that wrapper is stored.
            id = R.id.live_head_bar;
            View liveHeadBar = ViewBindings.findChildViewById(rootView, id);
            if (liveHeadBar == null) {
                break missingId;
            }
            ConanliveViewLectureRoomHeadBarBinding binding_liveHeadBar = ConanliveViewLectureRoomHeadBarBinding.bind(liveHeadBar);

            id = R.id.live_keynote_box;
            FixAspectFrameLayout liveKeynoteBox = ViewBindings.findChildViewById(rootView, id);
            if (liveKeynoteBox == null) {
                break missingId;
            }

            // This id is written in camelCase, unlike its neighbours, so a failure message shows
            // that exact name.
            id = R.id.liveKeynoteZoneLiveContainer;
            FrameLayout liveKeynoteZoneLiveContainer = ViewBindings.findChildViewById(rootView, id);
            if (liveKeynoteZoneLiveContainer == null) {
                break missingId;
            }

            id = R.id.live_lecture_mic_container;
            View liveLectureMicContainer = ViewBindings.findChildViewById(rootView, id);
            if (liveLectureMicContainer == null) {
                break missingId;
            }
            ConanliveViewLectureRoomMicBinding binding_liveLectureMicContainer = ConanliveViewLectureRoomMicBinding.bind(liveLectureMicContainer);

            id = R.id.live_magic_view;
            MagicPad liveMagicView = ViewBindings.findChildViewById(rootView, id);
            if (liveMagicView == null) {
                break missingId;
            }

            id = R.id.live_mic_outer_container;
            RelativeLayout liveMicOuterContainer = ViewBindings.findChildViewById(rootView, id);
            if (liveMicOuterContainer == null) {
                break missingId;
            }

            id = R.id.live_mouse_view;
            MousePad liveMouseView = ViewBindings.findChildViewById(rootView, id);
            if (liveMouseView == null) {
                break missingId;
            }

            id = R.id.live_open_chat;
            PressableImageView liveOpenChat = ViewBindings.findChildViewById(rootView, id);
            if (liveOpenChat == null) {
                break missingId;
            }

            id = R.id.live_pdf_view;
            KeynoteView livePdfView = ViewBindings.findChildViewById(rootView, id);
            if (livePdfView == null) {
                break missingId;
            }

            id = R.id.live_play;
            PressableImageView livePlay = ViewBindings.findChildViewById(rootView, id);
            if (livePlay == null) {
                break missingId;
            }

            id = R.id.live_progress_strip;
            ProgressStrip liveProgressStrip = ViewBindings.findChildViewById(rootView, id);
            if (liveProgressStrip == null) {
                break missingId;
            }

            id = R.id.live_speed;
            TextView liveSpeed = ViewBindings.findChildViewById(rootView, id);
            if (liveSpeed == null) {
                break missingId;
            }

            // The stroke pad here and the tip container below are also included sub-layouts and
            // follow the same find-then-bind pattern.
            id = R.id.live_stroke_view;
            View liveStrokeView = ViewBindings.findChildViewById(rootView, id);
            if (liveStrokeView == null) {
                break missingId;
            }
            ConanliveLayoutStrokePadBinding binding_liveStrokeView = ConanliveLayoutStrokePadBinding.bind(liveStrokeView);

            id = R.id.live_tip_container;
            View liveTipContainer = ViewBindings.findChildViewById(rootView, id);
            if (liveTipContainer == null) {
                break missingId;
            }
            ConanliveViewStatusTipBinding binding_liveTipContainer = ConanliveViewStatusTipBinding.bind(liveTipContainer);

            id = R.id.live_total_time;
            TextView liveTotalTime = ViewBindings.findChildViewById(rootView, id);
            if (liveTotalTime == null) {
                break missingId;
            }

            id = R.id.live_video_mic_zone;
            FrameLayout liveVideoMicZone = ViewBindings.findChildViewById(rootView, id);
            if (liveVideoMicZone == null) {
                break missingId;
            }

            id = R.id.live_video_normal_ref;
            View liveVideoNormalRef = ViewBindings.findChildViewById(rootView, id);
            if (liveVideoNormalRef == null) {
                break missingId;
            }

            id = R.id.live_video_play_loading;
            ProgressBar liveVideoPlayLoading = ViewBindings.findChildViewById(rootView, id);
            if (liveVideoPlayLoading == null) {
                break missingId;
            }

            id = R.id.live_webapp_container;
            FrameLayout liveWebappContainer = ViewBindings.findChildViewById(rootView, id);
            if (liveWebappContainer == null) {
                break missingId;
            }

            // This line is reached only when every lookup and nested bind has succeeded. The
            // argument order must match the constructor's parameter list exactly. Many neighbours
            // share a type, such as the FrameLayouts and TextViews, so a swap would still compile
            // but would wire the wrong views.
            return new ConanliveConanActivityLargeReplayBinding((FrameLayout) rootView,
                    conanliveSaleShelfEntry, conanliveShelfZone, liveBottomBar,
                    binding_liveCenterProgress, liveChatWrapper, liveClassroomStatusZone,
                    liveContainer, liveContainerRoot, liveCountTime, binding_liveHeadBar,
                    liveKeynoteBox, liveKeynoteZoneLiveContainer, binding_liveLectureMicContainer,
                    liveMagicView, liveMicOuterContainer, liveMouseView, liveOpenChat, livePdfView,
                    livePlay, liveProgressStrip, liveSpeed, binding_liveStrokeView,
                    binding_liveTipContainer, liveTotalTime, liveVideoMicZone, liveVideoNormalRef,
                    liveVideoPlayLoading, liveWebappContainer);
        }
        // Turns the numeric id left by the break into its resource name, in the package:type/entry
        // form, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind or inflate never receive a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
