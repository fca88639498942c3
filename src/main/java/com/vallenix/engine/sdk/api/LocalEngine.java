/*
 * Exposes the local module's camera, permission, screen recording and face check operations as
 * static calls, each forwarding to EngineManager.getInstance().getLocal(). Each call first asks
 * EngineManager.tryAcquireReadLock(), and only forwards when that returns true. On that branch the
 * finally block calls Strings.releaseEngineReadLock(), so every release pairs with a successful
 * acquire. Results from the local module are returned unchanged, so a -1 from the local module
 * looks the same as a -1 produced here.
 */
package com.vallenix.engine.sdk.api;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.engine.common.Logger;
import com.vallenix.engine.sdk.impl.EngineManager;

import unnamed.Strings;

/**
 * Static facade over the engine's local module. Every call returns -1 when
 * EngineManager.tryAcquireReadLock() is false, or when the call throws NullPointerException.
 */
public class LocalEngine {
    // 注册回调
    public static int registerEngineCallback(LocalEngineCallback cb) {
        // Strings.releaseEngineReadLock() runs in the finally block only on this branch, where the check
        // passed. It runs on every exit from the try, including the -1 path after a caught
        // NullPointerException.
        if (EngineManager.tryAcquireReadLock()) {
            try {
                return EngineManager.getInstance().getLocal().registerEngineCallback(cb);
            } catch (NullPointerException e) {
                // A NullPointerException from getInstance(), getLocal() or the callee is turned
                // into -1. Any other exception still propagates, after Strings.releaseEngineReadLock has run.
                return -1;
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        // Reached only when the read lock was not acquired; nothing is released on this path
        // because nothing was taken.
        return -1;
    }

    public static int openCamera(@NonNull View view, @NonNull CameraEventsHandler handler) {
        if (EngineManager.tryAcquireReadLock()) {
            try {
                return EngineManager.getInstance().getLocal().openCamera(view, handler);
            } catch (NullPointerException e) {
                return -1;
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return -1;
    }

    public static int closeCamera() {
        if (EngineManager.tryAcquireReadLock()) {
            try {
                return EngineManager.getInstance().getLocal().closeCamera();
            } catch (NullPointerException e) {
                return -1;
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return -1;
    }

    /**
     * The rotation value is passed through without a range check here; whatever the local module
     * returns for it is returned unchanged.
     */
    public static int setCameraRotation(int rotation) {
        if (EngineManager.tryAcquireReadLock()) {
            try {
                return EngineManager.getInstance().getLocal().setCameraRotation(rotation);
            } catch (NullPointerException e) {
                return -1;
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return -1;
    }

    public static int setPermissionData(@NonNull Intent intent) {
        if (EngineManager.tryAcquireReadLock()) {
            try {
                return EngineManager.getInstance().getLocal().setPermissionData(intent);
            } catch (NullPointerException e) {
                return -1;
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return -1;
    }

    /**
     * profile, tempScreenPath and cropConfig are forwarded as given; this facade does no path or
     * crop validation of its own.
     */
    public static int startScreenRecord(@NonNull String profile, @NonNull String tempScreenPath, @NonNull ScreenRecordCropConfig cropConfig) {
        if (EngineManager.tryAcquireReadLock()) {
            try {
                return EngineManager.getInstance().getLocal().startScreenRecord(profile, tempScreenPath, cropConfig);
            } catch (NullPointerException e) {
                return -1;
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return -1;
    }

    /**
     * writeToFile is a boxed Boolean and may be null; it is handed on as is, so if the callee
     * unboxes a null, the resulting NullPointerException becomes -1.
     */
    public static int stopScreenRecord(Boolean writeToFile) {
        if (EngineManager.tryAcquireReadLock()) {
            try {
                return EngineManager.getInstance().getLocal().stopScreenRecord(writeToFile);
            } catch (NullPointerException e) {
                return -1;
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return -1;
    }


    // Face Check Module
    public static int startFaceCheck(FaceCheckCallback cb) {
        if (EngineManager.tryAcquireReadLock()) {
            try {
                return EngineManager.getInstance().getLocal().startFaceCheck(cb);
            } catch (Exception e) {
                // Any Exception, not only NullPointerException, is caught and logged under the
                // RecordEngine tag. Control then leaves the try, the lock is released, and the
                // method falls through to the final return -1.
                Logger.e("RecordEngine", "startFaceCheck Exception: " + e);
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return -1;
    }

    public static int stopFaceCheck() {
        if (EngineManager.tryAcquireReadLock()) {
            try {
                EngineManager.getInstance().getLocal().stopFaceCheck();
            } catch (Exception e) {
                // Failures are logged under the same tag as startFaceCheck rather than thrown to
                // the caller.
                Logger.e("RecordEngine", "stopFaceCheck Exception: " + e);
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return -1;
    }
    /**
     * pause screen record
     * @return result
     */
    public static int pauseScreenRecord() {
        if (EngineManager.tryAcquireReadLock()) {
            try {
                // Pause and resume catch only NullPointerException, so any other exception from
                // the local module reaches the caller after the lock has been released.
                return EngineManager.getInstance().getLocal().pauseScreenRecord();
            } catch (NullPointerException e) {
                return -1;
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return -1;
    }

    public static int resumeScreenRecord() {
        if (EngineManager.tryAcquireReadLock()) {
            try {
                return EngineManager.getInstance().getLocal().resumeScreenRecord();
            } catch (NullPointerException e) {
                return -1;
            } finally {
                Strings.releaseEngineReadLock();
            }
        }
        return -1;
    }
}
