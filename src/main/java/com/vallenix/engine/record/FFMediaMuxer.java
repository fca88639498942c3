/*
 * Adapts the IMediaMuxer calls to the native MP4 writer in MP4MuxerNative. addTrack only records
 * track parameters into mFormat and keeps the format, and start() opens the output file with those
 * parameters, so every addTrack must come before start(). writeSampleData copies each encoded
 * buffer into a byte array and passes it on with its timestamps and key-frame flag. stop() reads
 * the latest stored formats for rotation and codec config data and hands them to the native
 * closeFile, so any updateTrack with final formats has to happen before stop().
 */
package com.vallenix.engine.record;

import android.media.MediaCodec;

import androidx.annotation.NonNull;

import com.vallenix.engine.record.codec.AVCodecBufferInfo;
import com.vallenix.engine.record.codec.AVMediaFormat;

import java.nio.ByteBuffer;

public class FFMediaMuxer implements IMediaMuxer {
    private static final String TAG = "FFMediaMuxer";
    private static final String AUTHOR_NAME = "samplevendor";
    private String mOutPath;
    private MP4MuxerNative mMuxerNative;
    private AVMediaFormat mVideoCodecParamFormat;
    //编码参数音频格式
    private AVMediaFormat mAudioCodecParamFormat;
    /**
     * Track parameters gathered by addTrack; start() passes all of its fields to openFile in one
     * call, with an enable flag of 1 for a track that was added and 0 otherwise.
     */
    private MediaFormat mFormat = new MediaFormat();

    public class MediaFormat
    {
        public int enableVideo = 0;
        public int width = 0;
        public int height = 0;
        public int videoBitrate = 0;
        public int enableAudio = 0;
        public int sampleRate = 0;
        public int channelNum = 0;
        public int audioBitrate = 0;

        private MediaFormat() {}
    }

    public static IMediaMuxer createMediaMuxer(String path) {
        return new FFMediaMuxer(path, 0, false);
    }

    public static IMediaMuxer createMediaMuxer(String path, boolean diableFastStart) {
        return new FFMediaMuxer(path, 0, diableFastStart);
    }

    /**
     * The fast-start flag is set on the native muxer here because MP4MuxerNative only forwards it
     * when the file is opened in start().
     */
    public FFMediaMuxer(String outPath, int formatHint, boolean disableFastStart) {
        mOutPath = outPath;
        mMuxerNative = new MP4MuxerNative();
        mMuxerNative.setDisableFastStart(disableFastStart);
    }

    @Override
    public int addTrack(@NonNull AVMediaFormat format) {
        if (format.getString("mime").equals("video/avc")) {
            mVideoCodecParamFormat = format;
            mFormat.enableVideo = 1;
            mFormat.width = format.getInteger("width");
            mFormat.height = format.getInteger("height");
            mFormat.videoBitrate =  format.getInteger("bitrate");
            return 2;
        } else {
            mAudioCodecParamFormat = format;
            mFormat.enableAudio = 1;
            mFormat.sampleRate =  format.getInteger("sample-rate");
            mFormat.channelNum =  format.getInteger("channel-count");
            mFormat.audioBitrate =  format.getInteger("bitrate");
            return 1;
        }
    }

    @Override
    public void release() {
        if (mMuxerNative != null) {
            mMuxerNative.release();
            mMuxerNative = null;
        }
    }

    @Override
    public int start() {
        int ret = mMuxerNative.openFile(
                mOutPath,
                mFormat.enableVideo,
                mFormat.width,
                mFormat.height,
                mFormat.videoBitrate,
                mFormat.enableAudio,
                mFormat.sampleRate,
                mFormat.channelNum,
                mFormat.audioBitrate);

        return ret;
    }

    @Override
    public void stop() {
        if (mMuxerNative == null)
            return;
        if (mVideoCodecParamFormat != null && mVideoCodecParamFormat.containsKey("rotation-degrees")) {
            mMuxerNative.setMetadata("rotate", String.valueOf(mVideoCodecParamFormat.getInteger("rotation-degrees")));
        }

        byte []video_extra_data = getVideoExtraData(mVideoCodecParamFormat);
        final int extra_data_len = video_extra_data != null ? video_extra_data.length : 0;
        byte []audio_extra_data = getAudioExtraData(mAudioCodecParamFormat);
        final int audio_extra_len = audio_extra_data != null ? audio_extra_data.length : 0;

        mMuxerNative.setMetadata("artist", AUTHOR_NAME);
        mMuxerNative.closeFile(video_extra_data, extra_data_len, audio_extra_data, audio_extra_len);
    }

    @Override
    public void updateTrack(@NonNull AVMediaFormat format) {
        if (format.getString("mime").equals("video/avc")) {
            mVideoCodecParamFormat = format;
        } else {
            mAudioCodecParamFormat = format;
        }
    }

    @Override
    public void writeSampleData(int trackType, @NonNull ByteBuffer byteBuf, @NonNull AVCodecBufferInfo bufferInfo) {
        byte[] data = new byte[bufferInfo.size];
        byteBuf.position(bufferInfo.offset);
        byteBuf.get(data);
        // per-sample duration in microseconds: video track 2, otherwise audio
        long time_base = trackType == 2 ? 33333L : 23220L;
        final boolean isKeyFrame = (bufferInfo.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0;

        if(mMuxerNative != null)
            mMuxerNative.writeSampleData(trackType, data, bufferInfo.size, bufferInfo.presentationTimeUs, bufferInfo.decodeTimeUs, time_base, isKeyFrame);
    }

    /**
     * Joins csd-0 and csd-1 into one array, csd-0 first; with limits of 20 and 8 it returns 28
     * bytes, with csd-1 starting at index 20. Returns null for a null format or when neither key
     * is present.
     */
    private byte[] getVideoExtraData(AVMediaFormat format){
        byte []video_extra_data = null;
        if (format != null) {
            int avcc_size = 0;
            if(format.containsKey("csd-0")) {
                ByteBuffer sps = format.getByteBuffer("csd-0");
                avcc_size += sps.limit();
            }
            if(format.containsKey("csd-1")) {
                ByteBuffer pps = format.getByteBuffer("csd-1");
                avcc_size += pps.limit();
            }

            if(avcc_size > 0)
                video_extra_data = new byte[avcc_size];

            int pos = 0;
            if(format.containsKey("csd-0")) {
                ByteBuffer sps = format.getByteBuffer("csd-0");
                int sps_size = sps.limit();
                // The position is reset to 0 so the whole buffer up to its limit is copied even if
                // it was read before; both buffers are left at their limit afterwards.
                sps.position(0);
                sps.get(video_extra_data, pos, sps_size);
                pos += sps_size;
            }
            if(format.containsKey("csd-1")) {
                ByteBuffer pps = format.getByteBuffer("csd-1");
                int pps_size = pps.limit();
                pps.position(0);
                pps.get(video_extra_data, pos, pps_size);
            }
        }

        return video_extra_data;
    }

    /**
     * Copies only csd-0 of the audio format, from position 0 up to its limit; returns null when
     * the format or the key is missing.
     */
    private byte[] getAudioExtraData(AVMediaFormat format){
        byte []audio_extra_data = null;
        if (format != null) {
            if(format.containsKey("csd-0")) {
                ByteBuffer sps = format.getByteBuffer("csd-0");
                int sps_size = sps.limit();
                audio_extra_data = new byte[sps_size];
                sps.position(0);
                sps.get(audio_extra_data, 0, sps_size);
            }
        }

        return audio_extra_data;
    }
}
