/*
 * Takes encoded audio and video samples through the IMediaMuxer interface and passes each one to a
 * callback as a byte array instead of writing a container. addTrack stores a track's format and
 * returns a fixed index: 2 for AVC video, 1 for anything else. updateTrack rebuilds the video
 * codec config, csd-0 followed by csd-1, into extVideoData. writeSampleData uses index 2 to
 * recognise video and prepends that config to key frames, so key frames depend on updateTrack
 * having filled it first. start, stop and release do nothing.
 */
package com.vallenix.engine.record;

import android.media.MediaCodec;
import android.media.MediaFormat;

import androidx.annotation.NonNull;

import com.vallenix.engine.record.codec.AVCodecBufferInfo;
import com.vallenix.engine.record.codec.AVMediaFormat;
import com.vallenix.engine.sdk.api.CollectLiveDataCallback;

import java.nio.ByteBuffer;

public class CallbackMediaMuxer implements IMediaMuxer {
    private static final String TAG = "CallbackMediaMuxer";
    // 录制 视频帧率，码流大小
    private AVMediaFormat mVideoCodecParamFormat;
    private AVMediaFormat mAudioCodecParamFormat;
    /**
     * Defaults to 10 and changes only when an AVC format carrying KEY_FRAME_RATE is added or
     * updated.
     */
    private int mVideoFramerate = 10;
    // extVideoData 描述所有的ext视频数据映射
    public byte[] extVideoData = null;
    public int extVideoDataSize = 0;
    // 收集数据接口
    private CollectLiveDataCallback mCollectLiveDataCallback = null;

    public CallbackMediaMuxer(CollectLiveDataCallback callback) {
        mCollectLiveDataCallback = callback;
    }

    public static IMediaMuxer createMediaMuxer(CollectLiveDataCallback callback) {
        return new CallbackMediaMuxer(callback);
    }

    @Override
    public int addTrack(@NonNull AVMediaFormat format) {
        if (format.getString(MediaFormat.KEY_MIME).equals(MediaFormat.MIMETYPE_VIDEO_AVC)) {
            // 视频参数
            mVideoCodecParamFormat = format;
            format.getInteger(MediaFormat.KEY_WIDTH);
            format.getInteger(MediaFormat.KEY_HEIGHT);
            format.getInteger(MediaFormat.KEY_BIT_RATE);
            if (format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                mVideoFramerate = format.getInteger(MediaFormat.KEY_FRAME_RATE);
            }
            return 2;
        } else {
            // 音频参数
            mAudioCodecParamFormat = format;
            format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            format.getInteger(MediaFormat.KEY_BIT_RATE);
            return 1;
        }
    }

    @Override
    public void updateTrack(@NonNull AVMediaFormat format) {
        if (format.getString(MediaFormat.KEY_MIME).equals(MediaFormat.MIMETYPE_VIDEO_AVC)) {
            mVideoCodecParamFormat = format;
            if (format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                mVideoFramerate = format.getInteger(MediaFormat.KEY_FRAME_RATE);
            }
        } else {
            mAudioCodecParamFormat = format;
        }
        if (mVideoCodecParamFormat != null) {
            mVideoCodecParamFormat.getInteger(MediaFormat.KEY_WIDTH);
            mVideoCodecParamFormat.getInteger(MediaFormat.KEY_HEIGHT);
            // csd 数据每次重新计算，避免多次更新时累加
            extVideoDataSize = 0;
            // Two passes: the first sums the csd buffer limits to size the array, the second
            // copies csd-0 and then csd-1 back to back. Example: limits 20 and 8 give a 28-byte
            // array with csd-1 starting at offset 20.
            if (mVideoCodecParamFormat.containsKey("csd-0")) {
                ByteBuffer csd0ByteBuffer = mVideoCodecParamFormat.getByteBuffer("csd-0");
                extVideoDataSize += csd0ByteBuffer.limit();
            }
            if (mVideoCodecParamFormat.containsKey("csd-1")) {
                ByteBuffer csd1ByteBuffer = mVideoCodecParamFormat.getByteBuffer("csd-1");
                extVideoDataSize += csd1ByteBuffer.limit();
            }
            if (extVideoDataSize > 0)
                extVideoData = new byte[extVideoDataSize];

            int position = 0;
            if (mVideoCodecParamFormat.containsKey("csd-0")) {
                ByteBuffer csd0ByteBuffer = mVideoCodecParamFormat.getByteBuffer("csd-0");
                int limit = csd0ByteBuffer.limit();
                // Reads limit bytes from the buffer's current position into the array at the
                // running offset.
                csd0ByteBuffer.get(extVideoData, position, limit);
                position = position + limit;
            }
            if (mVideoCodecParamFormat.containsKey("csd-1")) {
                ByteBuffer csd1ByteBuffer = mVideoCodecParamFormat.getByteBuffer("csd-1");
                int limit = csd1ByteBuffer.limit();
                csd1ByteBuffer.get(extVideoData, position, limit);
            }
        }

        if (mAudioCodecParamFormat != null) {
            if (mAudioCodecParamFormat.containsKey("csd-0")) {
                ByteBuffer audioCsdByteBuffer = mAudioCodecParamFormat.getByteBuffer("csd-0");
                int limit = audioCsdByteBuffer.limit();
                byte[] audioCsdBuffer = new byte[limit];
                audioCsdByteBuffer.get(audioCsdBuffer, 0, limit);
            }
        }
    }

    /**
     * The output array is reused while the required size stays the same and is reallocated when it
     * changes. The callback receives this same array each time, so its contents are overwritten on
     * the next write.
     */
    private byte[] mCollectiveData = null;
    @Override
    public void writeSampleData(int trackIndex, @NonNull ByteBuffer byteBuf, @NonNull AVCodecBufferInfo bufferInfo) {
        if (mCollectLiveDataCallback != null) {
            // Any video sample flagged as a key frame gets the video config prepended, so the
            // callback receives one raw byte stream.
            boolean isVideoKeyFrame = trackIndex == 2
                    && (bufferInfo.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0;
            // Example: a 5000-byte key frame with 28 bytes of config gives a 5028-byte array, with
            // the config in bytes 0 to 27 and the frame starting at 28.
            int outputSize = bufferInfo.size;
            // 视频关键帧，添加sps/pps
            if (isVideoKeyFrame) {
                outputSize += extVideoDataSize;
                if (mCollectiveData == null || mCollectiveData.length != outputSize) {
                    mCollectiveData = new byte[outputSize];
                }
                // SPS/PPS
                System.arraycopy(extVideoData, 0, mCollectiveData, 0, extVideoDataSize);

                // Reads bufferInfo.size bytes from byteBuf's current position; bufferInfo's offset
                // is not applied here.
                byteBuf.get(mCollectiveData, extVideoDataSize, bufferInfo.size);
                mCollectLiveDataCallback.onCollectLiveData(mCollectiveData);
            } else {
                if (mCollectiveData == null || mCollectiveData.length != outputSize) {
                    mCollectiveData = new byte[outputSize];
                }

                // Non-key video frames and all audio samples are passed on as they are, with no
                // config added.
                byteBuf.get(mCollectiveData, 0, outputSize);
                mCollectLiveDataCallback.onCollectLiveData(mCollectiveData);
            }
        }
    }

    @Override
    public int start() {
        return 0;
    }

    @Override
    public void stop() {

    }

    @Override
    public void release() {

    }
}
