/*
 * Drives one camera2 device from choosing a camera to delivering frames. openCamera picks the
 * requested camera id or the first listed one, sizes a YUV ImageReader with choosePreviewSize and
 * opens the device. onOpened then runs startPreview, which builds one preview request aimed at
 * both the TextureView surface and the reader's surface and creates a session with
 * CameraSessionStateCallback. Each reader frame goes through onImageAvailable, which copies out
 * the Y, U and V planes, closes the image and hands the copies to camera2Listener. Camera, reader
 * and session callbacks are posted to backgroundHandler, which nothing in this class creates; stop
 * tears down the session, device, reader and thread.
 */
package com.vallenix.android.zebraenglish.misc.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;

import java.nio.ByteBuffer;
import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.Camera2Listener;

/**
 * Opens one camera with camera2, shows its preview on a TextureView and hands every preview frame,
 * as Y, U and V planes, to a Camera2Listener. The owner starts the background thread and opens
 * the camera (or waits for the surface through surfaceTextureListener), and calls stop when done.
 */
public final class Camera2Helper {
    private static final String TAG = "Camera2Helper";

    /** What the owner sets before building the helper. */
    public static final class Builder {
        public Camera2Listener camera2Listener;
        /**
         * Upper bound compared as x against a size's long side and y against its short side; null
         * means no upper bound.
         */
        public Point maxPreviewSize;
        /**
         * Lower bound, read the same way as maxPreviewSize: x against the long side, y against the
         * short side; null means none.
         */
        public Point minPreviewSize;
        /**
         * Camera id to open; when it is null or not among the ids CameraManager lists, openCamera
         * uses the first listed id instead.
         */
        public String specificCameraId;
        public Context context;
        public TextureView previewDisplayView;
        /**
         * Size of the preview view, used only for its aspect ratio when a preview size is picked.
         */
        public Point previewViewSize;
        /**
         * Display rotation counted in quarter turns, since layoutOrientation multiplies it by 90.
         */
        public int rotation;
    }

    public Camera2Listener camera2Listener;
    public Context context;
    public TextureView textureView;
    public CameraDevice cameraDevice;
    public CameraCaptureSession captureSession;
    public CaptureRequest.Builder captureRequestBuilder;
    /**
     * Handler for the camera, session and frame callbacks; it is created by the owner together
     * with backgroundThread, and stop nulls both.
     */
    public Handler backgroundHandler;
    public HandlerThread backgroundThread;
    /**
     * Built around this helper; the owner attaches it to the TextureView.
     */
    public final TextureView.SurfaceTextureListener surfaceTextureListener = new Camera2TextureListener(this);

    private final Point maxPreviewSize;
    private final Point minPreviewSize;
    private final String specificCameraId;
    private final int rotation;
    /**
     * Not final because onSurfaceSizeChanged replaces it.
     */
    private Point previewViewSize;
    /**
     * Recreated by each openCamera and closed by stop.
     */
    private ImageReader imageReader;
    /**
     * The chosen YUV size, shared by the reader, the preview texture buffer and every frame passed
     * to the listener.
     */
    private Size previewSize;
    /**
     * The id actually opened, which can differ from specificCameraId.
     */
    private String cameraId;

    /**
     * Takes a snapshot of the builder: later changes to it do not reach the helper, and
     * previewDisplayView becomes textureView.
     */
    public Camera2Helper(Builder builder, DefaultConstructorMarker marker) {
        this.camera2Listener = builder.camera2Listener;
        this.context = builder.context;
        this.textureView = builder.previewDisplayView;
        this.maxPreviewSize = builder.maxPreviewSize;
        this.minPreviewSize = builder.minPreviewSize;
        this.specificCameraId = builder.specificCameraId;
        this.previewViewSize = builder.previewViewSize;
        this.rotation = builder.rotation;
    }

    /**
     * Skips opening when a device is already held; the lock orders this against openCamera and
     * stop.
     */
    public synchronized void onSurfaceAvailable() {
        if (cameraDevice == null) {
            openCamera();
        }
    }

    /**
     * Only records the size; it affects the next openCamera's size choice, not a session already
     * running.
     */
    public void onSurfaceSizeChanged(int width, int height) {
        previewViewSize = new Point(width, height);
    }

    /**
     * Opens the chosen camera on the background handler. A missing camera permission or camera
     * reaches the listener as onError.
     */
    @SuppressLint("MissingPermission")
    public synchronized void openCamera() {
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            String id = specificCameraId;
            // An empty camera list throws an index exception here, which the RuntimeException
            // catch below reports through onError.
            if (id == null || !Arrays.asList(manager.getCameraIdList()).contains(id)) {
                id = manager.getCameraIdList()[0];
            }
            cameraId = id;
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            // Only YUV_420_888 sizes are offered because the reader below produces that format.
            previewSize = choosePreviewSize(map.getOutputSizes(ImageFormat.YUV_420_888));
            // Room for two images lets acquireLatestImage in onImageAvailable drop an older frame
            // in favour of the newest.
            imageReader = ImageReader.newInstance(previewSize.getWidth(), previewSize.getHeight(), ImageFormat.YUV_420_888, 2);
            imageReader.setOnImageAvailableListener(this::onImageAvailable, backgroundHandler);
            Integer sensor = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
            final boolean isMirror = facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT;
            // Worked once here so the same value reaches the listener in onOpened; a missing
            // sensor orientation counts as 0.
            final int orientation = layoutOrientation(sensor == null ? 0 : sensor, isMirror);
            // The device arrives asynchronously on backgroundHandler, and nothing is started until
            // onOpened.
            manager.openCamera(id, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice camera) {
                    // Holding the lock keeps stop from running while the device is stored and the
                    // session is being set up.
                    synchronized (Camera2Helper.this) {
                        cameraDevice = camera;
                        startPreview();
                    }
                    if (camera2Listener != null) {
                        camera2Listener.onCameraOpened(camera, cameraId, previewSize, orientation, isMirror);
                    }
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                    // Clearing cameraDevice lets a later onSurfaceAvailable open the camera again.
                    camera.close();
                    cameraDevice = null;
                    if (camera2Listener != null) {
                        camera2Listener.onCameraClosed();
                    }
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                    camera.close();
                    cameraDevice = null;
                    if (camera2Listener != null) {
                        camera2Listener.onError(new Exception("camera error " + error));
                    }
                }
            }, backgroundHandler);
        } catch (CameraAccessException | RuntimeException e) {
            Log.e(TAG, "openCamera: ", e);
            if (camera2Listener != null) {
                camera2Listener.onError(e);
            }
        }
    }

    /**
     * Closes the session, the camera and the frame reader, and ends the background thread.
     */
    public synchronized void stop() {
        // The session is ended before its device, and the reader's surface is released only after
        // both are closed.
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
            // onCameraClosed is sent only when a device was actually held.
            if (camera2Listener != null) {
                camera2Listener.onCameraClosed();
            }
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
        if (backgroundThread != null) {
            // quitSafely still runs messages already queued on the thread before its looper ends.
            backgroundThread.quitSafely();
            backgroundThread = null;
            backgroundHandler = null;
        }
    }

    private void startPreview() {
        try {
            // If the TextureView has no surface yet, getSurfaceTexture gives null and the
            // exception is caught below and reported as onError.
            SurfaceTexture texture = textureView.getSurfaceTexture();
            // Sizing the texture buffer to previewSize keeps preview frames the same size as
            // reader frames.
            texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
            Surface previewSurface = new Surface(texture);
            captureRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            captureRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            captureRequestBuilder.addTarget(previewSurface);
            // With both targets, every preview frame also reaches the reader and so
            // onImageAvailable.
            captureRequestBuilder.addTarget(imageReader.getSurface());
            // The session's output list has to include every surface the request targets.
            cameraDevice.createCaptureSession(Arrays.asList(previewSurface, imageReader.getSurface()),
                    new CameraSessionStateCallback(this), backgroundHandler);
        } catch (CameraAccessException | RuntimeException e) {
            Log.e(TAG, "startPreview: ", e);
            if (camera2Listener != null) {
                camera2Listener.onError(e);
            }
        }
    }

    private void onImageAvailable(ImageReader reader) {
        // acquireLatestImage drops older queued frames and returns null when none is ready.
        Image image = reader.acquireLatestImage();
        if (image == null) {
            return;
        }
        Image.Plane[] planes = image.getPlanes();
        // Each plane is copied because its buffer belongs to the image and becomes unusable once
        // the image is closed below.
        byte[] y = copy(planes[0].getBuffer());
        byte[] u = copy(planes[1].getBuffer());
        byte[] v = copy(planes[2].getBuffer());
        // Only the Y row stride is passed on; the arrays hold each plane as laid out in its
        // buffer, row padding included.
        int stride = planes[0].getRowStride();
        image.close();
        if (camera2Listener != null) {
            camera2Listener.onImageCaptured(y, u, v, previewSize, stride);
        }
    }

    /**
     * Reads from the buffer's position to its limit, advancing the position.
     */
    private static byte[] copy(ByteBuffer buffer) {
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return bytes;
    }

    /**
     * The largest size within the min and max bounds whose shape is closest to the view's; the
     * first offered size when none fits.
     */
    private Size choosePreviewSize(Size[] sizes) {
        Size best = null;
        // 0 when the view size is unknown, which makes closer compare sizes by area alone.
        float viewRatio = previewViewSize != null && previewViewSize.x > 0 && previewViewSize.y > 0
                ? (float) Math.max(previewViewSize.x, previewViewSize.y) / Math.min(previewViewSize.x, previewViewSize.y)
                : 0f;
        for (Size size : sizes) {
            int longSide = Math.max(size.getWidth(), size.getHeight());
            int shortSide = Math.min(size.getWidth(), size.getHeight());
            // Example with max 1920x1080: 3840x2160 is skipped; among 1920x1080 (ratio 1.78),
            // 1440x1080 (1.33) and 1280x720 (1.78), a 2340x1080 view (2.17) rules out 1440x1080,
            // and the tie on ratio goes to the larger 1920x1080.
            if (maxPreviewSize != null && (longSide > maxPreviewSize.x || shortSide > maxPreviewSize.y)) {
                continue;
            }
            if (minPreviewSize != null && (longSide < minPreviewSize.x || shortSide < minPreviewSize.y)) {
                continue;
            }
            if (best == null || closer(size, best, viewRatio)) {
                best = size;
            }
        }
        // When the bounds reject every size, the first offered size is used anyway; an empty array
        // throws here and openCamera reports it through onError.
        return best != null ? best : sizes[0];
    }

    /**
     * The smaller distance from the view ratio wins; on an exact tie, or with no view ratio, the
     * larger pixel count wins, multiplied as long so large sizes don't overflow.
     */
    private static boolean closer(Size size, Size best, float viewRatio) {
        if (viewRatio > 0f) {
            float d1 = Math.abs(ratio(size) - viewRatio);
            float d2 = Math.abs(ratio(best) - viewRatio);
            if (d1 != d2) {
                return d1 < d2;
            }
        }
        return (long) size.getWidth() * size.getHeight() > (long) best.getWidth() * best.getHeight();
    }

    /**
     * Long side over short side, always at least 1, so portrait and landscape sizes compare alike.
     */
    private static float ratio(Size size) {
        return (float) Math.max(size.getWidth(), size.getHeight()) / Math.min(size.getWidth(), size.getHeight());
    }

    /**
     * Degrees a frame must turn to stand upright on screen, from the sensor orientation and the
     * display rotation.
     */
    private int layoutOrientation(int sensorOrientation, boolean isMirror) {
        // Examples: back camera with sensor 90 and rotation 1 gives (90 - 90 + 360) % 360 = 0;
        // front camera with sensor 270 and rotation 0 gives (360 - 270) % 360 = 90.
        int degrees = rotation * 90;
        return isMirror ? (360 - (sensorOrientation + degrees) % 360) % 360
                : (sensorOrientation - degrees + 360) % 360;
    }
}
