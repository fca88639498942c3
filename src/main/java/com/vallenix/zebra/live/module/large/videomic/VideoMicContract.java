/*
 * Pairs the video-mic view with its presenter: the presenter answers state questions and handles
 * mic requests, while the view draws the state it is handed and exposes the views that video is
 * rendered into.
 */
package com.vallenix.zebra.live.module.large.videomic;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.zebra.live.common.mvp.IBaseP;
import com.vallenix.zebra.live.common.mvp.IBaseV;
import com.vallenix.zebra.live.engine.conan.RoomOnMicState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VideoMicContract {
    public interface View extends IBaseV {
        void setPresenter(@Nullable Presenter presenter);

        @Nullable
        android.view.View getVideoView();

        @Nullable
        android.view.View getVisibleVideoView();

        @NotNull
        FragmentActivity getContext();

        /**
         * Receives the presenter's current on-mic state, which may be null before any state has
         * arrived.
         */
        void updateMicState(@Nullable RoomOnMicState roomOnMicState);

        void showVideo();
    }

    public interface Presenter extends IBaseP<View> {
        boolean isLoadingVideo();

        boolean isRenderingLocalVideo();

        boolean isApplying();

        boolean isBanned();

        boolean isMeOnMic();

        boolean isCurrentUserAdmin();

        boolean isMicOpened();

        boolean isReplay();

        boolean isSlimReplay();

        boolean isSlimReplayWithVideo();

        /**
         * In the replay presenter this is true after the simulated-room callback or the
         * simulated-end message, and false once room info arrives.
         */
        boolean isFirstRoomOnMicState();

        void tryApplyMic();

        void cancelApplyMic();

        int getRoomId();

        int getApplyCount();

        int getApplyIndex();

        @Nullable
        RoomOnMicState getMicState();
    }
}
