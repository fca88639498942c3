/*
 * Wraps an Android AudioTrack that streams 16-bit PCM and estimates latency, the milliseconds of
 * written audio not yet played. init() must run first to create the track and the byte-rate
 * figures. write() then counts the bytes the track accepts, and getLatencyMs() compares that count
 * with the playback head, extrapolated by wall-clock time and corrected by a throttled device
 * latency read through reflection. flush() resets the counters and stop() freezes head tracking.
 * Track failures are logged and swallowed, never thrown.
 */
package com.vallenix.engine.playerv2;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.vallenix.engine.common.Logger;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

public class YLPlayerAudioTrackWrapper {

    private static final String TAG = "YLPlayer";

    /**
     * Throttles: the device latency is re-read at most every 50 ms, and the head position at most
     * every 30 ms unless an update is forced.
     */
    private static final int MIN_UPDATE_DEVICE_LATENCY_MS = 50;
    private static final int MIN_UPDATE_HEAD_POSITION_MS = 30;

    private final long playerId;
    private final int sampleRate;
    private final int channel;
    /**
     * Looked up once by reflection; it stays null when the method does not exist, and
     * deviceLatencyMs then stays at 0.
     */
    @Nullable
    private Method getLatencyMethod;

    private boolean stopped = false;
    private AudioTrack audioTrack;
    /**
     * The latency reported by the track minus bufferSizeMs; for example, 120 ms reported with an
     * 80 ms buffer gives 40.
     */
    private long deviceLatencyMs;
    private long lastUpdateDeviceLatencyTs;
    private long lastUpdateHeadPositionTs;
    /**
     * Bytes the track accepted since creation or the last flush().
     */
    private long writeDataBytes;
    private long bufferSizeMs;
    /**
     * Channels times 2 bytes times the sample rate; for example, 44100 Hz stereo gives 176400.
     */
    private long sizeInBytesPerSecond;
    /**
     * The track reports a 32-bit frame counter; the wraps counted here extend it beyond 2^32
     * frames.
     */
    private long rawPlaybackHeadWrapCount;
    private long rawPlaybackHeadPosition;

    /**
     * Until init() succeeds audioTrack is null, so the other methods only log a failure, write()
     * returns -1 and getLatencyMs() returns 0.
     */
    public YLPlayerAudioTrackWrapper(int sampleRate, int channel, long playerId) {
        this.sampleRate = sampleRate;
        this.channel = channel;
        this.playerId = playerId;

        try {
            getLatencyMethod = AudioTrack.class.getMethod("getLatency");
        } catch (NoSuchMethodException ignored) {
        }
    }

    /**
     * The head count is in frames and is converted with the sample rate; for example, 96000 frames
     * at 48000 Hz is 2000 ms, which becomes 2020 ms if the last sample is 20 ms old.
     */
    private long getPlaybackHeadPositionMs() {
        updateRawPlaybackHeadPosition(false);

        long headPositionCount = rawPlaybackHeadPosition + (rawPlaybackHeadWrapCount << 32);
        long headPositionMs = headPositionCount * 1000 / sampleRate;
        long now = SystemClock.elapsedRealtime();
        // Between throttled reads the head is assumed to advance in real time.
        long estimatedHeadPositionMs = headPositionMs + now - lastUpdateHeadPositionTs;

        return estimatedHeadPositionMs;
    }

    private void updateDeviceLatency() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastUpdateDeviceLatencyTs < MIN_UPDATE_DEVICE_LATENCY_MS) {
            return;
        }

        lastUpdateDeviceLatencyTs = now;
        try {
            if (getLatencyMethod != null) {
                Integer result = (Integer) getLatencyMethod.invoke(audioTrack);
                if (result != null) {
                    long latencyMs = result;
                    deviceLatencyMs = latencyMs - bufferSizeMs;
                }
            }
        } catch (Exception ignored) {
        }
    }

    private void updateRawPlaybackHeadPosition(boolean forceUpdate) {
        if (stopped) {
            return;
        }

        long now = SystemClock.elapsedRealtime();
        // forceUpdate bypasses the throttle; stop() uses it to capture the final position.
        if (now - lastUpdateHeadPositionTs < MIN_UPDATE_HEAD_POSITION_MS && !forceUpdate) {
            return;
        }

        lastUpdateHeadPositionTs = now;
        // getPlaybackHeadPosition returns an int that is really an unsigned 32-bit count; the mask
        // reads it as 0 to 4294967295.
        long rawPlaybackHeadPosition = (long) audioTrack.getPlaybackHeadPosition() & 0xFFFFFFFFL;

        // A value smaller than the last one counts as a wrap; for example, 4294967000 followed by
        // 200 raises the wrap count, so the full count becomes 2^32 + 200.
        if (this.rawPlaybackHeadPosition > rawPlaybackHeadPosition) {
            rawPlaybackHeadWrapCount++;
        }
        this.rawPlaybackHeadPosition = rawPlaybackHeadPosition;
    }

    public void flush() {
        try {
            audioTrack.flush();
        } catch (Exception e) {
            Logger.e(TAG, "[" + playerId + "]AudioTrack flush failed: " + e.getMessage());
        }

        // Reset together with the track flush, which restarts the head at 0; keeping the old raw
        // position would make the next read look like a wrap.
        rawPlaybackHeadWrapCount = 0;
        rawPlaybackHeadPosition = 0;
        lastUpdateDeviceLatencyTs = 0;
        lastUpdateHeadPositionTs = 0;
        writeDataBytes = 0;
        // Turns head tracking back on after a stop().
        stopped = false;
    }

    /**
     * Written duration minus played duration; for example, at 176400 bytes/s, 352800 written bytes
     * is 2000 ms, and with the head at 1700 ms and a device latency of 20 ms the played time is
     * 1680 ms, giving 320 ms. Negative results clamp to 0, and any exception gives 0.
     */
    public long getLatencyMs() {
        try {
            updateDeviceLatency();

            long playbackHeadPositionMs = getPlaybackHeadPositionMs();
            playbackHeadPositionMs -= deviceLatencyMs;
            long nowMs = writeDataBytes * 1000 / sizeInBytesPerSecond;
            long ret = nowMs - playbackHeadPositionMs;

            return ret < 0 ? 0 : ret;
        } catch (Exception ignored) {
        }
        return 0;
    }

    public boolean init() {
        try {
            // Only a count of 2 selects stereo; any other value opens a mono track.
            int channel = this.channel == 2 ? AudioFormat.CHANNEL_OUT_STEREO : AudioFormat.CHANNEL_OUT_MONO;
            int audioFormat = AudioFormat.ENCODING_PCM_16BIT;

            int miniBufferSize = AudioTrack.getMinBufferSize(sampleRate, channel, audioFormat);
            // Twice the platform minimum; for example, a 14144-byte minimum gives 28288 bytes,
            // which is 160 ms at 44100 Hz stereo.
            int bufferSizeInBytes = miniBufferSize * 2;
            bufferSizeMs = bufferSizeInBytes * 1000L / (this.channel * 2L * sampleRate);
            sizeInBytesPerSecond = this.channel * 2L * this.sampleRate;

            audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC,
                    sampleRate,
                    channel,
                    audioFormat,
                    bufferSizeInBytes,
                    AudioTrack.MODE_STREAM);
            return true;
        } catch (Exception e) {
            Logger.e(TAG, "[" + playerId + "]AudioTrack create failed: " + e.getMessage());
            return false;
        }
    }

    public void pause() {
        try {
            audioTrack.pause();
        } catch (Exception e) {
            Logger.e(TAG, "[" + playerId + "]AudioTrack pause failed: " + e.getMessage());
        }
    }

    public void play() {
        try {
            audioTrack.play();
        } catch (Exception e) {
            Logger.e(TAG, "[" + playerId + "]AudioTrack start failed: " + e.getMessage());
        }
    }

    public void release() {
        try {
            audioTrack.release();
        } catch (Exception e) {
            Logger.e(TAG, "[" + playerId + "]AudioTrack release failed: " + e.getMessage());
        }
    }

    public void setVolume(float volume) {
        try {
            audioTrack.setVolume(volume);
        } catch (Exception e) {
            Logger.e(TAG, "[" + playerId + "]AudioTrack setVolume failed: " + e.getMessage());
        }
    }

    public void stop() {
        try {
            // Samples the head one last time before stopping; afterwards
            // updateRawPlaybackHeadPosition returns early until flush() clears stopped.
            updateRawPlaybackHeadPosition(true);
            audioTrack.stop();
            stopped = true;
        } catch (Exception e) {
            Logger.e(TAG, "[" + playerId + "]AudioTrack stop failed: " + e.getMessage());
        }
    }

    public int write(ByteBuffer audioData, int sizeInBytes) {
        try {
            // In non-blocking mode the call returns at once with the bytes accepted, which may be
            // fewer than sizeInBytes or 0 when the track buffer is full; negative values are
            // AudioTrack error codes and are not counted.
            int bytesWriten = audioTrack.write(audioData, sizeInBytes, AudioTrack.WRITE_NON_BLOCKING);
            if (bytesWriten > 0) {
                // 记录实际写入的数据量
                writeDataBytes += bytesWriten;
            }
            return bytesWriten;
        } catch (Exception e) {
            Logger.e(TAG, "[" + playerId + "]AudioTrack write failed: " + e.getMessage());
        }
        // -1 is returned only after an exception, such as before init().
        return -1;
    }
}
