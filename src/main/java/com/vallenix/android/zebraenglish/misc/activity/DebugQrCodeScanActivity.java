/*
 * Shows a Camera2 preview on a TextureView and sends every tenth I420 frame to a QR decoding task
 * on a single worker thread. onCreate configures a Camera2Helper with preview size bounds and
 * camera "0", gives it a background HandlerThread, and either opens the camera at once or leaves
 * opening to the helper's surface listener. The helper reports back through Camera2Listener:
 * opening stores the orientation, frames are sampled and queued, and errors and closing are
 * logged. onDestroy stops the helper and clears its references before shutting down the executor.
 */
package com.vallenix.android.zebraenglish.misc.activity;

import android.graphics.Point;
import android.hardware.camera2.CameraDevice;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Size;
import android.view.TextureView;

import androidx.annotation.RequiresApi;

import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity;
import com.vallenix.android.zebraenglish.misc.util.Camera2Helper;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.jetbrains.annotations.Nullable;

import unnamed.ActivitySpeedTracker;
import unnamed.Camera2Listener;
import unnamed.LayoutIds;
import unnamed.Logger;
import unnamed.QrCodeDecodeRunnable;
import unnamed.ViewIds;

public final class DebugQrCodeScanActivity extends ZBBaseActivity implements Camera2Listener {
    public static final int STABILITY;
    /**
     * Counts every delivered frame and is post-incremented on each callback, so the first frame
     * (counter 0) is decoded. After passing Integer.MAX_VALUE it wraps to negative values, and
     * negative multiples of frameInterval still give a zero remainder, so sampling continues.
     */
    public int frameCounter;
    /**
     * Written from the layoutOrientation passed to onCameraOpened.
     */
    public int sensorOrientation;
    @Nullable
    public byte[] lastFrame;
    public ExecutorService imageProcessExecutor;
    public boolean isProcessing;
    public Camera2Helper camera2Helper;
    /**
     * Set to 10 in the constructor: frames 0, 10, 20 and so on are decoded and the nine frames
     * between each pair are dropped.
     */
    public final int frameInterval;

    static {
        STABILITY = 0;
    }

    public DebugQrCodeScanActivity() {
        frameInterval = 10;
    }

    @Override
    @RequiresApi(21)
    public void onImageCaptured(@Nullable byte[] i420y, @Nullable byte[] i420u, @Nullable byte[] i420v, @Nullable Size previewSize, int layoutOrientation) {
        // only every frameInterval-th frame is handed to the decoder
        if (frameCounter++ % frameInterval == 0) {
            ExecutorService executor = imageProcessExecutor;
            // The executor has one thread, so decodes run one at a time in submission order.
            // Sampled frames that arrive during a decode wait in its queue and are not dropped.
            executor.execute(new QrCodeDecodeRunnable(this, layoutOrientation, previewSize, i420y, i420u, i420v));
        }
    }

    @Override
    public void onError(@Nullable Exception e) {
        Logger.tree.error(e);
    }

    @Override
    public void onCameraClosed() {
        Object[] args = new Object[0];
        Logger.tree.log("onCameraClosed", args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // markStart runs before super.onCreate and reportEnd runs in onResume, so the measured
        // span covers creation through the first resume.
        ActivitySpeedTracker.markStart(this);
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_debug_qrcode_scan);
        TextureView textureView = (TextureView) findViewById(ViewIds.scanTexture);
        Camera2Helper.Builder builder = new Camera2Helper.Builder();
        builder.camera2Listener = this;
        // The preview size is bounded between 1280x720 and 1920x1080.
        builder.maxPreviewSize = new Point(1920, 1080);
        builder.minPreviewSize = new Point(1280, 720);
        builder.specificCameraId = "0";
        builder.context = getApplicationContext();
        builder.previewDisplayView = textureView;
        // Width and height are read before the first layout pass, when Android views usually still
        // report 0x0.
        builder.previewViewSize = new Point(textureView.getWidth(), textureView.getHeight());
        builder.rotation = getWindowManager().getDefaultDisplay().getRotation();
        if (builder.previewViewSize == null) {
            Log.e("Camera2Helper", "previewViewSize is null, now use default previewSize");
        }
        if (builder.camera2Listener == null) {
            Log.e("Camera2Helper", "camera2Listener is null, callback will not be called");
        }
        // Throws a NullPointerException with this message if the layout has no scanTexture view.
        Objects.requireNonNull(builder.previewDisplayView, "you must preview on a textureView or a surfaceView");
        Camera2Helper helper = new Camera2Helper(builder, null);
        camera2Helper = helper;
        // The start sequence is guarded by the helper's own lock and runs only while no
        // CameraDevice is held, so the camera is not opened twice.
        synchronized (helper) {
            if (helper.cameraDevice == null) {
                // The camera gets a dedicated looper thread, which keeps its callbacks off the
                // main thread.
                HandlerThread thread = new HandlerThread("CameraBackground");
                thread.start();
                helper.backgroundHandler = new Handler(thread.getLooper());
                helper.backgroundThread = thread;
                TextureView helperView = helper.textureView;
                // isAvailable is true only once the TextureView's SurfaceTexture exists. If it is
                // false, opening is left to the helper's surface listener, which is attached
                // below.
                boolean available = helperView != null && helperView.isAvailable();
                if (available) {
                    helper.openCamera();
                } else {
                    TextureView view = helper.textureView;
                    if (view != null) {
                        view.setSurfaceTextureListener(helper.surfaceTextureListener);
                    }
                }
            }
        }
        // The executor is created after the camera start sequence. Frames are submitted to it from
        // onImageCaptured.
        imageProcessExecutor = Executors.newSingleThreadExecutor();
    }

    @Override
    public void onDestroy() {
        Camera2Helper helper = camera2Helper;
        if (helper != null) {
            // The helper is stopped first so that frame delivery ends before the executor is shut
            // down. The helper's view, listener and context are then nulled, which releases its
            // references to this activity.
            helper.stop();
            helper.textureView = null;
            helper.camera2Listener = null;
            helper.context = null;
        }
        ExecutorService executor = imageProcessExecutor;
        if (executor != null) {
            // shutdown lets decode tasks already queued finish but accepts no new ones.
            executor.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onCameraOpened(@Nullable CameraDevice cameraDevice, @Nullable String cameraId, @Nullable Size previewSize, int layoutOrientation, boolean isMirror) {
        sensorOrientation = layoutOrientation;
        Object[] args = new Object[0];
        Logger.tree.log("onCameraOpened", args);
    }

    @Override
    public void onResume() {
        super.onResume();
        ActivitySpeedTracker.reportEnd(this);
    }
}
