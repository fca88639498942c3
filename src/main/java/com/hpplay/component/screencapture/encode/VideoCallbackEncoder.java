/*
 * Receives encoded video from an asynchronous MediaCodec through its callback methods, forwards
 * codec config data and each encoded frame to the capture listener, optionally writes frames to
 * ScreenRecorder, and reports fps once a second. handleOutputBuffer sets inCallback while it
 * works. release clears running and calls finishRelease, which frees the codec only when no output
 * callback is in progress; otherwise the callback frees it itself on exit. Codec errors and
 * frame-handling errors go through stopWithError, which releases the codec and posts message 100
 * unless markStopped was called. A delay set by setDelay drops frames until it elapses, then
 * resets the codec once.
 */
package com.hpplay.component.screencapture.encode;

import android.annotation.SuppressLint;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.hpplay.component.common.screencupture.IScreenCaptureCallbackListener;
import com.hpplay.component.common.utils.CLog;
import com.hpplay.component.screencapture.recorder.ScreenRecorder;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressLint("NewApi")
public class VideoCallbackEncoder extends MediaCodec.Callback implements MediaEncoder {
    private final static String TAG = "VideoCallbackEncoder";
    public boolean recording = false;
    public volatile boolean running = true;
    public volatile boolean paused;

    public CodecUtils codecUtils;
    public IScreenCaptureCallbackListener callback;
    public int frameCount = 0;
    public long lastFpsTime;
    /**
     * Guards against a double release: the first getAndSet(true) proceeds and every later release
     * attempt returns early.
     */
    public AtomicBoolean releasing = new AtomicBoolean(false);
    public boolean stopped;
    public Handler handler;
    public boolean formatHandled;
    public OnReleaseCompletionListener releaseListener;
    /**
     * Milliseconds, compared against the time since startTime; set by setDelay and cleared to 0 by
     * the first frame that arrives after the delay has passed.
     */
    public volatile int frameDelay;
    /**
     * True while handleOutputBuffer runs; while it is set, finishRelease does nothing and leaves
     * the release to the callback's own exit path.
     */
    public final AtomicBoolean inCallback = new AtomicBoolean(false);

    //用于计算延迟显示的起始时间
    public long startTime = System.currentTimeMillis();

    public VideoCallbackEncoder(IScreenCaptureCallbackListener callback, CodecUtils codecUtils, Handler handler, boolean recording) {
        this.callback = callback;
        this.handler = handler;
        this.codecUtils = codecUtils;
        this.recording = recording;
    }

    /**
     * 调用release后或回调线程执行完毕后调用
     */
    public final void finishRelease() {
        // If an output callback is in flight this returns without releasing; handleOutputBuffer
        // calls in again after clearing inCallback, because running is then false.
        if (!inCallback.get()) {
            CLog.i(TAG, " video encoder release ");
            releaseCodecAsync();
            if (releaseListener != null) {
                releaseListener.onReleaseCompletion();
            }
        }
    }

    /**
     * 释放编码器
     * 未标记停止时开启线程释放编码器，否则直接释放
     */
    public final void releaseCodecAsync() {
        // When not marked stopped, the codec is released on a thread named EncoderRelease, which
        // also drops the codec and callback references. After markStopped, the release runs on the
        // caller's thread and only codecUtils is cleared.
        if (!stopped) {
            Thread thread = new Thread("EncoderRelease") {
                @Override
                public void run() {
                    if (releasing.getAndSet(true)) {
                        CLog.i(TAG, " isEncoderReleasing is true ");
                        return;
                    }
                    CLog.i(TAG, "thread exit encoder ");
                    if (codecUtils != null) {
                        codecUtils.release();
                        releaseReferences();
                    }
                }
            };
            thread.start();
        } else {
            if (releasing.getAndSet(true)) {
                CLog.i(TAG, " isEncoderReleasing is true ");
                return;
            }
            CLog.i(TAG, "reset release encoder.. ");
            if (codecUtils != null) {
                codecUtils.release();
                codecUtils = null;
            }
        }
    }

    public final void releaseReferences() {
        codecUtils = null;
        callback = null;
    }

    @Override
    public void onError(MediaCodec codec, MediaCodec.CodecException e) {
        CLog.i(TAG, CLog.getExceptionStr(e));
        stopWithError(-1, CLog.getExceptionStr(e));
    }

    @Override
    public void onInputBufferAvailable(MediaCodec codec, int index) {
        //Nothing to do
    }

    @Override
    public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
        handleOutputBuffer(codec, index, info);
    }

    @Override
    public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
        try {
            CLog.i(TAG, "---------------  onOutputFormatChanged");
            if (callback != null) {
                // Codec configuration data is delivered with timestamp 0.
                ByteBuffer byteBuffer = codecUtils.getConfigBuffer(format);
                callback.onVideoDataCallback(byteBuffer, codecUtils.videoWidth, codecUtils.videoHeight,
                        codecUtils.getDataType(), 0);
            }
            if (recording) {
                // The recorder receives the output format before its muxer is started.
                ScreenRecorder.getInstance().setVideoFormat(format);
                ScreenRecorder.getInstance().startMuxer();
            }
            //低于 Android P 时，首次格式变化后重置一次编码器
            if (!formatHandled && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                codecUtils.reset();
                formatHandled = true;
            }
        } catch (Exception e) {
            CLog.w(TAG, e);
        }
    }

    public final void handleOutputBuffer(MediaCodec codec, int index, MediaCodec.BufferInfo info) {

        try {
            if (!running) {
                return;
            }
            // Set before the codec is touched, so a concurrent release defers to this callback.
            inCallback.set(true);
            ByteBuffer buffer = codec.getOutputBuffer(index);
            int ret = codecUtils.checkOutputBuffer(buffer, index, info);
            // checkOutputBuffer results -10000 and -10001 skip all further handling of this
            // buffer; 10000 switches to the buffer returned by getConvertedBuffer.
            if (ret != -10001 && ret != -10000) {
                if (ret == 10000) {
                    buffer = codecUtils.getConvertedBuffer();
                }
                frameCount++;
                if (index >= 0) {
                    buffer.rewind();
                    // Once at least 1000 ms have passed, the frame count is sent through onInfo
                    // with code 11 and then reset; e.g. 28 frames since the last report sends
                    // "28".
                    if (System.currentTimeMillis() - lastFpsTime >= 1000) {
                        CLog.i(TAG, "fps ==> " + frameCount);
                        if (callback != null) {
                            callback.onInfo(11, "" + frameCount);
                        }
                        lastFpsTime = System.currentTimeMillis();
                        frameCount = 0;
                        if (paused) {
                            CLog.i(TAG, ".... mirror is pause ....");
                        }
                    }
                    if (running && !paused && callback != null) {
                        // Frames within frameDelay ms of construction are dropped but still
                        // released below; e.g. with a delay of 500, a frame at 300 ms is ignored.
                        if (System.currentTimeMillis() - startTime < frameDelay) {
                            CLog.i(TAG, "   ignore show picture ...");
                        } else {
                            // The first frame past the delay is not delivered: it clears
                            // frameDelay and resets the codec, and only later frames reach the
                            // delivery branch.
                            if (frameDelay > 0) {
                                frameDelay = 0;
                                codecUtils.reset();
                            } else if (frameDelay == 0) {
                                long time = System.currentTimeMillis();
                                if (recording) {
                                    ScreenRecorder.getInstance().writeVideoSample(buffer, info);
                                    // The recorder reads the buffer first, so it is rewound before
                                    // the listener gets it.
                                    buffer.rewind();
                                }
                                // The timestamp is wall-clock time in microseconds (milliseconds
                                // times 1000), not the codec presentation time.
                                callback.onVideoDataCallback(buffer, codecUtils.videoWidth, codecUtils.videoHeight,
                                        codecUtils.getDataType(), time * 1000);
                            }
                        }
                    }
                    // Runs for delivered, delayed and paused frames alike, whenever the index is
                    // non-negative.
                    codecUtils.releaseOutputBuffer(buffer, index);
                }
            }
        } catch (Exception e) {
            CLog.i(TAG, CLog.getExceptionStr(e));
            stopWithError(-1, CLog.getExceptionStr(e));
        }
        // Cleared even after an exception so that a pending release is not held back; if release
        // was called during this callback, it is completed here.
        inCallback.set(false);
        if (!running) {
            finishRelease();
        }
    }

    /**
     * 发生错误时调用，释放编码器并通知错误
     */
    public final void stopWithError(int errCode, String errMsg) {
        CLog.i(TAG, " stopCallback ");
        // Posts message 100 with errCode as arg1 and errMsg as obj; callback is cleared in every
        // case, so no further data is delivered.
        if (handler != null && !stopped) {
            releaseCodecAsync();
            handler.sendMessage(Message.obtain(null, 100, errCode, 0, errMsg));
        }
        callback = null;
    }


    @Override
    public void release(OnReleaseCompletionListener listener) {
        releaseListener = listener;
        // Running is cleared before finishRelease, so if that call returns early, the in-flight
        // handleOutputBuffer completes the release.
        running = false;
        finishRelease();
    }

    /**
     * 设置释放完成监听
     */
    public void setOnReleaseCompletionListener(OnReleaseCompletionListener listener) {
        this.releaseListener = listener;
    }

    @Override
    public void start() {
        CLog.i(TAG, " coder startCapture ... ");
    }

    @Override
    public void markStopped() {
        stopped = true;
    }

    public void setDelay(int videoDelay) {
        frameDelay = videoDelay;
    }

    @Override
    public void resumeEncode() {
        paused = false;
    }

    @Override
    public void pauseEncode() {
        paused = true;
    }
}
