/*
 * openReader probes the tracks with a throwaway extractor and gives each chosen track its own
 * extractor. setTrackConfig then picks which tracks start decodes and whether timestamps are
 * passed on. start alternates single steps of video and audio, each feeding at most one sample in
 * and taking at most one buffer out, until every started track reaches end of stream. closeReader
 * releases decoders and extractors and also halts a running start.
 */
package com.vallenix.engine.record;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.view.Surface;

import com.vallenix.engine.common.Logger;
import com.vallenix.engine.record.codec.AVCodecBufferInfo;
import com.vallenix.engine.record.codec.AVMediaFormat;
import com.vallenix.engine.record.codec.IMediaDataCallBack;

import java.nio.ByteBuffer;

/**
 * Reads the clip [startUs, endUs] of a media file with MediaExtractor and decodes the tracks that
 * setTrackConfig enabled with MediaCodec: video into the surface given to start, audio as PCM
 * buffers. Decoded output and format changes go to the callback given to openReader, with the
 * track types of IMediaDataCallBack (1 audio, 2 video). start decodes on the calling thread until
 * the end of the clip or forceClose.
 */
public class MovieReader {
    private static final String TAG = "MovieReader";
    /**
     * Each dequeue waits at most 10 ms, so one step blocks for roughly 20 ms at most and a
     * forceClose is noticed soon after it is set.
     */
    private static final long TIMEOUT_US = 10000;

    private final TrackState mAudio = new TrackState(IMediaDataCallBack.IMediaDataCallBackTrackTypeAudio);
    private final TrackState mVideo = new TrackState(IMediaDataCallBack.IMediaDataCallBackTrackTypeVideo);
    private IMediaDataCallBack mCallBack;
    private long mStartUs;
    private long mEndUs;
    private long mDurationUs;
    /**
     * Volatile because the flag can be set from another thread while start loops.
     */
    private volatile boolean mForceClose = false;

    private static class TrackState {
        final int trackType;
        MediaExtractor extractor;
        MediaFormat format;
        MediaCodec codec;
        boolean enabled;
        boolean withPts;
        boolean inputDone;
        boolean outputDone;

        TrackState(int trackType) {
            this.trackType = trackType;
        }
    }

    public int openReader(String path, long startUs, long endUs, IMediaDataCallBack callBack) {
        mCallBack = callBack;
        mStartUs = startUs;
        mEndUs = endUs;
        try {
            MediaExtractor probe = new MediaExtractor();
            probe.setDataSource(path);
            for (int i = 0; i < probe.getTrackCount(); i++) {
                MediaFormat format = probe.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                TrackState track = mime.startsWith("audio/") ? mAudio : mime.startsWith("video/") ? mVideo : null;
                // Tracks that are neither audio nor video are skipped, and so is any second audio
                // or video track, since the first one already filled the format.
                if (track == null || track.format != null) {
                    continue;
                }
                track.format = format;
                // A separate extractor per track lets each seek and advance on its own while both
                // decode in the same loop.
                track.extractor = new MediaExtractor();
                track.extractor.setDataSource(path);
                track.extractor.selectTrack(i);
                if (format.containsKey(MediaFormat.KEY_DURATION)) {
                    // mDurationUs ends as the longest duration any chosen track declares; tracks
                    // without a duration key leave it unchanged.
                    mDurationUs = Math.max(mDurationUs, format.getLong(MediaFormat.KEY_DURATION));
                }
            }
            probe.release();
        } catch (Exception e) {
            Logger.e(TAG, "openReader failed: " + e);
            // Releases any extractor already opened for an earlier track before reporting failure.
            closeReader();
            return -1;
        }
        // A file with neither audio nor video gives -1 even though nothing threw.
        return (mAudio.format == null && mVideo.format == null) ? -1 : 0;
    }

    public void setTrackConfig(int trackType, boolean enable, boolean withPts) {
        // Any type other than the audio constant configures the video track.
        TrackState track = trackType == IMediaDataCallBack.IMediaDataCallBackTrackTypeAudio ? mAudio : mVideo;
        track.enabled = enable;
        track.withPts = withPts;
    }

    public int start(Surface surface) {
        try {
            startCodec(mVideo, surface);
            startCodec(mAudio, null);
            // A track that was not started has no codec and counts as done, so with no enabled
            // track the loop ends at once and start returns 0.
            while (!mForceClose && !(isDone(mVideo) && isDone(mAudio))) {
                step(mVideo);
                step(mAudio);
            }
        } catch (Exception e) {
            Logger.e(TAG, "decode failed: " + e);
            // On failure the decoders stay allocated until closeReader.
            return -1;
        }
        return 0;
    }

    private boolean isDone(TrackState track) {
        return track.codec == null || track.outputDone;
    }

    private void startCodec(TrackState track, Surface surface) throws Exception {
        if (!track.enabled || track.format == null) {
            return;
        }
        // Seeking to the previous sync sample lets decoding begin at a key frame at or before
        // startUs; step skips whatever decodes before the clip.
        track.extractor.seekTo(mStartUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
        track.codec = MediaCodec.createDecoderByType(track.format.getString(MediaFormat.KEY_MIME));
        track.codec.configure(track.format, surface, null, 0);
        track.codec.start();
    }

    private void step(TrackState track) {
        if (isDone(track)) {
            return;
        }
        MediaCodec codec = track.codec;
        if (!track.inputDone) {
            int inIndex = codec.dequeueInputBuffer(TIMEOUT_US);
            if (inIndex >= 0) {
                ByteBuffer input = codec.getInputBuffer(inIndex);
                int size = track.extractor.readSampleData(input, 0);
                long sampleTime = track.extractor.getSampleTime();
                // Input ends when the extractor runs out or a sample passes endUs; an endUs of 0
                // or less reads to the end of the file. With endUs 5000000, a sample at 5033000
                // queues end of stream instead of data.
                if (size < 0 || (mEndUs > 0 && sampleTime > mEndUs)) {
                    codec.queueInputBuffer(inIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                    track.inputDone = true;
                } else {
                    codec.queueInputBuffer(inIndex, 0, size, sampleTime, 0);
                    track.extractor.advance();
                }
            }
        }
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int outIndex = codec.dequeueOutputBuffer(info, TIMEOUT_US);
        if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
            if (mCallBack != null) {
                mCallBack.onMediaFormatChange(toAVMediaFormat(codec.getOutputFormat()), track.trackType);
            }
        } else if (outIndex >= 0) {
            boolean eos = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
            // samples decoded from before the clip start (after the seek to a sync frame) are dropped
            boolean inClip = eos || info.presentationTimeUs >= mStartUs;
            if (inClip && mCallBack != null) {
                AVCodecBufferInfo bufferInfo = new AVCodecBufferInfo();
                bufferInfo.offset = info.offset;
                bufferInfo.size = info.size;
                bufferInfo.flags = info.flags;
                // With withPts the timestamp is relative to the clip start, so startUs 2000000 and
                // a frame at 2500000 give 500000; without it every buffer reports 0.
                bufferInfo.presentationTimeUs = track.withPts ? info.presentationTimeUs - mStartUs : 0;
                // Video frames go to the surface, so the callback gets a null buffer for them and
                // only audio carries PCM data.
                ByteBuffer output = track == mAudio ? codec.getOutputBuffer(outIndex) : null;
                mCallBack.onMediaData(output, bufferInfo, true, track.trackType);
            }
            // Only an in-clip video frame that is not the end-of-stream buffer is rendered to the
            // surface; every other buffer is just returned to the codec.
            codec.releaseOutputBuffer(outIndex, track == mVideo && inClip && !eos);
            if (eos) {
                track.outputDone = true;
            }
        }
    }

    private static AVMediaFormat toAVMediaFormat(MediaFormat format) {
        AVMediaFormat out = new AVMediaFormat();
        String[] intKeys = {MediaFormat.KEY_WIDTH, MediaFormat.KEY_HEIGHT, MediaFormat.KEY_COLOR_FORMAT,
                MediaFormat.KEY_SAMPLE_RATE, MediaFormat.KEY_CHANNEL_COUNT, MediaFormat.KEY_BIT_RATE,
                MediaFormat.KEY_FRAME_RATE, MediaFormat.KEY_MAX_INPUT_SIZE, "rotation-degrees"};
        for (String key : intKeys) {
            if (format.containsKey(key)) {
                try {
                    out.setInteger(key, format.getInteger(key));
                } catch (ClassCastException e) {
                    // Some formats store these keys as floats; the cast truncates, so 29.97
                    // becomes 29.
                    out.setInteger(key, (int) format.getFloat(key));
                }
            }
        }
        if (format.containsKey(MediaFormat.KEY_MIME)) {
            out.setString(MediaFormat.KEY_MIME, format.getString(MediaFormat.KEY_MIME));
        }
        for (String key : new String[]{"csd-0", "csd-1"}) {
            if (format.containsKey(key)) {
                out.setByteBuffer(key, format.getByteBuffer(key));
            }
        }
        return out;
    }

    private static int getInt(MediaFormat format, String key) {
        // A missing format or key reads as 0, so the getters below return 0 for a file without
        // that track.
        if (format == null || !format.containsKey(key)) {
            return 0;
        }
        try {
            return format.getInteger(key);
        } catch (ClassCastException e) {
            return (int) format.getFloat(key);
        }
    }

    /**
     * In microseconds; 0 when no chosen track declared a duration.
     */
    public long getDuration() {
        return mDurationUs;
    }

    public long getAudioDuration() {
        return mAudio.format != null && mAudio.format.containsKey(MediaFormat.KEY_DURATION)
                ? mAudio.format.getLong(MediaFormat.KEY_DURATION) : 0;
    }

    /**
     * True for a file with sound and no picture.
     */
    public boolean isAudio() {
        return mVideo.format == null && mAudio.format != null;
    }

    public boolean hasVideoTrack() {
        return mVideo.format != null;
    }

    public boolean hasAudioTrack() {
        return mAudio.format != null;
    }

    public AVMediaFormat getVideoTrackFormat() {
        return mVideo.format == null ? null : toAVMediaFormat(mVideo.format);
    }

    public AVMediaFormat getAudioTrackFormat() {
        return mAudio.format == null ? null : toAVMediaFormat(mAudio.format);
    }

    public int getVideoBitRate() {
        return getInt(mVideo.format, MediaFormat.KEY_BIT_RATE);
    }

    public int getVideoFrameRate() {
        return getInt(mVideo.format, MediaFormat.KEY_FRAME_RATE);
    }

    public int getWidth() {
        return getInt(mVideo.format, MediaFormat.KEY_WIDTH);
    }

    public int getHeight() {
        return getInt(mVideo.format, MediaFormat.KEY_HEIGHT);
    }

    public int getRotation() {
        return getInt(mVideo.format, "rotation-degrees");
    }

    public int getSampleRate() {
        return getInt(mAudio.format, MediaFormat.KEY_SAMPLE_RATE);
    }

    public int getChannelNum() {
        return getInt(mAudio.format, MediaFormat.KEY_CHANNEL_COUNT);
    }

    public int getAudioBufferSize() {
        return getInt(mAudio.format, MediaFormat.KEY_MAX_INPUT_SIZE);
    }

    /**
     * Makes a running start return after its current step.
     */
    public void forceClose() {
        mForceClose = true;
    }

    public void closeReader() {
        // The flag is never cleared, so a later start on this reader returns before decoding any
        // sample.
        mForceClose = true;
        for (TrackState track : new TrackState[]{mAudio, mVideo}) {
            if (track.codec != null) {
                try {
                    // stop throws IllegalStateException in states that do not allow it; that is
                    // ignored so release still runs.
                    track.codec.stop();
                } catch (IllegalStateException ignore) {
                }
                track.codec.release();
                // Fields are nulled so a second close skips these tracks; the formats are kept, so
                // the track getters still answer after closing.
                track.codec = null;
            }
            if (track.extractor != null) {
                track.extractor.release();
                track.extractor = null;
            }
        }
    }
}
