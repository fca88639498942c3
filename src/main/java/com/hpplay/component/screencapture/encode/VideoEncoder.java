/*
 * Runs a synchronous MediaCodec output loop on its own thread. Each pass dequeues output, forwards
 * codec config data on a format change and each encoded frame to the capture listener with a
 * wall-clock timestamp, and reports fps once a second. The loop also polls the screen size on
 * every pass and breaks out, posting message 104, when the size changes. Leaving the loop, or an
 * exception inside it, calls stopEncoding, which posts message 100 and releases the codec unless
 * markStopped was called first. release ends the loop from another thread by clearing running,
 * releasing the codec and interrupting the thread.
 */
package com.hpplay.component.screencapture.encode;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Handler;

import com.hpplay.component.common.screencupture.IScreenCaptureCallbackListener;
import com.hpplay.component.common.utils.CLog;
import com.hpplay.component.screencapture.utils.ScreenUtil;

import java.nio.ByteBuffer;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class VideoEncoder extends Thread implements MediaEncoder {
    private final static String TAG = "VideoEncoder";
    public IScreenCaptureCallbackListener callback;
    public Handler handler;
    public CodecUtils codecUtils;
    public Context context;
    public boolean stopped;
    public volatile boolean paused;
    /**
     * Cleared by release so encodeLoop exits after its current pass.
     */
    public boolean running = true;
    /**
     * Limits the fps log to one line per 6 seconds, while onInfo still fires every second.
     */
    public long lastLogTime = 0;

    public VideoEncoder(IScreenCaptureCallbackListener callback, CodecUtils codecUtils, Handler handler, Context context) {
        setName(TAG);
        this.handler = handler;
        this.context = context;
        CLog.i(TAG, "+++++++++++VideoEncoder++++++++++++++");
        this.codecUtils = codecUtils;
        this.callback = callback;
    }

    @Override
    public void markStopped() {
        stopped = true;
    }

    @Override
    public void resumeEncode() {
        paused = false;
    }

    @Override
    public void pauseEncode() {
        paused = true;
    }

    @Override
    public void run() {
        try {
            CLog.i(TAG, "start  run");
            encodeLoop();
        } catch (Exception e) {
            // An exception from the loop takes the same stop path, so the handler is notified
            // unless the encoder is marked stopped.
            stopEncoding();
            CLog.i(TAG, CLog.getExceptionStr(e));
        }
    }

    public void encodeLoop() {
        long lastTime = System.currentTimeMillis();
        int frameCount = 0;
        // sizes holds the screen size from the previous pass; the first pass only records it, and
        // any later width or height difference ends the loop with message 104.
        int sizes[] = null;
        int[] sizes2 = null;
        while (running) {
            sizes2 = ScreenUtil.getScreenSize(context);
            if (sizes != null) {
                if (sizes[0] != sizes2[0] || sizes[1] != sizes2[1]) {
                    CLog.i(TAG, "startEncode, size change");
                    handler.sendEmptyMessage(104);
                    break;
                }
            }
            sizes = sizes2;
            // Besides the two info codes handled below and valid indexes, any other negative
            // result simply starts the next pass.
            int bufferIndex = codecUtils.dequeueOutputBuffer();
            if (bufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                CLog.i(TAG, "------------> INFO_OUTPUT_FORMAT_CHANGED");
                MediaFormat mediaFormat = codecUtils.mediaCodec.getOutputFormat();
                if (callback != null) {
                    ByteBuffer byteBuffer = codecUtils.getConfigBuffer(mediaFormat);
                    callback.onVideoDataCallback(byteBuffer, codecUtils.videoWidth, codecUtils.videoHeight,
                            codecUtils.getDataType(), 0);
                }
            } else if (bufferIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                codecUtils.updateOutputBuffers();
            } else if (bufferIndex >= 0) {
                ByteBuffer buffer = codecUtils.getOutputBuffer(bufferIndex);
                int ret = codecUtils.checkOutputBuffer(buffer, bufferIndex, codecUtils.bufferInfo);
                // The results -10000 and -10001 go straight to the next pass; 10000 replaces the
                // codec buffer with the converted one.
                if (ret == -10001 || ret == -10000) {
                    continue;
                }
                if (ret == 10000) {
                    buffer = codecUtils.getConvertedBuffer();
                }
                frameCount++;
                long currentTime = System.currentTimeMillis();
                // e.g. 30 frames within 1000 ms sends onInfo(11, "30") and resets the count; the
                // log line is written only if 6 s have passed since the last one.
                if (currentTime - lastTime >= 1000) {
                    if (currentTime - lastLogTime > 6000) {
                        CLog.i(TAG, "fps ======> " + frameCount);
                        lastLogTime = currentTime;
                    }
                    lastTime = System.currentTimeMillis();
                    //回调
                    if (callback != null) {
                        callback.onInfo(11, "" + frameCount);
                    }
                    if (paused) {
                        CLog.d(TAG, "... mirror pause ...");
                    }
                    frameCount = 0;
                }
                // Paused frames are still counted and released, but they are not delivered.
                if (!paused) {
                    if (callback != null) {
                        callback.onVideoDataCallback(buffer, codecUtils.videoWidth, codecUtils.videoHeight,
                                codecUtils.getDataType(), System.currentTimeMillis() * 1000);
                    }
                }
                //必须在你完成了使用缓存的视频帧时调用，否则下一次硬编出来的视频帧无法使用！
                codecUtils.releaseOutputBuffer(buffer, bufferIndex);
            }
        }
        // Reached on a normal loop exit or after a size-change break; the references are cleared
        // afterwards, so no further callbacks reach the listener.
        stopEncoding();
        codecUtils = null;
        callback = null;
        CLog.i(TAG, " record over ---> ");
    }

    /**
     * 停止编码并通知
     **/
    public final void stopEncoding() {
        try {
            // The stopped flag set by markStopped suppresses both message 100 and the codec
            // release here.
            if (handler != null && !stopped) {
                CLog.i(TAG, "  ++++++++++--->stopCallback ");
                handler.sendEmptyMessage(100);
                if (codecUtils != null) {
                    codecUtils.release();
                }
            }
        } catch (Exception e) {
            CLog.w(TAG, e);
        }
    }

    @Override
    public void release(OnReleaseCompletionListener listener) {
        // The listener is notified right away, without waiting for the encoding thread to leave
        // its loop.
        running = false;
        if (codecUtils != null) {
            codecUtils.release();
        }
        try {
            interrupt();
        } catch (Exception e) {
            CLog.w(TAG, e);
        }
        if (listener != null) {
            listener.onReleaseCompletion();
        }
    }


}
