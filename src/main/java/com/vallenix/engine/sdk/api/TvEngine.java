/*
 * Static facade over the TV side of the engine. Most methods forward to
 * EngineManager.getInstance().getTv() under a non-blocking read lock that is released in finally.
 * The two audio manager updates instead call EngineManager directly and report 0 themselves. A
 * swallowed NullPointerException leaves the fallback in place: -1 for numeric results and false
 * for isMuteTvVideo.
 */
package com.vallenix.engine.sdk.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.engine.sdk.impl.EngineManager;

import unnamed.Strings;

public class TvEngine {

	/**
	 * The groupIds array, View and TvPlayerConfig are forwarded unchanged; none of them is checked
	 * here, even for emptiness.
	 */
	public static int prepareAsync(@NonNull int[] groupIds, @NonNull View view,
			@NonNull TvPlayerConfig config) {

		int res = -1;

		if (!EngineManager.tryAcquireReadLock()) {
			return res;
		}

		try {
			res = EngineManager.getInstance().getTv().prepareAsync(groupIds, view, config);
		} catch (NullPointerException e) {
			// ignore
		} finally {
			Strings.releaseEngineReadLock();
		}

		return res;
	}
	
	/**
	 * Forwards to getTv().sendData, whereas StreamingEngine's method of the same name calls the
	 * engine's sendUserData.
	 */
	public static int sendUserData(@NonNull byte[] data) {

        int res = -1;

        if (!EngineManager.tryAcquireReadLock()) {
            return res;
        }

        try {
            res = EngineManager.getInstance().getTv().sendData(data);
        } catch (NullPointerException e) {
            // ignore
        } finally {
            Strings.releaseEngineReadLock();
        }

        return res;
    }

    public static int sendRadioData(@NonNull byte[] data) {

        int res = -1;

        if (!EngineManager.tryAcquireReadLock()) {
            return res;
        }

        try {
            res = EngineManager.getInstance().getTv().sendRadioData(data);
        } catch (NullPointerException e) {
            // ignore
        } finally {
            Strings.releaseEngineReadLock();
        }

        return res;
    }

    /**
     * Returns the long result of getTv().switchSource for the given groupId, with -1 as the
     * fallback.
     */
    public static long swichSource(int groupId) {

        long res = -1;

        if (!EngineManager.tryAcquireReadLock()) {
            return res;
        }

        try {
            res = EngineManager.getInstance().getTv().switchSource(groupId);
        } catch (NullPointerException e) {
            // ignore
        } finally {
            Strings.releaseEngineReadLock();
        }

        return res;
    }

    /**
     * Sets the play volume stream on EngineManager itself rather than on the TV object. The 0 is
     * produced here once the call returns, not by the engine.
     */
    public static int updateAudioManagerStreamType(int stream) {

        int res = -1;

        if (!EngineManager.tryAcquireReadLock()) {
            return res;
        }

        try {
            EngineManager.getInstance().setVolumeStreamForPlay(stream);
            res = 0;
        } catch (NullPointerException e) {
            // ignore
        } finally {
            Strings.releaseEngineReadLock();
        }

        return res;
    }

    /**
     * Same pattern for the audio mode: 0 only means setModeForPlay returned without a
     * NullPointerException.
     */
    public static int updateAudioManagerMode(int mode) {

        int res = -1;

        if (!EngineManager.tryAcquireReadLock()) {
            return res;
        }

        try {
            EngineManager.getInstance().setModeForPlay(mode);
            res = 0;
        } catch (NullPointerException e) {
            // ignore
        } finally {
            Strings.releaseEngineReadLock();
        }

        return res;
    }

    /**
     * -1 is also returned when the lock or the engine is unavailable, so it cannot be told apart
     * from a duration of -1 reported by the engine.
     */
    public static long getTvVideoDurationMs() {
        long l = -1;

        if (!EngineManager.tryAcquireReadLock()) {
            return l;
        }

        try {
            l = EngineManager.getInstance().getTv().getTvVideoDurationMs();
        } catch (NullPointerException e) {
            // ignore
        } finally {
            Strings.releaseEngineReadLock();
        }

        return l;
    }

    /**
     * Uses the same fallback as the duration: -1 is returned if the position cannot be read.
     */
    public static long getTvVideoPositionMs() {
        long l = -1;

        if (!EngineManager.tryAcquireReadLock()) {
            return l;
        }

        try {
            l = EngineManager.getInstance().getTv().getTvVideoPositionMs();
        } catch (NullPointerException e) {
            // ignore
        } finally {
            Strings.releaseEngineReadLock();
        }

        return l;
    }

    /**
     * false is returned when the lock fails, which reads the same as a video that is not muted.
     */
    public static boolean isMuteTvVideo() {
        boolean b = false;

        if (!EngineManager.tryAcquireReadLock()) {
            return b;
        }

        try {
            b = EngineManager.getInstance().getTv().isTvVideoMute();
        } catch (NullPointerException e) {
            // ignore
        } finally {
            Strings.releaseEngineReadLock();
        }

        return b;
    }

    /**
     * Forwards the mute flag and passes the engine's int result back unchanged.
     */
    public static int muteTvVideo(boolean mute) {
        int res = -1;

        if (!EngineManager.tryAcquireReadLock()) {
            return res;
        }

        try {
            res = EngineManager.getInstance().getTv().muteTvVideo(mute);
        } catch (NullPointerException e) {
            // ignore
        } finally {
            Strings.releaseEngineReadLock();
        }

        return res;
    }
}
