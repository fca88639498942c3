/*
 * Receives raw video frames from the screen-capture callback, queues copies of them and encodes
 * them on its own thread, passing encoded samples to the ScreenRecorder singleton for muxing.
 * onVideoDataCallback is the producer that fills the bounded frameQueue, and run is the consumer.
 * run takes one frame, feeds it to CodecUtils with a running presentation time, then polls one
 * output buffer. When the encoder reports an output format, that format goes to ScreenRecorder and
 * its muxer is started before any sample is written. release stops the loop by clearing running
 * and interrupting the blocking take.
 */
package com.hpplay.component.screencapture.recorder;

import android.media.MediaCodec;
import android.media.MediaFormat;

import com.hpplay.component.common.screencupture.IScreenCaptureCallbackListener;
import com.hpplay.component.common.utils.CLog;
import com.hpplay.component.modulelinker.api.ModuleLinker;
import com.hpplay.component.screencapture.encode.CodecUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.LinkedBlockingQueue;

public class YuvEncodeThread extends Thread implements IScreenCaptureCallbackListener {
    private static final String TAG = "YuvEncodeThread";

    /**
     * Holds at most 30 copied frames; offer returns false when the queue is full, so frames that
     * arrive while the encoder lags are dropped instead of blocking the capture callback.
     */
    public LinkedBlockingQueue<ByteBuffer> frameQueue = new LinkedBlockingQueue<>(30);

    public CodecUtils codecUtils;

    /**
     * Set from the codec configure result at the start of run and cleared by release; release also
     * interrupts the thread, because a loop blocked in take would not see the flag change.
     */
    public boolean running = false;

    public int width;
    public int height;
    public int frameRate;
    public int bitrate;
    /**
     * Time of the last periodic log; both callbacks compare against it to log at most about every
     * 3000 ms, but only run resets it.
     */
    public long last = System.currentTimeMillis();
    public FileOutputStream outputStream;
    /**
     * When true, the constructor creates a file named like 1280_720_test.h264 in the app's
     * external files directory, replacing any existing one, and run appends codec setup data and
     * encoded samples to it.
     */
    public boolean saveToFile = false;

    /**
     * Only stores the settings and creates CodecUtils; the codec itself is configured later,
     * inside run on this thread.
     */
    public YuvEncodeThread(int width, int height, int bitrate, int frameRate) {
        codecUtils = new CodecUtils();
        CLog.i(TAG, "YuvEncodeThread create" + running);
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.bitrate = bitrate;
        if (saveToFile) {
            File dir = new File(ModuleLinker.getInstance().getContext().getExternalFilesDir(null).getAbsoluteFile() + "/");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File fileSave = new File(dir, width + "_" + height + "_test.h264");
            if (fileSave.exists()) {
                fileSave.delete();
            }
            try {
                fileSave.createNewFile();
                outputStream = new FileOutputStream(fileSave);
                CLog.i("videoDataPath", "h264:" + fileSave.getAbsolutePath());
            } catch (IOException e) {
            }
        }
    }

    /**
     * The codec is not released here; run closes the file and calls releaseCodec after its loop
     * exits.
     */
    public void release() {
        CLog.i(TAG, "release");
        running = false;
        this.interrupt();
    }

    @Override
    public void onStart(int errCode) {

    }

    @Override
    public void onStop(int errCode) {

    }

    public int debugCount = 0;

    @Override
    public void onVideoDataCallback(ByteBuffer data, int size, int width, int height, long duration) {
        // the first frames are dropped
        if (debugCount < 20) {
            // Counts up to 20, so frames 1 through 20 are dropped and frame 21 is the first to be
            // queued.
            debugCount++;
            return;
        }
        if (System.currentTimeMillis() - last > 3000) {
            CLog.i(TAG, "==========onVideoDataCallback===========" + data.remaining());
        }
        // Copies the frame into a new heap buffer so the queued frame no longer depends on the
        // caller's buffer; reading data advances its position to its limit, and the rewind lets
        // the consumer read the copy from position 0.
        ByteBuffer byteBuffer = ByteBuffer.allocate(data.remaining());
        byte[] bytes = new byte[data.remaining()];
        data.get(bytes);
        byteBuffer.put(bytes);
        byteBuffer.rewind();
        frameQueue.offer(byteBuffer);
    }

    @Override
    public void onAudioDataCallback(byte[] bytes, int size, int state, int dueTime) {

    }

    @Override
    public void onInfo(int errCode, String errMsg) {

    }

    @Override
    public void onScreenshot(int errCode) {

    }

    @Override
    public void run() {
        super.run();
        running = codecUtils.configure(width, height, bitrate, frameRate);
        CLog.i(TAG, "init code result :" + running + " mWidth " + width + " mHeight" + height + " mFrameRate: " + frameRate);
        int FRAME_RATE = frameRate;
        // pts starts at the wall clock in microseconds, and frameInterval starts at one nominal
        // frame period, e.g. 1000000 / 30 = 33333 us at 30 fps; a frameRate of 0 throws
        // ArithmeticException here.
        long frameInterval = 1000000 / FRAME_RATE;
        long pts = System.currentTimeMillis() * 1000;
        long lastTime = 0;
        while (running) {
            try {
                ByteBuffer byteBuffer = frameQueue.take();
                byte[] bytes = new byte[byteBuffer.remaining()];
                byteBuffer.get(bytes);
                codecUtils.encodeFrame(bytes, bytes.length, pts);

                if (lastTime > 0) {
                    // From the second frame on, the step is the real time since the previous
                    // encode in microseconds, so frames encoded 40 ms apart advance pts by 40000.
                    frameInterval = System.nanoTime() / 1000 - lastTime / 1000;
                }
                pts += frameInterval;
                lastTime = System.nanoTime();
                // Only one output buffer is dequeued per input frame, so encoded output is drained
                // at the pace that frames arrive.
                int outputBufferIndex = codecUtils.dequeueOutputBuffer();
                if (System.currentTimeMillis() - last > 3000) {
                    CLog.i(TAG, "encode index : " + outputBufferIndex);
                    last = System.currentTimeMillis();
                }
                if (outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    MediaFormat codecFormat = codecUtils.getOutputFormat();
                    // The format must reach ScreenRecorder and the muxer must be started here,
                    // before writeVideoSample below receives the first sample.
                    ScreenRecorder.getInstance().setVideoFormat(codecFormat);
                    ScreenRecorder.getInstance().startMuxer();
                    CLog.i(TAG, "==========INFO_OUTPUT_FORMAT_CHANGED===========");
                    if (outputStream != null) {
                        try {
                            // csd-0 and csd-1 carry the codec setup data. They are rewound and
                            // written to the file once, ahead of the samples that follow.
                            ByteBuffer sps = codecFormat.getByteBuffer("csd-0");    // sps
                            ByteBuffer pps = codecFormat.getByteBuffer("csd-1");    //pps

                            sps.rewind();
                            pps.rewind();

                            byte[] keyFrame = new byte[sps.capacity()];
                            sps.get(keyFrame, 0, keyFrame.length);

                            byte[] csd = new byte[pps.capacity()];
                            pps.get(csd);

                            outputStream.write(keyFrame);
                            outputStream.write(csd);
                        } catch (Exception e) {

                        }
                    }

                }
                // Any non-negative index, including 0, is a valid output buffer holding a sample.
                if (outputBufferIndex >= 0) {
                    ByteBuffer encodeInputBuffer = codecUtils.getOutputBuffer(outputBufferIndex);
                    // The buffer is passed together with its BufferInfo, then rewound so the same
                    // bytes can also be copied into the file.
                    ScreenRecorder.getInstance().writeVideoSample(encodeInputBuffer, codecUtils.getBufferInfo());
                    if (outputStream != null) {
                        encodeInputBuffer.rewind();
                        byte[] keyFrame = new byte[encodeInputBuffer.remaining()];
                        encodeInputBuffer.get(keyFrame);
                        try {
                            outputStream.write(keyFrame);
                        } catch (Exception e) {

                        }
                    }
                    // Hands the buffer back to the codec; this must come after both writes,
                    // because the codec may reuse the buffer once it is released.
                    codecUtils.releaseOutputBuffer(encodeInputBuffer, outputBufferIndex);
                }
            } catch (InterruptedException e) {
                // An interrupt from release lands here even while the loop is blocked in take, and
                // ends the loop.
                CLog.w(TAG, e);
                break;
            }

        }
        // Cleanup runs on this thread once the loop ends: after release, after an interrupt, or at
        // once when configure returned false.
        try {
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (Exception e) {
        }
        codecUtils.releaseCodec();
    }
}
