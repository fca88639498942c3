/*
 * Static facade over the SDK ReplayEngine. Each method forwards to the SDK call of the same name
 * and returns its int result. receivePacket and setStreamInfo instead return -1 on their own for
 * missing input, without calling the SDK. The constructor is private and every method is static,
 * so INSTANCE is the only object that can exist.
 */
package com.vallenix.zebra.live.engine;

import android.view.View;

import com.vallenix.engine.sdk.api.ActionStatusCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ReplayEngine {
    @NotNull
    public static final ReplayEngine INSTANCE = new ReplayEngine();

    private ReplayEngine() {
    }

    public static final int audioStartPlay(int id) {
        return com.vallenix.engine.sdk.api.ReplayEngine.audioStartPlay(id);
    }

    public static final int audioStopPlay(int id) {
        return com.vallenix.engine.sdk.api.ReplayEngine.audioStopPlay(id);
    }

    public static final int confirmReset() {
        return com.vallenix.engine.sdk.api.ReplayEngine.confirmReset();
    }



    public static final int pause() {
        return com.vallenix.engine.sdk.api.ReplayEngine.pause();
    }

    public static final int play() {
        return com.vallenix.engine.sdk.api.ReplayEngine.play();
    }

    /**
     * A null or zero-length packet returns -1 without reaching the SDK. For example, an empty
     * array gives -1, while a one-byte array is forwarded with both flags unchanged.
     */
    public static final int receivePacket(@Nullable byte[] packet, boolean isPlaying, boolean removeVideoWhenStop) {
        if (packet != null) {
            boolean isEmpty = packet.length == 0;
            if (!isEmpty) {
                return com.vallenix.engine.sdk.api.ReplayEngine.receivePacket(packet, isPlaying, removeVideoWhenStop);
            }
        }

        return -1;
    }

    public static final int registerRemoteActionCallback(long id, @NotNull ActionStatusCallback callback) {
        // A null callback is rejected with an exception naming the parameter before the SDK sees
        // it.
        Intrinsics.checkNotNullParameter(callback, "callback");
        return com.vallenix.engine.sdk.api.ReplayEngine.registerRemoteActionCallback(id, callback);
    }

    public static final int requestReset() {
        return com.vallenix.engine.sdk.api.ReplayEngine.requestReset();
    }


    public static final int setPlaySpeed(float speed) {
        return com.vallenix.engine.sdk.api.ReplayEngine.setPlaySpeed(speed);
    }


    public static final int setReplayVoiceAdjustParameters(int equal, int pitch) {
        return com.vallenix.engine.sdk.api.ReplayEngine.setReplayVoiceAdjustParameters(equal, pitch);
    }

    public static final int setStreamInfo(@Nullable byte[] streamInfo) {
        // Only null is turned away here. Unlike receivePacket, a zero-length array is still
        // forwarded to the SDK.
        if (streamInfo != null) {
            return com.vallenix.engine.sdk.api.ReplayEngine.setStreamInfo(streamInfo);
        }

        return -1;
    }

    public static final int unregisterRemoteActionCallback(long id) {
        return com.vallenix.engine.sdk.api.ReplayEngine.unregisterRemoteActionCallback(id);
    }

    public static final int videoStartPlay(int id, int videoTrackType, @NotNull View view) {
        // A null view is rejected with an exception naming the parameter before the SDK call.
        Intrinsics.checkNotNullParameter(view, "view");
        return com.vallenix.engine.sdk.api.ReplayEngine.videoStartPlay(id, videoTrackType, view);
    }

    public static final int videoStopPlay(int id, int videoTrackType) {
        return com.vallenix.engine.sdk.api.ReplayEngine.videoStopPlay(id, videoTrackType);
    }
}
