/*
 * Every camera open and release is posted to one HandlerThread, so the Camera and its
 * SurfaceTexture are created, used and freed on that thread only, in the order requests were
 * posted. Page lifecycle events and the pauseByCustom and resumeByCustom calls only post such
 * requests; pausedByCustom and destroyed are volatile flags set on the caller's thread and re-read
 * when a posted request runs. Preview frames come back on the camera thread, where onPreviewFrame
 * throttles them and starts an IO coroutine that turns the NV21 bytes into a rotated Bitmap with
 * toBitmap and passes it to onFrame. On destroy, a release is posted before the thread quits, and
 * pending frame work is cancelled.
 */
package com.vallenix.android.zebraenglish.presenter.eyeprotect

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.graphics.YuvImage
import android.hardware.Camera
import android.os.Handler
import android.os.HandlerThread
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.AppContextProvider
import unnamed.Logger

/**
 * 描述：隐藏的前置摄像头：不显示预览，只把预览帧转成 Bitmap 交给 [onFrame]（护眼的人脸距离识别）。
 *
 * The front camera is opened on its own thread with an off-screen texture, so nothing is shown.
 * At most one frame is handed on at a time, and no more often than every [FRAME_INTERVAL_MS].
 * With [cameraLifecycleGuardEnable] the camera is released whenever the page pauses and opened
 * again when it resumes; without it the camera stays open from creation until the page is
 * destroyed. [pauseByCustom]/[resumeByCustom] release and reopen it when the user pauses.
 */
class HideCameraPresenter(
    lifecycleOwner: LifecycleOwner,
    private val cameraLifecycleGuardEnable: Boolean,
    private val onFrame: suspend (Bitmap?) -> Unit
) {
    companion object {
        private const val TAG = "HideCameraPresenter"
        /**
         * Minimum gap between two frames handed to onFrame.
         */
        private const val FRAME_INTERVAL_MS = 1000L
        /**
         * Together with PREVIEW_HEIGHT, the pixel count (640 x 480 = 307200) that openCamera
         * matches the preview size against.
         */
        private const val PREVIEW_WIDTH = 640
        private const val PREVIEW_HEIGHT = 480
        /**
         * Quality of the intermediate JPEG made in toBitmap.
         */
        private const val JPEG_QUALITY = 80

        /** Stops the preview and releases [camera]; a camera already released is ignored. */
        @JvmStatic
        fun closeCamera(camera: Camera) {
            try {
                // The callback is cleared first so no frame arrives while the preview is being
                // stopped.
                camera.setPreviewCallback(null)
                camera.stopPreview()
                camera.release()
            } catch (e: Exception) {
                Logger.tag(TAG).log("closeCamera failed: ${e.message}")
            }
        }
    }

    /**
     * A weak reference keeps this presenter from holding the page in memory; resumeByCustom does
     * nothing once the page is gone.
     */
    private val lifeOwnerIns = WeakReference(lifecycleOwner)
    /**
     * Started at construction and ended only by destroy.
     */
    private val cameraThread = HandlerThread("HideCamera").apply { start() }
    private val cameraHandler = Handler(cameraThread.looper)
    /**
     * With a SupervisorJob, a frame job that throws does not cancel the scope for later frames.
     */
    private val frameScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * True from the moment a frame is accepted until its onFrame call returns, so frames never
     * overlap.
     */
    private val frameBusy = AtomicBoolean(false)

    /**
     * camera and texture are read and written only inside runnables posted to cameraThread.
     */
    private var camera: Camera? = null
    private var texture: SurfaceTexture? = null
    private var cameraOrientation = 0
    private var lastFrameTime = 0L

    /**
     * Set on the caller's thread and read on the camera thread and in frame callbacks.
     */
    @Volatile
    private var pausedByCustom = false

    @Volatile
    private var destroyed = false

    init {
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                if (cameraLifecycleGuardEnable && !pausedByCustom) {
                    openCamera()
                }
            }

            override fun onPause(owner: LifecycleOwner) {
                if (cameraLifecycleGuardEnable) {
                    releaseCamera()
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                destroy()
            }
        })
        // Without the guard the camera opens now; with it, the resume callback above opens it
        // (at once when the page is already resumed).
        if (!cameraLifecycleGuardEnable) {
            openCamera()
        }
    }

    fun pauseByCustom() {
        // The flag is set before the release is posted, so an open already queued sees it and
        // returns without opening.
        pausedByCustom = true
        releaseCamera()
    }

    fun resumeByCustom() {
        pausedByCustom = false
        val owner = lifeOwnerIns.get() ?: return
        // With the guard on, a page in the background keeps the camera closed until it resumes.
        if (!cameraLifecycleGuardEnable || owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            openCamera()
        }
    }

    private fun openCamera() {
        // Checked here and again inside the posted block, because destroy can run between posting
        // and running.
        if (destroyed) return
        cameraHandler.post {
            // camera != null stops a second open when a lifecycle resume and resumeByCustom both
            // post one.
            if (camera != null || destroyed || pausedByCustom) return@post
            val context: Context = AppContextProvider.getAppContext() ?: return@post
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                Logger.tag(TAG).log("openCamera: no camera permission")
                return@post
            }
            val cameraId = findFrontCamera() ?: run {
                Logger.tag(TAG).log("openCamera: no front camera")
                return@post
            }
            try {
                // Opened on the camera thread, so preview callbacks are delivered on that thread's
                // looper.
                val opened = Camera.open(cameraId)
                camera = opened
                val info = Camera.CameraInfo()
                Camera.getCameraInfo(cameraId, info)
                cameraOrientation = info.orientation
                val parameters = opened.parameters
                parameters.previewFormat = ImageFormat.NV21
                // Picks the size closest in pixel count: of 1280x720 (off by 614400), 640x480 (off
                // by 0) and 320x240 (off by 230400), 640x480 wins; without a list the camera's
                // default size stays.
                parameters.supportedPreviewSizes
                    ?.minByOrNull { Math.abs(it.width * it.height - PREVIEW_WIDTH * PREVIEW_HEIGHT) }
                    ?.let { parameters.setPreviewSize(it.width, it.height) }
                opened.parameters = parameters
                // The preview needs a target surface to run; this texture is never attached to a
                // view, so nothing is drawn on screen.
                val surfaceTexture = SurfaceTexture(0)
                texture = surfaceTexture
                opened.setPreviewTexture(surfaceTexture)
                opened.setPreviewCallback { data, cam -> onPreviewFrame(data, cam) }
                opened.startPreview()
                texture = surfaceTexture
                camera = opened
            } catch (e: Exception) {
                // On failure, anything opened is released and cleared, so a later openCamera can
                // try again from scratch.
                Logger.tag(TAG).log("openCamera failed: ${e.message}")
                camera?.let { closeCamera(it) }
                camera = null
                texture?.release()
                texture = null
            }
        }
    }

    private fun releaseCamera() {
        cameraHandler.post {
            // Posted so it runs after any open already queued, on the thread that owns camera.
            camera?.let { closeCamera(it) }
            camera = null
            texture?.release()
            texture = null
        }
    }

    private fun destroy() {
        // Set first so opens still queued return without opening.
        destroyed = true
        releaseCamera()
        // quitSafely lets the release posted just above run before the looper stops.
        cameraThread.quitSafely()
        // Cancels frame conversions and onFrame calls still pending.
        frameScope.cancel()
    }

    private fun findFrontCamera(): Int? {
        val info = Camera.CameraInfo()
        // Returns the first front-facing id, or null when there is none.
        for (id in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(id, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return id
            }
        }
        return null
    }

    private fun onPreviewFrame(data: ByteArray?, cam: Camera?) {
        // Frames arriving after a pause or destroy are dropped.
        if (data == null || cam == null || destroyed || pausedByCustom) return
        val now = System.currentTimeMillis()
        // The time check runs before the busy flag is taken. Example: a frame at 1500 ms after one
        // accepted at 1000 ms is dropped; one at 2000 ms is taken only if the earlier onFrame has
        // returned.
        if (now - lastFrameTime < FRAME_INTERVAL_MS || !frameBusy.compareAndSet(false, true)) return
        lastFrameTime = now
        // Reading parameters can throw once the camera is released; in that case the busy flag is
        // given back below.
        val size = try {
            cam.parameters.previewSize
        } catch (e: Exception) {
            null
        }
        if (size == null) {
            frameBusy.set(false)
            return
        }
        // Copied so the coroutine owns its bytes apart from the array the camera passed in.
        val frame = data.copyOf()
        // Captured now so a reopen on the camera thread cannot change the value during conversion.
        val orientation = cameraOrientation
        frameScope.launch {
            try {
                onFrame(toBitmap(frame, size.width, size.height, orientation))
            } finally {
                frameBusy.set(false)
            }
        }
    }

    /** NV21 preview bytes to an upright, unmirrored Bitmap; null when the frame can't be decoded. */
    private fun toBitmap(nv21: ByteArray, width: Int, height: Int, orientation: Int): Bitmap? {
        return try {
            val out = ByteArrayOutputStream()
            // NV21 is compressed to JPEG over the full frame and decoded back, since BitmapFactory
            // cannot read raw NV21.
            YuvImage(nv21, ImageFormat.NV21, width, height, null).compressToJpeg(Rect(0, 0, width, height), JPEG_QUALITY, out)
            val bytes = out.toByteArray()
            val decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
            val matrix = Matrix().apply {
                // Rotating by the sensor orientation turns, for example, a 640x480 frame with
                // orientation 270 into a 480x640 bitmap.
                postRotate(orientation.toFloat())
                // The front camera sees the child mirrored.
                postScale(-1f, 1f)
            }
            val upright = Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
            // createBitmap can return its source unchanged, which must not be recycled in that
            // case.
            if (upright !== decoded) {
                decoded.recycle()
            }
            upright
        } catch (e: Exception) {
            // Any failure in the conversion reaches onFrame as a null Bitmap.
            Logger.tag(TAG).log("toBitmap failed: ${e.message}")
            null
        }
    }
}
