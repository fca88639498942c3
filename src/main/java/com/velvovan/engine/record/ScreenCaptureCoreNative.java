/*
 * Bridges a native screen-capture object to Android screen capture. A ScreenRenderSource built
 * from the MediaProjection permission Intent renders the screen, and an OutputBufferFilter
 * attached on the source's render thread reads frames back as bytes. Each ARGB frame is then
 * handed to nativeOnNewFrame together with the handle given at construction.
 * initWithPermissionData creates the source and replaces any earlier one; startCapture and
 * stopCapture return -1 until it exists. Projection stop and capture errors are reported through
 * nativeOnError, and release() tears down the source and filter and zeroes the handle.
 */
package com.velvovan.engine.record;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.vallenix.engine.common.Logger;
import com.vallenix.engine.render.filter.OutputBufferFilter;
import com.vallenix.engine.render.source.ScreenRenderSource;
import com.vallenix.engine.render.source.ScreenRenderSourceCallback;
import com.vallenix.engine.sdk.impl.EngineManager;

import org.webrtc.ThreadUtils;

public class ScreenCaptureCoreNative {
    private final String TAG = "ScreenCaptureCoreNative";
    /**
     * Handle of the native peer. Every callback checks it for 0 before calling native code, and
     * release() sets it to 0, so frames or errors arriving later are dropped.
     */
    private long nativeHandle = 0;
    private ScreenRenderSource screenRenderSource;
    /**
     * Created lazily on the render thread by startCapture and released there by
     * releaseCaptureAndGLResource. It is reused across captures, so its output size is fixed by
     * the first startCapture after it is created; later sizes are ignored.
     */
    private OutputBufferFilter outputBufferFilter;

    public ScreenCaptureCoreNative(long nativeHandle) {
        this.nativeHandle = nativeHandle;
    }

    private native int nativeOnError(long nativeHandle, int level, int code);
    private native int nativeOnNewFrame(long nativeHandle, byte[] data, int width, int height, int rotation, long timeStampNs);

    /**
     * Screen capture error level
     */
    public enum ErrorLevel {
        /**
         * Ordinals are the values exchanged with native code: they are sent to nativeOnError and
         * decoded by index in ScreenRecordV5.convertErrorLevel. kErrorNeedRestartApp is 0 and
         * kErrorNeedNone is 7, so reordering or inserting constants changes what every level
         * means.
         */
        kErrorNeedRestartApp,     // Need to restart the application
        kErrorNeedRestartSystem,  // Need to restart the system
        kErrorNeedReRecord,       // Need to re-record
        kErrorNeedReCreate,       // Need to re-create
        kErrorNeedStop,           // Need to stop
        kErrorNeedPause,          // Need to pause
        kErrorNeedRetry,          // Need to retry
        kErrorNeedNone            // No need to do anything
    }

    /**
     * Init capture with permission data
     * @param permissionData The screen capture permission intent
     */
    private int initWithPermissionData(Intent permissionData) {
        // Returns before any teardown, so a null Intent leaves an earlier source and capture in
        // place.
        if (permissionData == null) {
            Logger.e(TAG, "ScreenCaptureCoreNative initWithPermissionData failed, permissionData is null");
            return -1;
        }
        // release the resource if there are already one
        releaseCaptureAndGLResource();
        // create the screenRenderSource
        screenRenderSource = new ScreenRenderSource(EngineManager.getInstance().getAppContext(), permissionData, new MediaProjection.Callback() {
            @Override
            public void onStop() {
                super.onStop();
                Logger.e(TAG, "ScreenCaptureCoreNative onStop, mediaProjection stopped");
                if (nativeHandle != 0) {
                    // Reported as kErrorNeedRestartSystem (ordinal 1) with code -1; unlike the
                    // error callback below, resources are not released here.
                    nativeOnError(nativeHandle, ErrorLevel.kErrorNeedRestartSystem.ordinal(), -1);
                }
            }
        }, new ScreenRenderSourceCallback() {
            @Override
            public void onScreenCaptureError(int errorCode) {
                Logger.e(TAG, "ScreenCaptureCoreNative onScreenCaptureError, type: " + errorCode);
                if (nativeHandle != 0) {
                    nativeOnError(nativeHandle, ErrorLevel.kErrorNeedRestartSystem.ordinal(), -2);
                }
                // Tears down the source after reporting code -2, so startCapture and stopCapture
                // return -1 until initWithPermissionData runs again.
                releaseCaptureAndGLResource();
            }
        });
        Logger.d(TAG, "ScreenCaptureCoreNative initWithPermissionData called, screenRenderSource created");
        return 0;
    }

    /**
     * Release the capture source and the GL resources
     */
    private void releaseCaptureAndGLResource() {
        if (screenRenderSource == null) {
            return;
        }
        // release the filter resource
        Handler glHandler = screenRenderSource.getHandler();
        // The filter belongs to the source's render thread, so it is released there.
        // invokeAtFrontUninterruptibly blocks until the runnable has run, which ensures the filter
        // is gone before the source that owns this handler is released below.
        ThreadUtils.invokeAtFrontUninterruptibly(glHandler, new Runnable() {
            @Override
            public void run() {
                if (outputBufferFilter != null) {
                    outputBufferFilter.release();
                    outputBufferFilter = null;
                }
                Logger.i(TAG, "ScreenCaptureCoreNative releaseCaptureAndGLResource release all filter resource in render thread !");
            }
        });
        // release the screenRenderSource
        screenRenderSource.release();
        screenRenderSource = null;
        Logger.i(TAG, "ScreenCaptureCoreNative releaseCaptureAndGLResource release complete !");
    }
    /**
     * 释放资源
     */
    public void release() {
        Logger.i(TAG, "ScreenCaptureCoreNative release");
        releaseCaptureAndGLResource();
        // Zeroed after teardown so any callback still in flight skips its native call.
        nativeHandle = 0;
    }

    /**
     * 开始截屏，对外调用接口
     */
    public int startCapture(int outputWidth, int outputHeight, int fps) {
        if (screenRenderSource == null) {
            Logger.e(TAG, "ScreenCaptureCoreNative startCapture failed, screenCapturerAndroid is null");
            return -1;
        }
        // 初始化输出滤镜
        screenRenderSource.executeOnRenderThread(new Runnable() {
            @Override
            public void run() {
                if (outputBufferFilter != null) {
                    // 已经初始化过了，无需重复初始化
                    return;
                }
                outputBufferFilter = new OutputBufferFilter(outputWidth, outputHeight, new OutputBufferFilter.OutputBufferCallback() {
                    @Override
                    public void onBufferReady(byte[] data, int width, int height, long colorspaceFourcc, int rotation, long ptsUS, int lengthYUV) {
                        // Frames arriving after release() stop here. Frames whose fourcc is not
                        // the ARGB value are logged and skipped, so only ARGB bytes reach
                        // nativeOnNewFrame.
                        if (nativeHandle != 0) {
                            // 1111970369L is FOURCC_ARGB
                            if (1111970369L != colorspaceFourcc) {
                                Logger.d(TAG, "ScreenCaptureCoreNative onBufferReady, colorspaceFourcc is not FOURCC_ARGB, colorspaceFourcc: " + colorspaceFourcc);
                                return;
                            }
                            // 收到截屏数据时调用native层函数处理数据
                            nativeOnNewFrame(nativeHandle, data, width, height, rotation, ptsUS);
                        }
                    }
                });
                // 设置过滤器
                screenRenderSource.addTarget(outputBufferFilter);
            }
        });

        Context context = EngineManager.getInstance().getAppContext();
        // 通过DisplayMetrics获取屏幕信息
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // getRealMetrics gives the full physical display size including system bars. For a
        // 1080x2400 display and an output of 720x1280, setDestVideoSize receives 1080, 2400, 720,
        // 1280.
        wm.getDefaultDisplay().getRealMetrics(metrics);
        Logger.i(TAG, "ScreenCaptureCoreNative initMediaProjectionAndVirtualDisplay: get screen info by DisplayMetrics, screenInfo width: " + metrics.widthPixels + " height: " + metrics.heightPixels);
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        // set the dest video size
        screenRenderSource.setDestVideoSize(screenWidth, screenHeight, outputWidth, outputHeight);
        // Capture starts at the full screen size; the requested output size reaches the source
        // only through setDestVideoSize above.
        screenRenderSource.startCapture(screenWidth, screenHeight, fps);
        return 0;
    }

    /**
     * stop capture
     */
    public int stopCapture() {
        if (screenRenderSource == null) {
            Logger.e(TAG, "ScreenCaptureCoreNative stopCapture failed, screenCaptureAndroid is null");
            return -1;
        }
        // Only stops capture and keeps the source and filter, so startCapture can run again
        // without a new initWithPermissionData.
        screenRenderSource.stopCapture();
        Logger.d(TAG, "ScreenCaptureCoreNative stopCapture called");
        return 0;
    }
}
