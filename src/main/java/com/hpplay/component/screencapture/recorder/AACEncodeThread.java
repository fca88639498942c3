/*
 * Encodes raw PCM chunks to AAC on its own thread and hands the encoded output to the
 * ScreenRecorder singleton. enqueuePcm copies chunks into a queue bounded at 60. run takes each
 * chunk, stamps it with a presentation time, feeds it to the MediaCodec encoder, and drains at
 * most one output buffer. The running flag gates both the loop and enqueuing. release clears the
 * flag and interrupts the blocked take.
 */
package com.hpplay.component.screencapture.recorder;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.SystemClock;
import android.util.SparseLongArray;

import com.hpplay.component.common.utils.CLog;

import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public class AACEncodeThread extends Thread {
    public long bytesPerSecond;

    public BlockingQueue<byte[]> inputQueue = new LinkedBlockingQueue<>(60);
    // key = bit count >> 4 : frame duration in us ; key -1 : next expected presentation time in us
    public SparseLongArray timestamps = new SparseLongArray(2);
    private static final int ENCODER_TOTAL_COUNT_INDEX = -1;
    private static final int TIMESTAMP_SHIFT = 4;
    public MediaCodec aacEncoder;
    public MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    public AtomicBoolean running = new AtomicBoolean(false);

    public AACEncodeThread(AudioConfig conf) {

        bytesPerSecond = (long) conf.sampleRate * conf.channelCount;

        MediaFormat format = conf.createFormat();
        Objects.toString(format);

        String mimeType = format.getString(MediaFormat.KEY_MIME);
        try {
            aacEncoder = MediaCodec.createEncoderByType(mimeType);
            aacEncoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            aacEncoder.start();
            // running turns true only after the encoder starts. If setup fails, run exits at once
            // and enqueuePcm drops every chunk.
            running.set(true);
            ScreenRecorder.getInstance().setAacEncoder(this);
        } catch (Exception e) {
            CLog.getExceptionStr(e);
        }

    }

    public final long computePresentationTime(int feedOffset) {
        // feedOffset is in bits, so key equals the byte count divided by 2. Example: 2048 bytes at
        // 44100 Hz stereo gives key 1024 and bytesPerSecond 88200, so the duration is 1024000000 /
        // 88200 = 11609 us, cached per key.
        int key = feedOffset >> TIMESTAMP_SHIFT;
        long frameTime = timestamps.get(key, -1);
        if (frameTime == -1) {
            frameTime = 1000 * 1000 * (long) key / bytesPerSecond;
            timestamps.put(key, frameTime);
        }
        // Start time of this chunk, taken as now minus its duration.
        long timeUs = SystemClock.elapsedRealtimeNanos() / 1000L - frameTime;
        long totalTime = timestamps.get(ENCODER_TOTAL_COUNT_INDEX, -1);
        if (totalTime == -1) {
            totalTime = timeUs;
        }
        // A chunk starting less than two durations after the expected time, or before it, gets the
        // expected time, which keeps stamps contiguous. A larger gap resyncs to the clock.
        if (timeUs - totalTime < (frameTime << 1)) {
            timeUs = totalTime;
        }
        timestamps.put(ENCODER_TOTAL_COUNT_INDEX, frameTime + timeUs);
        return timeUs;
    }

    public void release() {
        try {
            CLog.i("AACEncodeThread", "========  release " + running.get());
            if (!running.get()) {
                return;
            }
            running.set(false);
            // Interrupting wakes the blocked take in run, and the resulting exception ends the
            // loop.
            interrupt();
            aacEncoder.stop();
            aacEncoder.release();
        } catch (Exception e) {
            CLog.w("AACEncodeThread", e);
        }
    }

    @Override
    public void run() {
        super.run();
        CLog.i("AACEncodeThread", "start encoder pcm data " + running.get());
        while (running.get()) {
            try {
                byte[] pcm = inputQueue.take();
                feedEncoder(pcm);
            } catch (Exception e) {
                CLog.w("AACEncodeThread", e);
                break;
            }
        }
        CLog.i("AACEncodeThread", "thread exit ...");
    }

    public void enqueuePcm(byte[] pcm, int size) {

        if (!running.get()) {
            return;
        }
        // The chunk is copied so the caller can reuse its buffer. offer drops the chunk without
        // blocking when 60 are already queued.
        final byte[] copy = new byte[size];
        System.arraycopy(pcm, 0, copy, 0, size);
        inputQueue.offer(copy);
    }

    public final void feedEncoder(byte[] pcm) {
        // The stamp is computed, and the expected time advanced, even when no input buffer is free
        // and the chunk is dropped.
        long pts = computePresentationTime(8 * pcm.length);
        final int iBufIndex = aacEncoder.dequeueInputBuffer(1);
        if (iBufIndex >= 0) {
            ByteBuffer inBuf = aacEncoder.getInputBuffer(iBufIndex);
            inBuf.clear();
            if (inBuf.capacity() < pcm.length) {
                // A chunk larger than the buffer is dropped, and the buffer goes back empty.
                aacEncoder.queueInputBuffer(iBufIndex, 0, 0, pts, 0);
                return;
            }
            inBuf.put(pcm, 0, pcm.length);
            aacEncoder.queueInputBuffer(iBufIndex, 0, pcm.length, pts, MediaCodec.BUFFER_FLAG_KEY_FRAME);
            drainEncoder();
        }
    }

    public final void drainEncoder() {
        final int eBufIndex = aacEncoder.dequeueOutputBuffer(bufferInfo, 0);
        // Forwarding the new format is what adds the audio track to the muxer.
        if (eBufIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
            MediaFormat newFormat = aacEncoder.getOutputFormat();
            ScreenRecorder.getInstance().setAudioFormat(newFormat);
        }
        if (eBufIndex < 0) {
            bufferInfo.set(0, 0, 0, 0);
        } else {
            ByteBuffer buf = aacEncoder.getOutputBuffer(eBufIndex);
            ScreenRecorder.getInstance().writeAudioSample(buf, bufferInfo);
            aacEncoder.releaseOutputBuffer(eBufIndex, false);
        }
    }
}
