/*
 * Exposes bell playback and media player operations as static calls on
 * EngineManager.getInstance().getPlayer(), plus registration of player callbacks on EngineManager
 * itself. Players are addressed by an int id passed to start, pause, seekTo, setLooping,
 * setVolume, setSpeed, getPosition, getDuration and destroy. Each prepareAsync overload pushes the
 * audio render sample rate and faster mode into the player before preparing. The register methods
 * catch nothing, whereas every player call turns a NullPointerException into -1.
 */
package com.vallenix.engine.sdk.api;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.engine.sdk.impl.EngineManager;

import unnamed.Strings;

/**
 * Static facade over the engine's media player. It uses the same pattern as LocalEngine: -1 when
 * tryAcquireReadLock() is false, and Strings.releaseEngineReadLock in finally on the guarded branch.
 */
public class MediaPlayerEngine {
    // 注册上层业务回调
    public static int registerCallback(@NonNull MediaPlayerCallback cb) {
        // There is no catch here: a NullPointerException from getInstance() or
        // registerPlayerCallback propagates to the caller, after the lock release in finally.
        if (EngineManager.tryAcquireReadLock()) {
            try {
                return EngineManager.getInstance().registerPlayerCallback(cb);
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return -1;
    }

    /**
     * firstFrameCb carries no annotation, so it may be null; it is handed to
     * registerPlayerCallback unchanged.
     */
    public static int registerCallback(@NonNull MediaPlayerCallback cb, MediaPlayerFirstFrameCallback firstFrameCb) {
        if (EngineManager.tryAcquireReadLock()) {
            try {
                return EngineManager.getInstance().registerPlayerCallback(cb, firstFrameCb);
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return -1;
    }

    /**
     * Registers through a separate EngineManager method, registerPlayerCallbackToList;
     * unregisterCallbackFromList below calls the matching unregister method.
     */
    public static int registerCallbackToList(@NonNull MediaPlayerCallback cb) {
        if (EngineManager.tryAcquireReadLock()) {
            try {
                return EngineManager.getInstance().registerPlayerCallbackToList(cb);
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return -1;
    }

    public static int unregisterCallbackFromList(@NonNull MediaPlayerCallback cb) {
        if (EngineManager.tryAcquireReadLock()) {
            try {
                return EngineManager.getInstance().unregisterPlayerCallbackFromList(cb);
            }  finally {
                Strings.releaseEngineReadLock();
            }
        }
        return -1;
    }


    /**
     * leftVolume and rightVolume are passed through as given, with no clamping to a range in this
     * facade.
     */
    public static int ringBell(@NonNull String filename, double leftVolume, double rightVolume) {
        if (EngineManager.tryAcquireReadLock()) {
            try {
                return EngineManager.getInstance().getPlayer().ringBell(filename, leftVolume, rightVolume);
            } catch (NullPointerException e) {
                return -1;
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return -1;
    }

    /**
     * Both volume arguments take the given value. For example, ringBell(f, 0.5) becomes
     * ringBell(f, 0.5, 0.5).
     */
    public static int ringBell(@NonNull String filename, double volume) {
        return ringBell(filename, volume, volume);
    }

    /**
     * Returns long, so the -1 for a failed lock or a NullPointerException is widened from the int
     * literal to -1L.
     */
    public static long getDuration(int id) {
        if (EngineManager.tryAcquireReadLock()) {
            try {
                return EngineManager.getInstance().getPlayer().getDuration(id);
            } catch (NullPointerException e) {
                return -1;
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return -1;
    }

    /**
     * Forwards the id to the player's destoryBell and returns its result unchanged.
     */
    public static int destroyBell(int id) {
        if (EngineManager.tryAcquireReadLock()) {
            try {
                return EngineManager.getInstance().getPlayer().destoryBell(id);
            } catch (NullPointerException e) {
                return -1;
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return -1;
    }

    /**
     * Order matters: the sample rate and faster mode are set on the player first, and then
     * prepareAsync runs with them in place. getInstance().getPlayer() is looked up separately for
     * each of the three calls. If a NullPointerException hits after the setters ran, -1 is
     * returned and those settings are left as set.
     */
    public static int prepareAsync(@NonNull String path, @Nullable View view, long audioRenderSampleRate, boolean mute, boolean looping, boolean fasterMode, VideoTrackInfo videoTrackInfo) {
        if (EngineManager.tryAcquireReadLock()) {
            try {
                EngineManager.getInstance().getPlayer().setTargetAudioRenderSampleRate(audioRenderSampleRate);
                EngineManager.getInstance().getPlayer().setFasterMode(fasterMode);
                return EngineManager.getInstance().getPlayer().prepareAsync(path, view, mute, looping, videoTrackInfo);
            } catch (NullPointerException e) {
                return -1;
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return -1;
    }

    /**
     * This form takes sharedPaths and a secondPath; sharedPaths has no annotation and may be null.
     * It has no mute or looping parameters, and the player's prepareAsync is called without them.
     */
    public static int prepareAsync(@NonNull String path, String[] sharedPaths, @NonNull String secondPath, @Nullable View view, long audioRenderSampleRate, boolean fasterMode, VideoTrackInfo videoTrackInfo) {
        if (EngineManager.tryAcquireReadLock()) {
            try {
                EngineManager.getInstance().getPlayer().setTargetAudioRenderSampleRate(audioRenderSampleRate);
                EngineManager.getInstance().getPlayer().setFasterMode(fasterMode);
                return EngineManager.getInstance().getPlayer().prepareAsync(path, sharedPaths, secondPath, view, videoTrackInfo);
            } catch (NullPointerException e) {
                return -1;
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return -1;
    }

    // 不开启快进模式
    public static int prepareAsync(@NonNull String path, @Nullable View view, boolean mute, boolean looping, VideoTrackInfo videoTrackInfo) {
        // Sets the sample rate to -1 and faster mode to false before preparing, so whatever an
        // earlier faster-mode call pushed into the player is replaced.
        if (EngineManager.tryAcquireReadLock()) {
            try {
                EngineManager.getInstance().getPlayer().setTargetAudioRenderSampleRate(-1);
                EngineManager.getInstance().getPlayer().setFasterMode(false);
                return EngineManager.getInstance().getPlayer().prepareAsync(path, view, mute, looping, videoTrackInfo);
            } catch (NullPointerException e) {
                return -1;
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return -1;
    }

    public static int prepareAsync(@NonNull String path, String[] sharedPaths, @NonNull String secondPath, @Nullable View view, VideoTrackInfo videoTrackInfo) {
        if (EngineManager.tryAcquireReadLock()) {
            try {
                // Applies the same reset to -1 and false as the overload above, for the
                // sharedPaths and secondPath form.
                EngineManager.getInstance().getPlayer().setTargetAudioRenderSampleRate(-1);
                EngineManager.getInstance().getPlayer().setFasterMode(false);
                return EngineManager.getInstance().getPlayer().prepareAsync(path, sharedPaths, secondPath, view, videoTrackInfo);
            } catch (NullPointerException e) {
                return -1;
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return -1;
    }

    public static int start(int id) {
        if (EngineManager.tryAcquireReadLock()) {
            try {
                return EngineManager.getInstance().getPlayer().start(id);
            } catch (NullPointerException e) {
                return -1;
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return -1;
    }

    public static int pause(int id) {
        if (EngineManager.tryAcquireReadLock()) {
            try {
                return EngineManager.getInstance().getPlayer().pause(id);
            } catch (NullPointerException e) {
                return -1;
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return -1;
    }

    public static int seekTo(int id, long pos, int seekToCount) {
        if (EngineManager.tryAcquireReadLock()) {
            try {
                return EngineManager.getInstance().getPlayer().seekTo(id, pos, seekToCount);
            } catch (NullPointerException e) {
                return -1;
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return -1;
    }

    public static int destroy(int id) {
        if (EngineManager.tryAcquireReadLock()) {
            try {
                return EngineManager.getInstance().getPlayer().destroy(id);
            } catch (NullPointerException e) {
                return -1;
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return -1;
    }

    public static int setLooping(int id, boolean loop) {
        if (EngineManager.tryAcquireReadLock()) {
            try {
                return EngineManager.getInstance().getPlayer().setLooping(id, loop);
            } catch (NullPointerException e) {
                return -1;
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return -1;
    }

    /**
     * Unlike ringBell, there is no single-volume overload here, so left and right are always given
     * separately.
     */
    public static int setVolume(int id, double leftVolume, double rightVolume) {
        if (EngineManager.tryAcquireReadLock()) {
            try {
                return EngineManager.getInstance().getPlayer().setVolume(id, leftVolume, rightVolume);
            } catch (NullPointerException e) {
                return -1;
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return -1;
    }

    /**
     * speed is a double passed through without a range check here.
     */
    public static int setSpeed(int id, double speed) {
        if (EngineManager.tryAcquireReadLock()) {
            try {
                return EngineManager.getInstance().getPlayer().setSpeed(id, speed);
            } catch (NullPointerException e) {
                return -1;
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return -1;
    }

    /**
     * Like getDuration, this returns long, so -1 for a failed lock or a NullPointerException comes
     * back as -1L.
     */
    public static long getPosition(int id) {
        if (EngineManager.tryAcquireReadLock()) {
            try {
                return EngineManager.getInstance().getPlayer().getPosition(id);
            } catch (NullPointerException e) {
                return -1;
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return -1;
    }
}
