/*
 * Manages local capture on top of a native engine: camera preview, face check, screen recording
 * and the media-player, device and audio-render helpers. initLocalEngine first folds the JSON
 * engine parameters into camera and screen-capture settings. It then obtains the shared native
 * live engine, creates the native local engine, bridges native events into a
 * LocalEngineCallbackImpl and builds the helper objects. The nativeLocalEngine handle doubles as
 * the lifecycle flag: camera and screen-record calls return -1 while it is zero, and destroy
 * resets it after tearing everything down.
 */
package com.vallenix.engine.sdk.impl;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.vallenix.engine.camera.CameraCaptureHelper;
import com.vallenix.engine.client.LiveClient;
import com.vallenix.engine.common.Logger;
import com.vallenix.engine.render.base.GLRenderContext;
import com.vallenix.engine.screen.ScreenRecorder;
import com.vallenix.engine.screen.ScreenRecorderCallback;
import com.vallenix.engine.sdk.api.AudioDeviceErrorCallback;
import com.vallenix.engine.sdk.api.CameraEventsHandler;
import com.vallenix.engine.sdk.api.EngineSdk;
import com.vallenix.engine.sdk.api.FaceCheckCallback;
import com.vallenix.engine.sdk.api.LocalEngineCallback;
import com.vallenix.engine.sdk.api.MediaPlayerCallback;
import com.vallenix.engine.sdk.api.MediaPlayerFirstFrameCallback;
import com.vallenix.engine.sdk.api.ScreenRecordCropConfig;
import com.vallenix.engine.sdk.api.VolumeStreamChangedCallback;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.TextureViewRenderer;

public class LocalEngineImpl implements VolumeStreamChangedCallback, ScreenRecorderCallback {
    private static final String TAG = "LocalEngineImpl";
    /**
     * Zero until initLocalEngine creates the native engine and again after destroy; openCamera,
     * closeCamera and the screen-record methods return -1 while it is zero, and destroy returns
     * early on it.
     */
    private long nativeLocalEngine = 0L;
    private long nativeLiveEngine;
    /**
     * Handle returned by EngineCallback for the native side of the callback bridge; destroy frees
     * it through the same EngineCallback and resets it to zero.
     */
    private long nativeCallback;
    private LocalEngineCallbackImpl localEngineCallback;
    private EngineCallback engineCallback;
    private MediaPlayerEngineImpl mediaPlayerEngine;
    private DeviceEngineImpl deviceEngine;
    private YLAudioRenderModuleImpl audioRenderModule;
    private TextureViewRenderer cameraView = null;
    /**
     * Guards cameraView so that an open and a close on different threads cannot both attach or
     * both release a view.
     */
    private Object cameraViewLock = new Object();
    private CameraCaptureHelper cameraCapturer = new CameraCaptureHelper(false);
    private ReentrantReadWriteLock externalCameraEventHandlerLock = new ReentrantReadWriteLock(true);
    private ScreenRecorder screenRecorder = null;
    private Context appContext;

    /**
     * Defaults kept when engine params are null, malformed or lack a key; applyEngineParam may
     * overwrite them, and openCamera and startScreenRecord read them.
     */
    private int cameraWidth = 640;
    private int cameraHeight = 480;
    private int cameraFps = 15;
    private int screenCaptureFps = 15;
    private boolean enableVideoEncodeSyncStrategy = false;

    private static native long nativeCreate(long nativeLiveEngine);

    private static native void nativeInit(long nativeLocalEngine, long nativeLiveClient, int serverType,
            String engineParam, String version);

    private static native void nativeRegisterCallback(long nativeLocalEngine, long nativeCallback);

    /**
     * Each section ("previewParams", "screenCaptureParams", "cameraParams") is read as a string
     * and parsed as a second JSON object, and only keys that are present override the current
     * values. For example {"previewParams":"{\"width\":1280}"} sets cameraWidth to 1280 and leaves
     * height at 480 and frame rate at 15. A JSONException stops parsing at the failing key and
     * keeps whatever was already assigned; the finally block logs the resulting values either way.
     */
    private void applyEngineParam(@Nullable String engineParam) {
        if (engineParam == null) {
            Logger.i(TAG, "LocalEngineImpl.applyEngineParam: engineParams is null,set default param!");
            printApplyEngineParam();
            return;
        }
        try {
            JSONObject jsonObj = new JSONObject(engineParam);
            if (jsonObj.has("previewParams")) {
                String previewParams = jsonObj.getString("previewParams");

                JSONObject jsonPreviewParams = new JSONObject(previewParams);
                if (jsonPreviewParams.has("width")) {
                    cameraWidth = jsonPreviewParams.getInt("width");
                }
                if (jsonPreviewParams.has("height")) {
                    cameraHeight = jsonPreviewParams.getInt("height");
                }
                if (jsonPreviewParams.has("framerate")) {
                    cameraFps = jsonPreviewParams.getInt("framerate");
                }
            }

            if (jsonObj.has("screenCaptureParams")) {
                String screenCaptureParams = jsonObj.getString("screenCaptureParams");

                JSONObject jsonScreenCaptureParams = new JSONObject(screenCaptureParams);
                if (jsonScreenCaptureParams.has("framerate")) {
                    screenCaptureFps = jsonScreenCaptureParams.getInt("framerate");
                }
                if (jsonScreenCaptureParams.has("enableVideoEncodeSyncStrategy")) {
                    enableVideoEncodeSyncStrategy = jsonScreenCaptureParams.getBoolean("enableVideoEncodeSyncStrategy");
                }
            }

            if (jsonObj.has("cameraParams")) {
                String cameraParams = jsonObj.getString("cameraParams");

                JSONObject jsonCameraParams = new JSONObject(cameraParams);
                if (jsonCameraParams.has("allowPortrait")) {
                    boolean allowPortrait = jsonCameraParams.getBoolean("allowPortrait");
                    // allowPortrait goes straight to the capturer and is not kept in a field, so
                    // it does not appear in the parameter log.
                    cameraCapturer.setAllowPortrait(allowPortrait);
                }
            }
        } catch (JSONException e) {
            Logger.e(TAG, "LocalEngineImpl.applyEngineParam: JSONException:" + e.toString());
        } finally {
            this.printApplyEngineParam();
        }
    }

    private void printApplyEngineParam() {
        String printStr = "LocalEngineImpl.printApplyEngineParam: ";
        printStr += " cameraWidth: " + cameraWidth;
        printStr += ", cameraHeight: " + cameraHeight;
        printStr += ", cameraFps: " + cameraFps;
        printStr += ", screenCaptureFps: " + screenCaptureFps;
        printStr += ", enableVideoEncodeSyncStrategy: " + enableVideoEncodeSyncStrategy;
        Logger.i(TAG, printStr);
    }

    // VolumeStreamChangedCallback
    @Override
    public void audioStreamTypeChanged(int streamType) {
        if (localEngineCallback != null) {
            localEngineCallback.audioStreamTypeChanged(streamType);
        }
    }

    /**
     * Stops capture before releasing the view, then clears cameraView under the lock so a later
     * openCamera can attach a new view; returns -1 only when the engine does not exist.
     */
    public int closeCamera() {
        if (nativeLocalEngine == 0L) {
            Logger.e(TAG, "openCamera: nativeLocalEngine is null");
            return -1;
        } else {
            this.cameraCapturer.stopCapture();
            synchronized (this.cameraViewLock) {
                if (cameraView != null) {
                    cameraView.release();
                    cameraView = null;
                }
            }
            return 0;
        }
    }

    /**
     * Tears down in a fixed order: the camera view and capturer, the screen recorder, the device
     * engine, the audio render module, the shared native engine, the native callback handle and
     * the media player. It then clears nativeLocalEngine, so a second call only logs and returns.
     * GLRenderContext.release balances the acquire made in initLocalEngine.
     */
    public void destroy() {
        if (nativeLocalEngine == 0L) {
            Logger.e(TAG, "local engine is already destroyed");
            return;
        }
        closeCamera();
        cameraCapturer.release();
        screenRecorder.release();
        if (deviceEngine != null) {
            deviceEngine.destroy();
            deviceEngine = null;
        }
        if (audioRenderModule != null) {
            audioRenderModule.release();
            audioRenderModule = null;
        }
        LiveEngine.getInstance().deleteNativeEngine();
        if (engineCallback != null && nativeCallback != 0L) {
            engineCallback.destroyNativeLocalCallback(nativeCallback);
            nativeCallback = 0L;
        }
        if (mediaPlayerEngine != null) {
            mediaPlayerEngine.destroyPlayerEngine();
            mediaPlayerEngine = null;
        }
        nativeLocalEngine = 0L;
        GLRenderContext.release();
    }

    public YLAudioRenderModuleImpl getAudioRenderModule() {
        return audioRenderModule;
    }

    public DeviceEngineImpl getDeviceEngine() {
        return deviceEngine;
    }

    public MediaPlayerEngineImpl getMediaPlayerEngine() {
        return mediaPlayerEngine;
    }

    /**
     * Returns -1 only when the shared native engine cannot be created. If the native live engine
     * handle is zero it logs and still returns 0, but nativeLocalEngine stays zero, so later
     * guarded calls return -1 and destroy only logs.
     */
    public int initLocalEngine(LiveClient client, int serverType, @Nullable String engineParam,
            LocalEngineCallback localEngineCallback, @Nullable AudioDeviceErrorCallback audioDeviceErrorCallback) {
        // Applied before anything native is created, so camera size, frame rates and the portrait
        // flag are settled first; this runs even when creation later fails.
        applyEngineParam(engineParam);
        if (LiveEngine.getInstance().createNativeEngine() < 0) {
            Logger.e(TAG, "create native engine failed when creating local engine");
            return -1;
        } else {
            this.nativeLiveEngine = LiveEngine.getInstance().getNativeLiveEngine();
            if (this.nativeLiveEngine != 0L) {
                GLRenderContext.acquire();
                this.nativeLocalEngine = nativeCreate(this.nativeLiveEngine);
                // The wrapper gets the caller's callback before the native callback handle is
                // built from it, so the native side is bound to an object that already has a
                // delegate.
                this.localEngineCallback = new LocalEngineCallbackImpl();
                this.localEngineCallback.registerCallback(localEngineCallback);
                this.engineCallback = new EngineCallback();
                this.nativeCallback =
                        engineCallback.createNativeLocalCallback(this.localEngineCallback, audioDeviceErrorCallback);
                nativeRegisterCallback(this.nativeLocalEngine, this.nativeCallback);
                // A null or empty parameter string reaches native code as an empty string; the
                // version string comes from EngineSdk.
                nativeInit(this.nativeLocalEngine, client.getNativeLiveClient(), serverType,
                        TextUtils.isEmpty(engineParam) ? "" : engineParam, EngineSdk.version());
                this.deviceEngine = new DeviceEngineImpl();
                this.audioRenderModule = new YLAudioRenderModuleImpl();
                this.appContext = EngineManager.getInstance().getAppContext();
                // The recorder reports back to this object, which relays onRecordError and
                // onRecordFileReady to the callback wrapper.
                this.screenRecorder = new ScreenRecorder(this);
            } else {
                Logger.e(TAG, "nativeLiveEngine is null when creating local engine");
            }

            return 0;
        }
    }

    @Override
    public void onRecordError(int what, int ext1) {
        if (localEngineCallback != null) {
            localEngineCallback.onRecordError(what, ext1);
        }
    }

    @Override
    public void onRecordFileReady(String filePath) {
        if (localEngineCallback != null) {
            localEngineCallback.onRecordFileReady(filePath);
            Logger.i(TAG, "onRecordFileReady: filePath:" + filePath);
        }
    }

    /**
     * A view of the wrong type throws IllegalArgumentException instead of returning an error code.
     * The view is claimed and initialised inside the lock, so a second open while a view is held
     * returns -1. Capture then starts outside the lock with the configured size and rate, by
     * default 640x480 at 15 fps.
     */
    public int openCamera(View view, CameraEventsHandler eventsHandler) {
        if (nativeLocalEngine == 0L) {
            Logger.e(TAG, "openCamera: nativeLocalEngine is null");
            return -1;
        } else if (!(view instanceof TextureViewRenderer)) {
            throw new IllegalArgumentException("view must be instance of TextureViewRenderer");
        } else {
            synchronized (cameraViewLock) {
                if (cameraView != null) {
                    Logger.e(TAG, "openCamera: camera is already opened");
                    return -1;
                }
                cameraView = (TextureViewRenderer) view;
                cameraView.init();
            }
            cameraCapturer.startCapture(cameraWidth, cameraHeight, cameraFps, cameraView, eventsHandler);
            return 0;
        }
    }

    public int pauseScreenRecord() {
        if (nativeLocalEngine == 0L) {
            Logger.e(TAG, "pauseScreenRecord: nativeLocalEngine is null");
            return -1;
        }
        return screenRecorder.pauseRecord();
    }

    /**
     * Replaces the delegate in the existing wrapper rather than building a new native callback.
     * Returns -1 only before initLocalEngine has created the wrapper; destroy does not clear it,
     * so the call still returns 0 afterwards.
     */
    public int registerEngineCallback(LocalEngineCallback engineCallback) {
        if (this.localEngineCallback == null) {
            Logger.e(TAG, "local engine had not created yet");
            return -1;
        } else {
            this.localEngineCallback.registerCallback(engineCallback);
            return 0;
        }
    }

    /**
     * Creates the media player engine on first use. Only one callback pair may be registered this
     * way: if the engine already has one, the call returns -1 and keeps the existing pair.
     */
    public int registerPlayerCallback(MediaPlayerCallback callback, MediaPlayerFirstFrameCallback firstFrameCallback) {
        if (mediaPlayerEngine == null) {
            mediaPlayerEngine = new MediaPlayerEngineImpl();
            if (mediaPlayerEngine.initNative() < 0) {
                return -1;
            }
        }
        if (mediaPlayerEngine.hasRegisterCallback()) {
            return -1;
        }
        mediaPlayerEngine.registerCallback(callback, firstFrameCallback);
        return 0;
    }

    /**
     * Shares the lazily created player engine with registerPlayerCallback, but adds to a list and
     * returns the engine's own result code.
     */
    public int registerPlayerCallbackToList(MediaPlayerCallback callback) {
        if (mediaPlayerEngine == null) {
            mediaPlayerEngine = new MediaPlayerEngineImpl();
            if (mediaPlayerEngine.initNative() < 0) {
                return -1;
            }
        }
        return mediaPlayerEngine.registerCallbackToList(callback);
    }

    public int resumeScreenRecord() {
        if (nativeLocalEngine == 0L) {
            Logger.e(TAG, "resumeScreenRecord: nativeLocalEngine is null");
            return -1;
        }
        return screenRecorder.resumeRecord();
    }

    /**
     * Not guarded by the engine handle: it reaches the capturer even before init or after destroy,
     * and it always returns 0.
     */
    public int setCameraRotation(int rotation) {
        cameraCapturer.setRotation(rotation);
        return 0;
    }

    public void setCaptureDevice(boolean isOpen) {
        if (cameraCapturer != null) {
            cameraCapturer.setCaptureDevice(isOpen);
        }
    }

    public int setPermissionData(Intent intent) {
        if (nativeLocalEngine == 0L) {
            Logger.e(TAG, "setPermissionData: nativeLocalEngine is null");
            return -1;
        }
        return screenRecorder.setPermissionData(intent);
    }

    /**
     * Runs on the camera capturer and returns its result, without checking the engine handle.
     */
    public int startFaceCheck(FaceCheckCallback callback) {
        Logger.i(TAG, "startFaceCheck");

        if (cameraCapturer != null) {
            return cameraCapturer.startFaceCheck(callback);
        }
        return -1;
    }

    /**
     * Besides the caller's paths and crop, the recorder receives screenCaptureFps and the
     * encode-sync flag taken from the engine parameters.
     */
    public int startScreenRecord(
            String screenShotSavePath,
            String screenRecordSavePath,
            ScreenRecordCropConfig cropConfig) {
        if (nativeLocalEngine == 0L) {
            Logger.e(TAG, "startScreenRecord: nativeLocalEngine is null");
            return -1;
        }
        return screenRecorder.startRecord(screenShotSavePath, screenRecordSavePath, cropConfig, screenCaptureFps, enableVideoEncodeSyncStrategy);
    }

    public int stopFaceCheck() {
        Logger.i(TAG, "stopFaceCheck");

        if (cameraCapturer != null) {
            return cameraCapturer.stopFaceCheck();
        }
        return -1;
    }

    public int stopScreenRecord(Boolean saveFile) {
        if (nativeLocalEngine == 0L) {
            Logger.e(TAG, "stopScreenRecord: nativeLocalEngine is null");
            return -1;
        }
        return screenRecorder.stopRecord(saveFile);
    }

    /**
     * Returns -1 when neither registration method has created a player engine yet.
     */
    public int unregisterCallbackFromList(MediaPlayerCallback callback) {
        if (mediaPlayerEngine != null) {
            return mediaPlayerEngine.unregisterCallbackFromList(callback);
        } else {
            Logger.e(TAG, "media engine had not created yet");
            return -1;
        }
    }
}
