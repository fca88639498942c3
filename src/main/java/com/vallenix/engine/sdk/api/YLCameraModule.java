/*
 * Static entry points that forward camera requests to the shared YLCameraModuleImpl singleton,
 * each guarded by that singleton's read-write lock. Opening and closing take the write lock, while
 * switching, face-detect queries and picture capture take the read lock, so those three can
 * overlap each other but none can run during an open or close. Every lock is taken with tryLock,
 * so a call that finds the lock busy fails at once instead of waiting. Exceptions from the
 * implementation are logged and turned into -1, or null for the face-detect query.
 */
package com.vallenix.engine.sdk.api;

import androidx.annotation.NonNull;

import com.vallenix.engine.common.Logger;
import com.vallenix.engine.sdk.impl.YLCameraModuleImpl;

public class YLCameraModule {

    private static final String TAG = "YLCameraModuleImpl";

    /**
     * Settings read by openCamera and switchCamera, filled in directly by the caller; cameraType
     * and cameraMirrored have no default here and stay null unless assigned.
     */
    public static class YLCameraModuleConfig {
        public boolean needBeauty = false; // 是否需要开启美颜

        public YLCameraType cameraType; // 前置摄像头 还是 后置摄像头

        public YLCameraMirrorType cameraMirrored; // 镜像类型
    }

    public static class YLPictureConfig {
        public int width; // 图片宽度
        public int height; // 图片高度
    }

    public enum YLCameraType {
        Front, // 前置
        Back, // 后置
    }

    public enum YLCameraMirrorType {
        MirrorVertical, // 垂直方向
        MirrorHorizenta, // 水平方向
        None, // 无镜像
    }

    /**
     * @return -1：其他错误
     */
    public static int openCamera(@NonNull YLCameraModuleConfig config,
                                 @NonNull YLCameraModuleCallback callback) {
        // rc records whether this call acquired the lock, so the finally block releases only a
        // lock this call actually holds, including on the early-return and exception paths.
        boolean rc = false;

        try {
            // tryLock without a timeout does not wait: if any reader or writer holds the lock, for
            // example a takePicture still running, open returns -1 immediately.
            rc = YLCameraModuleImpl.getInstance().getRwLock().writeLock().tryLock();
            if (!rc) {
                return -1; // could not get camera writelock
            }
            // The implementation's return code is passed through unchanged, and the write lock
            // stays held for the whole call.
            return YLCameraModuleImpl.getInstance().openCamera(config, callback);
        } catch (Exception e) {
            Logger.e(TAG, "openCamera Exception: " + e);
            return -1;
        } finally {
            if (rc) {
                YLCameraModuleImpl.getInstance().getRwLock().writeLock().unlock();
            }
        }
    }

    public static int switchCamera(@NonNull YLCameraModuleConfig config) {
        boolean rc = false;

        try {
            // The read lock lets a switch overlap takePicture or getFaceDetectResult, but the
            // switch fails with -1 while open or close holds the write lock.
            rc = YLCameraModuleImpl.getInstance().getRwLock().readLock().tryLock();
            if (!rc) {
                return -1; // could not get camera readlock
            }

            return YLCameraModuleImpl.getInstance().switchCamera(config);
        } catch (Exception e) {
            Logger.e(TAG, "switchCamera Exception: " + e);
            return -1;
        } finally {
            if (rc) {
                YLCameraModuleImpl.getInstance().getRwLock().readLock().unlock();
            }
        }
    }

    public static FaceDetectResult getFaceDetectResult() {
        boolean rc = false;

        try {
            rc = YLCameraModuleImpl.getInstance().getRwLock().readLock().tryLock();
            if (!rc) {
                // A null result can mean a busy lock, a caught exception or a null from the
                // implementation; the caller cannot tell these apart.
                return null; // could not get camera readlock
            }

            return YLCameraModuleImpl.getInstance().getFaceDetectResult();
        } catch (Exception e) {
            Logger.e(TAG, "takePicture Exception: " + e);
            return null;
        } finally {
            if (rc) {
                YLCameraModuleImpl.getInstance().getRwLock().readLock().unlock();
            }
        }
    }

    public static int takePicture(YLPictureConfig config) {
        boolean rc = false;

        try {
            rc = YLCameraModuleImpl.getInstance().getRwLock().readLock().tryLock();
            if (!rc) {
                return -1; // could not get camera readlock
            }

            return YLCameraModuleImpl.getInstance().takePicture(config);
        } catch (Exception e) {
            Logger.e(TAG, "takePicture Exception: " + e);
            return -1;
        } finally {
            if (rc) {
                YLCameraModuleImpl.getInstance().getRwLock().readLock().unlock();
            }
        }
    }

    public static int closeCamera() {
        boolean rc = false;

        try {
            // Close fails with -1 while any other call holds either lock, so a caller that needs
            // the camera closed may have to retry.
            rc = YLCameraModuleImpl.getInstance().getRwLock().writeLock().tryLock();
            if (!rc) {
                return -1;
            }

            return YLCameraModuleImpl.getInstance().closeCamera();
        } catch (Exception e) {
            Logger.e(TAG, "closeCamera Exception: " + e);
            return -1;
        } finally {
            if (rc) {
                YLCameraModuleImpl.getInstance().getRwLock().writeLock().unlock();
            }
        }
    }

}
