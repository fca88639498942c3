/*
 * Declares the view and presenter pairs for a single student's video in live and replay modes.
 * Both views share a renderer for the video and a student name label. The live view adds camera,
 * loading and blocked states plus audio and video buttons, while the replay view adds
 * camera-closed and student-absent states. Each presenter is handed to its view through
 * setPresenter.
 */
package com.vallenix.zebra.live.module.large.videomic.oneone;

import com.vallenix.zebra.live.common.mvp.IBaseP;
import com.vallenix.zebra.live.common.mvp.IBaseV;
import com.vallenix.zebra.live.conan.large.ConanLargeLiveActivity;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.webrtc.TextureViewRenderer;

public interface OneoneMicVideoContract {

    interface IModuleView extends IBaseV {
        @NotNull
        TextureViewRenderer getVideoView();

        void setStudentName(@NotNull String name);
    }

    interface ILiveModuleView extends IModuleView {
        void setPresenter( @Nullable ILivePresenter mPresenter);

        void setVideoStatusToPlaying();

        void setVideoStatusToCameraOpened();

        void setVideoStatusToLoading();

        void setViewsToBlockedStatus();

        void setViewsRespondable();

        void setAudioVideoButtonDisabled();

        void setAudioVideoButtonEnabled();

        @NotNull
        ConanLargeLiveActivity getContext();
    }

    interface IReplayModuleView extends IModuleView {
        void setPresenter(@Nullable IReplayPresenter mPresenter);

        void setVideoStatusToPlaying();

        void setVideoStatusToCameraClosed();

        void setVideoStatusToStudentAbsent();

        void setVideoStatusToLoading();
    }

    /**
     * Beyond frogClickEvent, the live presenter is told when video and audio open or close, and it
     * exposes a coroutine scope for work tied to it.
     */
    interface ILivePresenter extends IBaseP<ILiveModuleView> {
        void frogClickEvent(@NotNull String frogTarget);

        void onVideoOpened();

        void onVideoClosed();

        void onAudioOpened();

        void onAudioClosed();

        @NotNull
        CoroutineScope getPresenterCoroutineScope();
    }

    interface IReplayPresenter extends IBaseP<IReplayModuleView> {
        void frogClickEvent(@NotNull String frogTarget);
    }
}
