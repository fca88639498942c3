// Stand-in for the Lebo cast SDK (com.hpplay, not served by any registry): the MediaCodec video encoder of the screen capture: configures it (input surface for the mirror, or
// YUV input buffers for the recorder, or an ImageReader surface for raw RGB frames), feeds and drains it, and changes
// its bitrate and key frames while it runs.
package com.hpplay.component.screencapture.encode;

import android.graphics.PixelFormat;
import android.media.ImageReader;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import java.nio.ByteBuffer;

public class CodecUtils {
    private static final String TAG = "CodecUtils";
    private static final long DEQUEUE_TIMEOUT_US = 10000;
    /** checkOutputBuffer: codec config data, already handed on with the output format (buffer released). */
    public static final int BUFFER_CONFIG = -10000;
    /** checkOutputBuffer: an empty buffer (released). */
    public static final int BUFFER_EMPTY = -10001;
    /** checkOutputBuffer: a key frame, handed on with the config data before it (see getConvertedBuffer). */
    public static final int BUFFER_CONVERTED = 10000;

    public MediaCodec mediaCodec;
    public MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    public Surface inputSurface;
    public int videoWidth;
    public int videoHeight;
    private String mimeType = MediaFormat.MIMETYPE_VIDEO_AVC;
    private int bitrate;
    private int frameRate;
    private int frameInterval = 1000;
    private boolean softEncoder;
    private boolean optBitrate;
    private int initCount;
    private ImageReader imageReader;
    private RGBDataListener rgbDataListener;
    private ByteBuffer configData;
    private ByteBuffer convertedBuffer;

    public static boolean isSupportEncodeType(String type) {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder()) {
                continue;
            }
            for (String supported : info.getSupportedTypes()) {
                if (supported.equalsIgnoreCase(type)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void enableSoftEncoder() {
        softEncoder = true;
    }

    public void setOptBitrate(boolean optBitrate) {
        this.optBitrate = optBitrate;
    }

    public void setRGBDataListener(RGBDataListener listener) {
        rgbDataListener = listener;
        if (imageReader != null) {
            imageReader.close();
        }
        imageReader = ImageReader.newInstance(listener.width, listener.height, PixelFormat.RGBA_8888, 2);
        imageReader.setOnImageAvailableListener(listener::onImageAvailable, null);
        inputSurface = imageReader.getSurface();
    }

    /**
     * Configures the encoder for surface input and starts it. With a callback the codec runs asynchronously
     * (the callback gets its output); without one the caller drains it. Returns the frame rate it runs at.
     */
    public int configure(int width, int height, int bitrate, int frameRate, int frameInterval, String encodeType,
                         boolean useGlSurface, String codecName, MediaCodec.Callback callback) throws Exception {
        videoWidth = width;
        videoHeight = height;
        this.bitrate = bitrate;
        this.frameRate = frameRate;
        this.frameInterval = frameInterval;
        if (!TextUtils.isEmpty(encodeType) && encodeType.startsWith("video/")) {
            mimeType = encodeType;
        }
        mediaCodec = createCodec(codecName);
        MediaFormat format = MediaFormat.createVideoFormat(mimeType, width, height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
        // frameInterval is in milliseconds; the codec takes seconds between key frames.
        format.setFloat(MediaFormat.KEY_I_FRAME_INTERVAL, Math.max(frameInterval, 1) / 1000f);
        if (optBitrate) {
            format.setInteger(MediaFormat.KEY_BITRATE_MODE, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR);
        }
        if (callback != null) {
            mediaCodec.setCallback(callback);
        }
        mediaCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        if (rgbDataListener == null) {
            inputSurface = mediaCodec.createInputSurface();
        }
        mediaCodec.start();
        initCount++;
        return frameRate;
    }

    /** Configures the encoder for YUV 4:2:0 planar input buffers (the recorder's frames) and starts it. */
    public boolean configure(int width, int height, int bitrate, int frameRate) {
        try {
            videoWidth = width;
            videoHeight = height;
            this.bitrate = bitrate;
            this.frameRate = frameRate;
            mediaCodec = createCodec(null);
            MediaFormat format = MediaFormat.createVideoFormat(mimeType, width, height);
            format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar);
            format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
            format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
            format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
            mediaCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            mediaCodec.start();
            initCount++;
            return true;
        } catch (Exception e) {
            Log.w(TAG, e);
            return false;
        }
    }

    private MediaCodec createCodec(String codecName) throws Exception {
        if (!TextUtils.isEmpty(codecName)) {
            return MediaCodec.createByCodecName(codecName);
        }
        if (softEncoder) {
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
                if (info.isEncoder() && info.isSoftwareOnly()) {
                    for (String type : info.getSupportedTypes()) {
                        if (type.equalsIgnoreCase(mimeType)) {
                            return MediaCodec.createByCodecName(info.getName());
                        }
                    }
                }
            }
        }
        return MediaCodec.createEncoderByType(mimeType);
    }

    public int getInitCount() {
        return initCount;
    }

    /** Queues one YUV frame into the encoder (drops it when no input buffer frees up in time). */
    public void encodeFrame(byte[] data, int length, long presentationTimeUs) {
        int index = mediaCodec.dequeueInputBuffer(DEQUEUE_TIMEOUT_US);
        if (index >= 0) {
            ByteBuffer input = mediaCodec.getInputBuffer(index);
            input.clear();
            input.put(data, 0, Math.min(length, input.remaining()));
            mediaCodec.queueInputBuffer(index, 0, Math.min(length, input.capacity()), presentationTimeUs, 0);
        }
    }

    public int dequeueOutputBuffer() {
        return mediaCodec.dequeueOutputBuffer(bufferInfo, DEQUEUE_TIMEOUT_US);
    }

    public MediaCodec.BufferInfo getBufferInfo() {
        return bufferInfo;
    }

    public MediaFormat getOutputFormat() {
        return mediaCodec.getOutputFormat();
    }

    public ByteBuffer getOutputBuffer(int index) {
        return mediaCodec.getOutputBuffer(index);
    }

    /** Output buffers are fetched one at a time (getOutputBuffer), so there is no array to refresh. */
    public void updateOutputBuffers() {
    }

    public void releaseOutputBuffer(ByteBuffer buffer, int index) {
        if (mediaCodec != null && index >= 0) {
            mediaCodec.releaseOutputBuffer(index, false);
        }
    }

    /** The parameter sets of the stream (csd-0 then csd-1), as the receiver needs them before the first frame. */
    public ByteBuffer getConfigBuffer(MediaFormat format) {
        ByteBuffer csd0 = format.getByteBuffer("csd-0");
        ByteBuffer csd1 = format.getByteBuffer("csd-1");
        int size = (csd0 != null ? csd0.remaining() : 0) + (csd1 != null ? csd1.remaining() : 0);
        ByteBuffer config = ByteBuffer.allocate(size);
        if (csd0 != null) {
            config.put(csd0.duplicate());
        }
        if (csd1 != null) {
            config.put(csd1.duplicate());
        }
        config.flip();
        configData = config;
        return config.duplicate();
    }

    /**
     * Sorts one output buffer: empty and codec-config buffers are released here (BUFFER_EMPTY, BUFFER_CONFIG); a key
     * frame is put behind the stream's parameter sets (BUFFER_CONVERTED: getConvertedBuffer holds it); any other frame
     * is used as it is (0).
     */
    public int checkOutputBuffer(ByteBuffer buffer, int index, MediaCodec.BufferInfo info) {
        if (buffer == null || info.size <= 0) {
            releaseOutputBuffer(buffer, index);
            return BUFFER_EMPTY;
        }
        if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
            releaseOutputBuffer(buffer, index);
            return BUFFER_CONFIG;
        }
        if ((info.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0 && configData != null) {
            buffer.position(info.offset);
            buffer.limit(info.offset + info.size);
            ByteBuffer converted = ByteBuffer.allocate(configData.remaining() + info.size);
            converted.put(configData.duplicate());
            converted.put(buffer);
            converted.flip();
            convertedBuffer = converted;
            return BUFFER_CONVERTED;
        }
        return 0;
    }

    public ByteBuffer getConvertedBuffer() {
        return convertedBuffer;
    }

    /** The data type the capture callback gets: 1 for HEVC, 0 for AVC. */
    public int getDataType() {
        return MediaFormat.MIMETYPE_VIDEO_HEVC.equals(mimeType) ? 1 : 0;
    }

    public int getBitrate() {
        return bitrate;
    }

    /** Changes the running encoder's bitrate. */
    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
        if (mediaCodec != null) {
            Bundle params = new Bundle();
            params.putInt(MediaCodec.PARAMETER_KEY_VIDEO_BITRATE, bitrate);
            try {
                mediaCodec.setParameters(params);
            } catch (Exception e) {
                Log.w(TAG, e);
            }
        }
    }

    public int getFrameInterval() {
        return frameInterval;
    }

    /** Takes effect at the next configure (a running codec keeps its key frame interval). */
    public void setFrameInterval(int frameInterval) {
        this.frameInterval = frameInterval;
    }

    /** Asks the running encoder for a key frame; false when there is no running encoder to ask. */
    public boolean requestKeyFrame() {
        if (mediaCodec == null) {
            return false;
        }
        try {
            Bundle params = new Bundle();
            params.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0);
            mediaCodec.setParameters(params);
            return true;
        } catch (Exception e) {
            Log.w(TAG, e);
            return false;
        }
    }

    /** Stops and frees the encoder before it is configured again (the settings stay). */
    public void reset() {
        releaseCodec();
        configData = null;
        convertedBuffer = null;
    }

    public void releaseCodec() {
        MediaCodec codec = mediaCodec;
        mediaCodec = null;
        if (codec != null) {
            try {
                codec.stop();
            } catch (Exception e) {
                Log.w(TAG, e);
            }
            codec.release();
        }
        if (inputSurface != null && imageReader == null) {
            inputSurface.release();
        }
        inputSurface = imageReader != null ? inputSurface : null;
    }

    public void release() {
        releaseCodec();
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
            inputSurface = null;
        }
    }
}
