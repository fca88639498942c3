/*
 * Encodes externally supplied PCM to AAC on its own thread and hands the encoded frames to a
 * callback at real-time pace. Producers call pushPcm, which queues buffers up to 20 deep. The run
 * loop takes each buffer, and processPcm resamples it to outSampleRate once its rate, mask or
 * format first differs from the stored values, then pushes it into the native AAC encoder. Each
 * frame pulled back is held until the sample clock is no longer ahead of the wall clock.
 * stopEncoder ends the loop, after which the thread frees the native encoder and resampler.
 */
package com.hpplay.component.screencapture.encode;

import android.media.AudioFormat;

import com.hpplay.component.common.screencupture.IScreenCaptureCallbackListener;
import com.hpplay.component.common.utils.CLog;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class AudioPcmEncoder extends Thread implements AudioEncoder {

    private static final String TAG = "AudioPcmEncoder";

    public boolean stopped = false;
    public boolean paused = false;

    /**
     * Rate of the input as last seen; processPcm compares incoming buffers with this, the mask and
     * the format to decide whether a new resampler is needed.
     */
    public int sampleRate = 44100;
    public int outSampleRate = 44100;

    public AudioModule.Resampler resampler;

    public IScreenCaptureCallbackListener callback;
    public int channelMask = 12;
    public int audioFormat = 2;
    public double audioTimeSec;

    /**
     * PCM队列的最大个数
     */
    private static final int queueSize = 20;
    /**
     * Bounded to queueSize entries; pushPcm uses offer, so a buffer arriving while 20 are waiting
     * is dropped rather than blocking the producer.
     */
    public BlockingQueue<PCMInfo> pcmQueue = new LinkedBlockingQueue(queueSize);
    public AudioModule.AACEncoder aacEncoder;
    /**
     * Receives resampler output; resample is given its full length, so converted data never
     * exceeds 44100 bytes.
     */
    public byte[] resampleBuffer = new byte[44100];
    /**
     * Despite its name, this receives encoded AAC bytes from pull; the callback gets a copy
     * because the next pull overwrites it.
     */
    public byte[] pcmBuffer = new byte[44100];
    public double sampleTimeSec;


    public AudioPcmEncoder() {
        setName("AudioPcmEncoder");
        // Created in the constructor, so the encoder exists before start and is fixed at
        // outSampleRate with bitrate 192000.
        aacEncoder = AudioModule.getInstance().createAACEncoder(outSampleRate, 2, 2, 192000);
    }

    @Override
    public int getEncodeMode() {
        // Always reports mode 0; setEncodeMode below has no effect.
        return 0;
    }

    @Override
    public void setEncodeMode(int mode) {
    }


    @Override
    public void setChannelMask(int mChannelMask) {
        this.channelMask = mChannelMask;
    }

    @Override
    public void setAudioFormat(int format) {
        this.audioFormat = format;
    }

    @Override
    public void setSampleRate(int mSampleRate) {
        this.sampleRate = mSampleRate;
    }

    @Override
    public void resumeEncoder() {
        paused = false;
    }


    public void stopThread() {
        CLog.i(TAG, " set audio thread stop status");
        stopped = true;
        // The interrupt wakes the run loop from a blocking take or a sleep; join then waits at
        // most 500 ms, so the thread may still be releasing native objects when this returns.
        interrupt();
        try {
            join(500L);
            CLog.i(TAG, "stopThread join finish");
        } catch (Exception e) {
            CLog.w(TAG, "stopThread join exception ", e);
        }
    }


    /**
     *
     * 从队列取出PCM数据，重采样后编码为AAC，并按采样时钟控制发送节奏
     *
     * **/
    public void run() {
        super.run();
        CLog.i(TAG, "start external  audio encode thread");
        // Both clocks restart with each run; startTime stays 0 until the first encoded frame, so
        // time spent waiting for input is not counted as playback time.
        audioTimeSec = 0;
        sampleTimeSec = 0;
        long startTime = 0;
        try {
            long sampleCount = 0;
            while (!stopped) {
                if (paused) {
                    Thread.sleep(10);
                    continue;
                }
                // Blocks until a buffer is queued; when stopThread interrupts here, the
                // InterruptedException leaves the loop through the outer catch and the cleanup
                // below still runs.
                PCMInfo pcmInfo = pcmQueue.take();
                processPcm(pcmInfo.sampleRate, pcmInfo.channelMask, pcmInfo.audioFormat, pcmInfo.buffer, pcmInfo.minBufferSize, pcmInfo.readSize);
                int size = aacEncoder.pull(pcmBuffer);
                while (size > 0) {
                    if (startTime == 0) {
                        startTime = System.currentTimeMillis();
                    }
                    // Each pulled frame advances the sample clock by 480 samples. Example at
                    // outSampleRate 44100: after 100 frames sampleTimeSec is 48000/44100 ≈ 1.088
                    // s, and if 1.000 s of wall time has passed the thread sleeps about 88 ms.
                    sampleCount += 480;
                    audioTimeSec = (System.currentTimeMillis() - startTime) / 1000.0;
                    sampleTimeSec = sampleCount / (outSampleRate * 1.0f);
                    long sleep = (long) ((sampleTimeSec - audioTimeSec) * 1000);
                    // A negative or zero difference means output is behind real time, so the frame
                    // goes out immediately.
                    if (sleep > 0) {
                        Thread.sleep(sleep);
                    }
                    CLog.d(TAG, "audio: " + audioTimeSec + ";sample: " + sampleTimeSec + ";diff: " + sleep);
                    if (callback != null) {
                        byte[] output = new byte[size];
                        System.arraycopy(pcmBuffer, 0, output, 0, output.length);
                        // The final argument 1 is the value this package uses for encoded output;
                        // AudioRecordEncoder passes 0 for raw PCM.
                        callback.onAudioDataCallback(output, 0, size, 1);
                    }
                    size = aacEncoder.pull(pcmBuffer);
                }
            }
        } catch (Exception e) {
            CLog.w(TAG, e);
        }
        // Each native object is released in its own try, so a failure in one still lets the other
        // be freed, and the nulling prevents reuse.
        try {
            if (aacEncoder != null) {
                aacEncoder.release();
                aacEncoder = null;
            }
        } catch (Exception e) {
            CLog.w(TAG, e);
        }
        try {
            if (resampler != null) {
                resampler.release();
                resampler = null;
            }
        } catch (Exception e) {
            CLog.w(TAG, e);
        }
    }

    @Override
    public synchronized void start() {
        super.start();
    }

    @Override
    public void stopEncoder() {
        stopThread();
    }

    @Override
    public void release() {
        CLog.i(TAG, "releaseAudioEncoder ...");

    }

    @Override
    public void pause() {
        // Only sets a flag that the run loop polls every 10 ms; buffers pushed while paused stay
        // queued until the queue fills.
        paused = true;
    }

    @Override
    public void setCallback(IScreenCaptureCallbackListener callback) {
        this.callback = callback;
    }



    public void processPcm(int sampleRate, int channelMask, int audioFormat, byte[] buffer, int minBufferSize, int readSize){
        // Null or empty input is ignored, as is any buffer that arrives after stop has been
        // requested.
        if (buffer == null || readSize <= 0 || stopped) return;
        // Because the fields start at 44100 and the default mask and format, input that already
        // matches them passes through unresampled. Example: the first 48000 Hz buffer creates a
        // 48000→44100 resampler, and later 48000 Hz buffers reuse it. Calling the setters changes
        // the baseline this comparison uses.
        if (this.sampleRate != sampleRate || this.channelMask != channelMask
                || this.audioFormat != audioFormat) {
            this.sampleRate = sampleRate;
            this.channelMask = channelMask;
            this.audioFormat = audioFormat;
            // The old native resampler is freed before its replacement is created, so only one
            // handle is held at a time.
            if (resampler != null) {
                resampler.release();
                resampler = null;
            }
            int outChannelCount = 2;
            if (this.channelMask == AudioFormat.CHANNEL_IN_MONO) {
                outChannelCount = 1;
            }
            // Arguments follow createResampler's order, so this passes outChannelCount as the
            // source channel count and this.audioFormat as the source format.
            resampler = AudioModule.getInstance().createResampler(this.sampleRate, outSampleRate, outChannelCount, this.audioFormat, 2, 2);
        }
        // Once a resampler exists, every later buffer is converted, and the size passed to the
        // encoder becomes the resampler's output count.
        if (resampler != null) {
            int outSize = resampler.resample(buffer, readSize, resampleBuffer, resampleBuffer.length);
            readSize = outSize;
            buffer = resampleBuffer;
        }
        if (aacEncoder != null) {
            aacEncoder.push(buffer, readSize);
        }
    }

    @Override
    public void pushPcm(int sampleRate, int channelMask, int audioFormat, byte[] buffer, int minBufferSize, int readSize) {
        try {
            // The caller's array is stored in the queue entry, not copied, so its contents are
            // read later on the encoder thread.
            PCMInfo pcmInfo = new PCMInfo();
            pcmInfo.sampleRate = sampleRate;
            pcmInfo.audioFormat = audioFormat;
            pcmInfo.channelMask = channelMask;
            pcmInfo.buffer = buffer;
            pcmInfo.minBufferSize = minBufferSize;
            pcmInfo.readSize = readSize;
            pcmQueue.offer(pcmInfo);
        } catch (Exception e) {
            CLog.w(TAG, e);
        }
    }

}
