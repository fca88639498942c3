/*
 * Runs one MP4 recording through a lazily created singleton. prepare sets the path and a latch
 * sized to the track count. Each encoder reports its output format through setVideoFormat or
 * setAudioFormat, which creates the MediaMuxer on first use, adds a track, builds that track's
 * writer thread and counts the latch down. startMuxer waits for the tracks and starts the muxer
 * and writers, after which encoded samples are forwarded. release shuts down the sources, then the
 * writers, then the muxer.
 */
package com.hpplay.component.screencapture.recorder;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import com.hpplay.component.common.screencupture.IScreenRecordListener;
import com.hpplay.component.common.utils.CLog;
import com.hpplay.component.screencapture.glutils.RecordTextureController;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.PushInitializer;

public class ScreenRecorder {
    public static ScreenRecorder instance;
    public MediaMuxer muxer;
    public String outputPath;

    public int trackCount;
    public CountDownLatch trackLatch;
    public VideoMuxerThread videoMuxerThread;
    public AudioMuxerThread audioMuxerThread;
    public AACEncodeThread aacEncoder;
    public volatile boolean recording;
    public RecordTextureController textureController;
    public IScreenRecordListener listener;

    public static synchronized ScreenRecorder getInstance() {
        if (instance == null) {
            instance = new ScreenRecorder();
        }
        return instance;
    }

    public void prepare(String outputPath, int trackCount) {
        CLog.i("ScreenRecorder", "path:" + outputPath + " trackCount:" + trackCount + " ");
        this.outputPath = outputPath;
        File file = new File(outputPath);
        // An existing file is reported as an error and recording stays off, so later format and
        // start calls do nothing. A failed file creation is only logged, and recording still
        // starts.
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                CLog.w("ScreenRecorder", e);
            }
        } else {
            if (listener != null) {
                listener.onError(211028, "");
            }
            return;
        }
        recording = true;
        this.trackCount = trackCount;
        trackLatch = new CountDownLatch(this.trackCount);
        CLog.i("ScreenRecorder", "file exists : " + file.exists());
    }

    public boolean isRecording() {
        PushInitializer.appendAndLog(new StringBuilder().append("isNeedRecord "), recording, "ScreenRecorder");
        return recording;
    }

    public void release() {
        CLog.i("ScreenRecorder", "release ScreenRecorder ");
        // Cleared first so that format and video sample calls stop reaching the writers while they
        // are torn down.
        recording = false;
        if (textureController != null) {
            textureController.release();
        }
        if (aacEncoder != null) {
            aacEncoder.release();
            aacEncoder = null;
        }

        CLog.i("ScreenRecorder", "ScreenRecorder stop");
        // Writers are released before the muxer is stopped.
        if (videoMuxerThread != null) {
            videoMuxerThread.release();
            videoMuxerThread = null;
        }
        if (audioMuxerThread != null) {
            audioMuxerThread.release();
            audioMuxerThread = null;
        }
        try {
            if (muxer != null) {
                muxer.stop();
                muxer.release();
                muxer = null;
            }
        } catch (Exception e) {
            CLog.w("ScreenRecorder", e);

        }
        if (listener != null) {
            listener.onStopRecord(outputPath);
            // Cleared after notifying, so a second release does not notify again.
            listener = null;
        }
    }

    public void startMuxer() {
        CLog.i("ScreenRecorder", "startMuxer");
        if (!recording) {
            return;
        }
        try {
            long startTime = System.currentTimeMillis();
            // MediaMuxer needs every addTrack before start. await returns after three seconds
            // whether or not all tracks arrived, and start then runs with the tracks added so far.
            // The catch runs only on interruption.
            trackLatch.await(3, TimeUnit.SECONDS);
            muxer.start();
            if (videoMuxerThread != null) {
                videoMuxerThread.start();
            }
            if (audioMuxerThread != null) {
                audioMuxerThread.start();
            }
            if (listener != null) {
                listener.onStartRecord(outputPath, trackCount);
            }
            CLog.i("ScreenRecorder", "start all Muxer mVideoMuxerThread " + videoMuxerThread + " mAudioMuxerThread " + audioMuxerThread + " use time  " + (System.currentTimeMillis() - startTime));
        } catch (InterruptedException e) {
            CLog.i("ScreenRecorder", "record failed wait media format timeout");
            if (listener != null) {
                listener.onError(211031, "");
            }
        }
    }


    public void setVideoFormat(MediaFormat format) {
        if (!recording) {
            CLog.i("ScreenRecorder", "setVideoFormat recorder is not init ..");
            return;
        }
        // A muxer failure here ends the whole recording, while the audio path only returns.
        if (!ensureMuxer()) {
            CLog.i("ScreenRecorder", "setVideoFormat  crate muxer error");
            release();
            return;
        }
        int videoTrackIndex = muxer.addTrack(format);
        CLog.i("ScreenRecorder", "setVideoFormat audioTrackIndex :" + videoTrackIndex);
        // The writer is created here but started only in startMuxer.
        videoMuxerThread = new VideoMuxerThread(muxer, videoTrackIndex, listener);
        trackLatch.countDown();
    }


    public RecordTextureController createTextureController(int width, int height, int density, int bitrate) {
        YuvEncodeThread encoder = new YuvEncodeThread(width, height, density, bitrate);
        // Kept so that release can release the controller.
        textureController = new RecordTextureController(width, height);
        textureController.setEncodeThread(encoder);
        return textureController;
    }

    public void writeVideoSample(final ByteBuffer buf, MediaCodec.BufferInfo bufInfo) {
        if (!recording) {
            return;
        }
        // Samples that arrive before the video format is set are dropped, because no writer exists
        // yet.
        if (videoMuxerThread != null) {
            videoMuxerThread.writeSample(buf, bufInfo);
        }
    }

    public void setListener(IScreenRecordListener listener) {
        this.listener = listener;
    }

    /**
     * Synchronized so that concurrent first calls from the video and audio paths create only one
     * MediaMuxer.
     */
    public final synchronized boolean ensureMuxer() {
        try {
            if (muxer == null) {
                muxer = new MediaMuxer(this.outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            }
            return true;
        } catch (IOException e) {
            CLog.e("ScreenRecorder", "Failed to initialize MediaMuxer", e);
            if (listener != null) {
                listener.onError(211029, e.toString());
            }
            return false;
        }
    }

    public void setAudioFormat(MediaFormat format) {
        if (!recording) {
            CLog.i("ScreenRecorder", "setAudioFormat recorder is not init ..");
            return;
        }
        if (!ensureMuxer()) {
            CLog.i("ScreenRecorder", "setAudioFormat crate muxer error");
            return;
        }
        int audioTrackIndex = muxer.addTrack(format);
        CLog.i("ScreenRecorder", "setAudioFormat audioTrackIndex :" + audioTrackIndex);
        audioMuxerThread = new AudioMuxerThread(muxer, audioTrackIndex, listener);
        trackLatch.countDown();
    }

    public void writeAudioSample(final ByteBuffer buf, MediaCodec.BufferInfo bufferInfo) {
        // No recording check is needed, because the writer exists only after setAudioFormat passed
        // its own check.
        if (audioMuxerThread != null) {
            audioMuxerThread.writeSample(buf, bufferInfo);
        }
    }


    public void setAacEncoder(AACEncodeThread encoder) {
        // Called from the AACEncodeThread constructor once its encoder has started, so that
        // release can stop it.
        this.aacEncoder = encoder;
    }


}
