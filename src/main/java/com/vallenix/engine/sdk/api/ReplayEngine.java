/*
 * Exposes replay control as static methods that forward their arguments unchanged to
 * EngineManager.getInstance().getReplay() and pass the engine's int result straight back. The try
 * block catches only NullPointerException, which leaves the result at -1. Any other runtime
 * exception reaches the caller after the finally block has run. A -1 can therefore mean a refused
 * lock, a missing engine or replay object, or a code the engine returned itself. Several
 * operations have two overloads, one keyed by a BizInfo and one by a number (stuId or actionId).
 */
package com.vallenix.engine.sdk.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.engine.sdk.impl.EngineManager;

import unnamed.Strings;

/**
 * Static facade over the replay side of the engine. Every call holds the read lock from
 * EngineManager for its duration and returns -1 when the lock is not granted or the engine is
 * not reachable.
 */
public class ReplayEngine {

    /**
     * Adds no value of its own beyond the -1 fallback; whatever getReplay().play() returns is what
     * the caller sees.
     */
    public static int play() {
        int res = -1;

        // tryAcquireReadLock does not wait. A caller that loses the race gets -1 straight away and must
        // not take it as a result from the engine.
        if (!EngineManager.tryAcquireReadLock()) {
            return res;
        }

        try {
            // If getInstance() or getReplay() returns null, or play() itself throws a
            // NullPointerException, the catch below runs and res stays at -1.
            res = EngineManager.getInstance().getReplay().play();
        } catch (NullPointerException e) {
            // ignore
        } finally {
            // Releases the lock taken by EngineManager.tryAcquireReadLock. It runs only after the lock
            // was granted, so each acquire has exactly one release.
            Strings.releaseEngineReadLock();
        }

        return res;
    }

    /**
     * Uses the same pattern as play. A -1 here does not say whether the engine refused the pause
     * or was never reached.
     */
    public static int pause() {
        int res = -1;

        if (!EngineManager.tryAcquireReadLock()) {
            return res;
        }

        try {
            res = EngineManager.getInstance().getReplay().pause();
        } catch (NullPointerException e) {
            // ignore
        } finally {
            Strings.releaseEngineReadLock();
        }

        return res;
    }

    /**
     * The stuId is not checked here, so any int, including a negative one, reaches the engine.
     */
    public static int audioStartPlay(int stuId) {
        int res = -1;

        if (!EngineManager.tryAcquireReadLock()) {
            return res;
        }

        try {
            res = EngineManager.getInstance().getReplay().audioStartPlay(stuId);
        } catch (NullPointerException e) {
            // ignore
        } finally {
            Strings.releaseEngineReadLock();
        }

        return res;
    }

    /**
     * Counterpart of audioStartPlay(int). This facade does not track whether audio was started for
     * the id; that case is left to the replay object.
     */
    public static int audioStopPlay(int stuId) {
        int res = -1;

        if (!EngineManager.tryAcquireReadLock()) {
            return res;
        }

        try {
            res = EngineManager.getInstance().getReplay().audioStopPlay(stuId);
        } catch (NullPointerException e) {
            // ignore
        } finally {
            Strings.releaseEngineReadLock();
        }

        return res;
    }

    /**
     * View is an Android UI object, yet nothing here switches threads, so the engine call runs on
     * the caller's thread while the read lock is held.
     */
    public static int videoStartPlay(int streamId, int stuId, @NonNull View view) {
        int res = -1;

        if (!EngineManager.tryAcquireReadLock()) {
            return res;
        }

        try {
            res = EngineManager.getInstance().getReplay().videoStartPlay(streamId, stuId, view);
        } catch (NullPointerException e) {
            // ignore
        } finally {
            Strings.releaseEngineReadLock();
        }

        return res;
    }

    /**
     * Stops the video for the same streamId and stuId pair given to videoStartPlay; no View is
     * needed to stop.
     */
    public static int videoStopPlay(int streamId, int stuId) {
        int res = -1;

        if (!EngineManager.tryAcquireReadLock()) {
            return res;
        }

        try {
            res = EngineManager.getInstance().getReplay().videoStopPlay(streamId, stuId);
        } catch (NullPointerException e) {
            // ignore
        } finally {
            Strings.releaseEngineReadLock();
        }

        return res;
    }

    public static int videoStartPlay(@NonNull BizInfo bizInfo, @NonNull View view) {
        int res = -1;

        if (!EngineManager.tryAcquireReadLock()) {
            return res;
        }

        try {
            res = EngineManager.getInstance().getReplay().videoStartPlay(bizInfo, view);
        } catch (NullPointerException e) {
            // ignore
        } finally {
            Strings.releaseEngineReadLock();
        }

        return res;
    }

    /**
     * Stops the video for the BizInfo used to start it.
     */
    public static int videoStopPlay(@NonNull BizInfo bizInfo) {
        int res = -1;

        if (!EngineManager.tryAcquireReadLock()) {
            return res;
        }

        try {
            res = EngineManager.getInstance().getReplay().videoStopPlay(bizInfo);
        } catch (NullPointerException e) {
            // ignore
        } finally {
            Strings.releaseEngineReadLock();
        }

        return res;
    }

    public static int audioStartPlay(BizInfo bizInfo) {
        int res = -1;

        if (!EngineManager.tryAcquireReadLock()) {
            return res;
        }

        try {
            res = EngineManager.getInstance().getReplay().audioStartPlay(bizInfo);
        } catch (NullPointerException e) {
            // ignore
        } finally {
            Strings.releaseEngineReadLock();
        }

        return res;
    }

    /**
     * Stops the audio for the BizInfo used with audioStartPlay(BizInfo).
     */
    public static int audioStopPlay(BizInfo bizInfo) {
        int res = -1;

        if (!EngineManager.tryAcquireReadLock()) {
            return res;
        }

        try {
            res = EngineManager.getInstance().getReplay().audioStopPlay(bizInfo);
        } catch (NullPointerException e) {
            // ignore
        } finally {
            Strings.releaseEngineReadLock();
        }

        return res;
    }

    /**
     * The float goes to the engine with no range check, so 0, a negative value or NaN is forwarded
     * as given.
     */
    public static int setPlaySpeed(float speed) {
        int res = -1;

        if (!EngineManager.tryAcquireReadLock()) {
            return res;
        }

        try {
            res = EngineManager.getInstance().getReplay().setPlaySpeed(speed);
        } catch (NullPointerException e) {
            // ignore
        } finally {
            Strings.releaseEngineReadLock();
        }

        return res;
    }

    /**
     * The facade keeps no reference to the callback. Storing it, and choosing the thread it is
     * later invoked on, belong to the replay object.
     */
    public static int registerRemoteActionCallback(@NonNull BizInfo bizInfo,
                                                   @NonNull ActionStatusCallback callback) {
        int res = -1;

        if (!EngineManager.tryAcquireReadLock()) {
            return res;
        }

        try {
            res = EngineManager.getInstance()
                    .getReplay()
                    .registerRemoteActionCallback(bizInfo, callback);
        } catch (NullPointerException e) {
            // ignore
        } finally {
            Strings.releaseEngineReadLock();
        }

        return res;
    }

    /**
     * When this returns -1 because the lock was refused, the callback may still be registered with
     * the engine.
     */
    public static int unregisterRemoteActionCallback(@NonNull BizInfo bizInfo) {
        int res = -1;

        if (!EngineManager.tryAcquireReadLock()) {
            return res;
        }

        try {
            res = EngineManager.getInstance()
                    .getReplay()
                    .unregisterRemoteActionCallback(bizInfo);
        } catch (NullPointerException e) {
            // ignore
        } finally {
            Strings.releaseEngineReadLock();
        }

        return res;
    }

    /**
     * Forwards a reset request. This class enforces no order between requestReset and
     * confirmReset.
     */
    public static int requestReset() {
        int res = -1;

        if (!EngineManager.tryAcquireReadLock()) {
            return res;
        }

        try {
            res = EngineManager.getInstance().getReplay().requestReset();
        } catch (NullPointerException e) {
            // ignore
        } finally {
            Strings.releaseEngineReadLock();
        }

        return res;
    }

    /**
     * The lock is only tried, never waited for. A packet that arrives while the lock is
     * unavailable is dropped with -1 rather than queued, so callers that must not lose packets
     * have to check the result.
     */
    public static int receivePacket(@NonNull byte[] packet, boolean isKeyFrame, boolean noFileBuf) {
        int res = -1;

        if (!EngineManager.tryAcquireReadLock()) {
            return res;
        }

        try {
            res = EngineManager.getInstance()
                    .getReplay()
                    .receivePacket(packet, isKeyFrame, noFileBuf);
        } catch (NullPointerException e) {
            // ignore
        } finally {
            Strings.releaseEngineReadLock();
        }

        return res;
    }

    /**
     * Works like the BizInfo registration, but the callback is keyed by a numeric actionId.
     */
    public static int registerRemoteActionCallback(long actionId,
                                                   @NonNull ActionStatusCallback callback) {
        int res = -1;

        if (!EngineManager.tryAcquireReadLock()) {
            return res;
        }

        try {
            res = EngineManager.getInstance()
                    .getReplay()
                    .registerRemoteActionCallback(actionId, callback);
        } catch (NullPointerException e) {
            // ignore
        } finally {
            Strings.releaseEngineReadLock();
        }

        return res;
    }

    /**
     * Unregisters by actionId. The facade does no mapping between actionId keys and BizInfo keys.
     */
    public static int unregisterRemoteActionCallback(long actionId) {
        int res = -1;

        if (!EngineManager.tryAcquireReadLock()) {
            return res;
        }

        try {
            res = EngineManager.getInstance()
                    .getReplay()
                    .unregisterRemoteActionCallback(actionId);
        } catch (NullPointerException e) {
            // ignore
        } finally {
            Strings.releaseEngineReadLock();
        }

        return res;
    }

    /**
     * The byte array reference is handed to the engine as is; this method neither parses nor
     * copies its contents.
     */
    public static int setStreamInfo(@NonNull byte[] infoJson) {
        int res = -1;

        if (!EngineManager.tryAcquireReadLock()) {
            return res;
        }

        try {
            res = EngineManager.getInstance()
                    .getReplay()
                    .setStreamInfo(infoJson);
        } catch (NullPointerException e) {
            // ignore
        } finally {
            Strings.releaseEngineReadLock();
        }

        return res;
    }

    /**
     * As far as this class is concerned, confirmReset may be called whether or not requestReset
     * came first.
     */
    public static int confirmReset() {
        int res = -1;

        if (!EngineManager.tryAcquireReadLock()) {
            return res;
        }

        try {
            res = EngineManager.getInstance()
                    .getReplay()
                    .confirmReset();
        } catch (NullPointerException e) {
            // ignore
        } finally {
            Strings.releaseEngineReadLock();
        }

        return res;
    }

    /**
     * mode is a raw int; this class defines no constants or allowed range for it.
     */
    public static int setReplayVoiceAdjustParameters(@NonNull BizInfo bizInfo, int mode) {
        int res = -1;

        if (!EngineManager.tryAcquireReadLock()) {
            return res;
        }

        try {
            res = EngineManager.getInstance()
                    .getReplay()
                    .setReplayVoiceAdjustParameters(bizInfo, mode);
        } catch (NullPointerException e) {
            // ignore
        } finally {
            Strings.releaseEngineReadLock();
        }

        return res;
    }

    /**
     * stuId variant of the BizInfo overload above, with the same unchecked mode.
     */
    public static int setReplayVoiceAdjustParameters(int stuId, int mode) {
        int res = -1;

        if (!EngineManager.tryAcquireReadLock()) {
            return res;
        }

        try {
            res = EngineManager.getInstance()
                    .getReplay()
                    .setReplayVoiceAdjustParameters(stuId, mode);
        } catch (NullPointerException e) {
            // ignore
        } finally {
            Strings.releaseEngineReadLock();
        }

        return res;
    }
}
