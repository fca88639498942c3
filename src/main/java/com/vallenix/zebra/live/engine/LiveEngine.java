/*
 * Static facade over the SDK's LivePlayEngine for audio send, receive and recording, video capture
 * and receive, user data, clock sync, beautify and remote action callbacks. Most track-based calls
 * return -1 without calling the SDK when the track info is null. Parameters marked @NotNull are
 * checked first and throw on null.
 */
package com.vallenix.zebra.live.engine;

import android.view.View;

import com.vallenix.engine.sdk.api.ActionStatusCallback;
import com.vallenix.engine.sdk.api.CameraEventsHandler;
import com.vallenix.engine.sdk.api.LivePlayEngine;
import com.vallenix.engine.sdk.api.MicrophoneRecordingCallback;
import com.vallenix.engine.sdk.api.RecordingMicrophoneInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class LiveEngine {
    @NotNull
    public static final LiveEngine INSTANCE = new LiveEngine();

    private LiveEngine() {}

    public static final int audioStartReceive(@Nullable com.vallenix.engine.sdk.api.AudioTrackInfo audioTrackInfo) {
        return audioTrackInfo != null ? LivePlayEngine.audioStartReceive(audioTrackInfo) : -1;
    }

    /**
     * Takes no track info, unlike audioStartSend; its counterpart audioStopRecordAndSend returns
     * the recording details.
     */
    public static final int audioStartRecordAndSend() {
        return LivePlayEngine.audioStartRecordAndSend();
    }

    public static final int audioStartRecording(@Nullable com.vallenix.engine.sdk.api.AudioTrackInfo audioTrackInfo, @NotNull MicrophoneRecordingCallback callback, @NotNull long[] groupUsers) {
        // Both checks run before the SDK call, so a null callback or groupUsers array throws. The
        // track itself is not checked, and a null track is passed to the SDK as is.
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(groupUsers, "groupUsers");
        return LivePlayEngine.audioStartRecording(audioTrackInfo, callback, groupUsers);
    }

    public static final int audioStartSend(@Nullable com.vallenix.engine.sdk.api.AudioTrackInfo audioTrackInfo) {
        return audioTrackInfo != null ? LivePlayEngine.audioStartSend(audioTrackInfo) : -1;
    }

    public static final int audioStopReceive(@Nullable com.vallenix.engine.sdk.api.AudioTrackInfo audioTrackInfo) {
        return audioTrackInfo != null ? LivePlayEngine.audioStopReceive(audioTrackInfo) : -1;
    }

    @Nullable
    public static final RecordingMicrophoneInfo audioStopRecordAndSend() {
        return LivePlayEngine.audioStopRecordAndSend();
    }

    public static final int audioStopRecording(@Nullable com.vallenix.engine.sdk.api.AudioTrackInfo audioTrackInfo) {
        // Unlike audioStopSend, a null track is forwarded to the SDK rather than answered with -1.
        return LivePlayEngine.audioStopRecording(audioTrackInfo);
    }

    public static final int audioStopSend(@Nullable com.vallenix.engine.sdk.api.AudioTrackInfo audioTrackInfo) {
        return audioTrackInfo != null ? LivePlayEngine.audioStopSend(audioTrackInfo) : -1;
    }

    /**
     * The smoothing and whitening levels are passed to the SDK unscaled.
     */
    public static final int enableBeautify(boolean enable, double smoothLevel, double whiteLevel) {
        return LivePlayEngine.enableBeautify(enable, smoothLevel, whiteLevel);
    }

    /**
     * Registration is keyed by peerId; unregisterRemoteActionCallback takes the same id to remove
     * it.
     */
    public static final int registerRemoteActionCallback(long peerId, @NotNull ActionStatusCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        return LivePlayEngine.registerRemoteActionCallback(peerId, callback);
    }

    public static final int sendUserData(@NotNull byte[] data) {
        // Null data throws before the SDK is called; otherwise the SDK's int result is returned as
        // is.
        Intrinsics.checkNotNullParameter(data, "data");
        return LivePlayEngine.sendUserData(data);
    }

    public static final int setRxVoiceAdjustParameters(int paramType, int value) {
        return LivePlayEngine.setRxVoiceAdjustParameters(paramType, value);
    }

    public static final int syncClock() {
        return LivePlayEngine.syncClock();
    }

    public static final int unregisterRemoteActionCallback(long peerId) {
        return LivePlayEngine.unregisterRemoteActionCallback(peerId);
    }

    public static final int videoStartCapture(@Nullable com.vallenix.engine.sdk.api.VideoTrackInfo videoTrackInfo, @NotNull View view, @NotNull CameraEventsHandler handler, boolean mirror) {
        // These checks run before the null-track test, so videoStartCapture(null, null, handler,
        // false) throws instead of returning -1.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(handler, "handler");
        return videoTrackInfo != null ? LivePlayEngine.videoStartCapture(videoTrackInfo, view, handler, mirror) : -1;
    }

    public static final int videoStartReceive(@Nullable com.vallenix.engine.sdk.api.VideoTrackInfo videoTrackInfo, @NotNull View view) {
        // As in videoStartCapture, a null view throws even when the track is null.
        Intrinsics.checkNotNullParameter(view, "view");
        return videoTrackInfo != null ? LivePlayEngine.videoStartReceive(videoTrackInfo, view) : -1;
    }

    public static final int videoStopCapture(@Nullable com.vallenix.engine.sdk.api.VideoTrackInfo videoTrackInfo) {
        // Capture and receive are stopped by separate calls; this one leaves any receiving on the
        // same track info untouched.
        return videoTrackInfo != null ? LivePlayEngine.videoStopCapture(videoTrackInfo) : -1;
    }

    public static final int videoStopReceive(@Nullable com.vallenix.engine.sdk.api.VideoTrackInfo videoTrackInfo) {
        return videoTrackInfo != null ? LivePlayEngine.videoStopReceive(videoTrackInfo) : -1;
    }
}
