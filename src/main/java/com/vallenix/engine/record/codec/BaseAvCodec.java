/*
 * Wraps an Android MediaCodec encoder or decoder behind IAVCodec and runs it with two worker
 * threads. openCodec creates and configures the codec from an AVMediaFormat, and start launches
 * the threads. sendData copies each caller frame into a five-slot blocking queue, FeedThread moves
 * queued frames into codec input buffers, and EatThread drains codec output, handing format
 * changes and output buffers to the processMediaFormatChange and processOutBuffer hooks. An
 * encoder fed by a surface gets no FeedThread. The end of stream travels as a frame carrying the
 * end-of-stream flag, and closeCodec joins both threads before stopping the codec, so calls must
 * come as openCodec, start, sendData, closeCodec.
 */
package com.vallenix.engine.record.codec;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.util.Range;
import android.view.Surface;

import com.vallenix.engine.common.GetEngineParameters;
import com.vallenix.engine.common.Logger;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

/**
 * The codec, the cached buffer arrays, the counters and the two stop flags are instance fields
 * read and written by the caller thread, FeedThread and EatThread alike.
 */
public class BaseAvCodec implements IAVCodec {
    private static final String TAG = "BaseAvCodec";

    /**
     * One queued input unit: a private copy of the frame bytes plus its BufferInfo. The private
     * constructor means only this class builds frames (in sendData), and frameData stays null for
     * end-of-stream frames.
     */
    public static class BaseAVCodecFrame {
        public byte[] frameData;
        public MediaCodec.BufferInfo frameInfo;

        private BaseAVCodecFrame() {
        }
    }

    /**
     * Process-wide cache filled by the first call to getVideoEncodeAlignmentSize and reused by
     * later calls.
     */
    public static int[] VIDEO_ENCODE_SIZE = null;
    /**
     * Returns {widthAlignment, heightAlignment} of the first AVC encoder that selectCodec finds,
     * starting from 16 and 16. For example, an encoder reporting alignments of 2 and 2 yields {2,
     * 2}, and a width of 1080 then needs no padding.
     */
    public static int[] getVideoEncodeAlignmentSize() {
        if (VIDEO_ENCODE_SIZE == null) {
            int alignmentWidth = 16;
            int alignmentHeigth = 16;
            int[] videoEncodeAlignmentSizes = {alignmentWidth, alignmentHeigth};
            try {
                MediaCodecInfo mediaCodecInfo = BaseAvCodec.selectCodec(MediaFormat.MIMETYPE_VIDEO_AVC);
                MediaCodecInfo.CodecCapabilities videoCodecCap = mediaCodecInfo.getCapabilitiesForType(MediaFormat.MIMETYPE_VIDEO_AVC);
                MediaCodecInfo.VideoCapabilities videoCapabilities = videoCodecCap.getVideoCapabilities();
                videoEncodeAlignmentSizes[0] = videoCapabilities.getWidthAlignment();
                videoEncodeAlignmentSizes[1] = videoCapabilities.getHeightAlignment();
                Logger.d(TAG, "alignmentWidth=" + videoEncodeAlignmentSizes[0] + ", alignmentHeigth=" + videoEncodeAlignmentSizes[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            VIDEO_ENCODE_SIZE = videoEncodeAlignmentSizes;
        }
        return VIDEO_ENCODE_SIZE;
    }

    /**
     * Created in openCodec and nulled in closeCodec; both worker threads call it between those
     * points.
     */
    public MediaCodec mMediaCodec;
    /**
     * Bounded queue built in openCodec with capacity 5 and fair ordering; sendData blocks once
     * five frames are waiting.
     */
    private BlockingQueue<BaseAVCodecFrame> mFrameQueue;
    public IMediaDataCallBack mMediaDataCallBack;
    /**
     * Reused by EatThread for every dequeueOutputBuffer call; its last values also form the final
     * end-of-stream info sent after the loop ends.
     */
    private MediaCodec.BufferInfo mBufferInfo;
    private Thread mFeedThread;
    private Thread mEatThread;

    /**
     * For a decoder this is the render target passed to configure; for a surface-fed encoder
     * openCodec replaces it with the codec's input surface, which getInputSurface returns.
     */
    public Surface mSurface;

    /**
     * 10000 microseconds, so each output poll waits at most 10 ms before the EatThread loop checks
     * its flags again.
     */
    public final int TIMEOUT_USEC = 10000;
    private boolean mIsEncode = false;
    /**
     * Cleared by foreEndThread; EatThread can leave its loop only after this is false.
     */
    private boolean mIsThreadRunning = true;
    /**
     * Set once no more input will be queued: by FeedThread after the end-of-stream frame, or at
     * start for surface-fed encoders.
     */
    private boolean mNotifyEatThreadStopFlag = false;

    /**
     * I-frame interval from the format, default 1; 0 enables the per-poll sync request on the
     * listed devices.
     */
    private int mIInterval = 1;
    /**
     * Output-buffer count after which EatThread requests a sync frame; the default
     * Integer.MAX_VALUE leaves this request off unless frameCount climbs that high.
     */
    private int gop = Integer.MAX_VALUE;
    /**
     * Counts every output buffer EatThread handles, including config and end-of-stream buffers,
     * and resets to 0 on each sync request.
     */
    private int frameCount = 0;
    private int mRotate = 0;

    /**
     * Cached at start and indexed directly by the buffer index the codec returns;
     * INFO_OUTPUT_BUFFERS_CHANGED refreshes mOutputBuffers.
     */
    public ByteBuffer[] mOutputBuffers;
    public ByteBuffer[] mInputBuffers;

    public class FeedThread extends Thread {
        public FeedThread() {
            super("FeedThread");
        }

        /**
         * Copies one frame into a free codec input buffer and queues it at offset 0 with the
         * frame's timestamp. Only the end-of-stream flag is passed on; other flags of the frame
         * are not forwarded. Always returns true.
         */
        private boolean process(byte[] bufferData, MediaCodec.BufferInfo bufferInfo, boolean stopWork) {
            ByteBuffer byteBuffer = null;
            int inputBufferIndex;
            while (true) {
                // Waits in 10 ms steps until the codec frees an input buffer; negative indices
                // mean none was free yet.
                inputBufferIndex = mMediaCodec.dequeueInputBuffer(10000);
                if (inputBufferIndex >= 0) {
                    break;
                }
            }
            byteBuffer = mInputBuffers[inputBufferIndex];

            ((Buffer) byteBuffer).clear();
            // End-of-stream frames have null data, so they are queued with size 0 and carry only
            // the flag.
            int size = bufferData == null ? 0 : bufferData.length;
            // clear then limit(size) leaves room for exactly the frame bytes; an empty frame skips
            // the copy.
            if (size > 0) {
                ((Buffer) byteBuffer).limit(size);
                byteBuffer.put(bufferData);
            }
            int flag = 0;
            if (stopWork) {
                flag = MediaCodec.BUFFER_FLAG_END_OF_STREAM;
            }
            mMediaCodec.queueInputBuffer(inputBufferIndex, 0, size, bufferInfo.presentationTimeUs, flag);
            if (stopWork) {
                Logger.d(TAG, "BaseAvCodec FeedThread mIsEncode:" + mIsEncode + " frameCount:" + frameCount + " size:" + size
                        + " presentationTimeUs:" + bufferInfo.presentationTimeUs);
            }
            return true;
        }

        @Override
        public void run() {
            Logger.d(TAG, "BaseAvCodec FeedThread start " + mIsEncode);
            boolean stopRecord = false;
            while (true) {
                try {
                    // Blocks until sendData supplies a frame, so this thread idles rather than
                    // spins when input stops.
                    BaseAVCodecFrame frame = mFrameQueue.take();
                    if (frame == null) continue;
                    MediaCodec.BufferInfo bufferInfo = frame.frameInfo;
                    // Computed before process so the catch block below still knows an
                    // end-of-stream frame was being handled if queuing it throws.
                    stopRecord = (bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                    process(frame.frameData, frame.frameInfo, stopRecord);
                    if (stopRecord) {
                        // Tells EatThread no more input follows; it still keeps draining until the
                        // codec emits its end-of-stream buffer or foreEndThread is called.
                        mNotifyEatThreadStopFlag = true;
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failure on an ordinary frame drops that frame and the loop keeps taking
                    // frames; a failure on the end-of-stream frame still ends the thread.
                    if (stopRecord) {
                        mNotifyEatThreadStopFlag = true;
                        break;
                    }
                }
            }
            Logger.d(TAG, "BaseAvCodec FeedThread end " + mIsEncode);
        }
    }

    public class EatThread extends Thread {
        private String codecName = "default";
        public int totalCountForLog = 0;

        public EatThread() {
            super("EatThread");
        }

        @Override
        public void run() {
            Logger.d(TAG, "BaseAvCodec EatThread start " + mIsEncode);
            // Exits through this condition only after foreEndThread has cleared mIsThreadRunning
            // and no more input is expected. The usual exit is instead the return below when the
            // codec emits its end-of-stream buffer, or the break on an exception.
            while (mIsThreadRunning || !mNotifyEatThreadStopFlag) {
                if (mIsEncode) {
                    boolean iframeSync = false;
                    // Only encoders on a short list of manufacturer and model strings set
                    // iframeSync.
                    String manuFacturer = Build.MANUFACTURER;
                    String deviceModel = Build.MODEL;
                    if ("OPPO".equals(manuFacturer) && "OPPO R7".equals(deviceModel)) {
                        iframeSync = true;
                    } else if ("Xiaomi".equals(manuFacturer) || "Coolpad 8675-HD".equals(deviceModel)) {
                        iframeSync = true;
                    }

                    // With mIInterval 0 on a listed device, a sync frame is requested on every
                    // poll, roughly each 10 ms or each output buffer. Otherwise one is requested
                    // when frameCount reaches gop; for example, gop 30 requests one after 30
                    // output buffers.
                    if ((mIInterval == 0 && iframeSync) || (frameCount == gop)) {
                        Bundle bundle = new Bundle();
                        bundle.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0);
                        mMediaCodec.setParameters(bundle);
                        frameCount = 0;
                    }
                }

                try {
                    // Returns an output buffer index (0 or more) or a negative INFO_ code, and
                    // fills mBufferInfo when an index is returned.
                    int status = mMediaCodec.dequeueOutputBuffer(mBufferInfo, TIMEOUT_USEC);
                    if (status == MediaCodec.INFO_TRY_AGAIN_LATER) {
                        // no output available yet
                    } else if (status == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                        mOutputBuffers = mMediaCodec.getOutputBuffers();
                    } else if (status == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        MediaFormat newFormat = mMediaCodec.getOutputFormat();
                        // The output format is converted and stamped with the rotation read in
                        // openCodec, because the codec's own output format need not carry it.
                        AVMediaFormat avMediaFormat = MediaFormatToAVMediaFormat(newFormat);
                        avMediaFormat.setInteger(MediaFormat.KEY_ROTATION, mRotate);
                        processMediaFormatChange(avMediaFormat);

                        // The MIME type is kept only for log lines.
                        if (newFormat.containsKey(MediaFormat.KEY_MIME)) {
                            codecName = newFormat.getString(MediaFormat.KEY_MIME);
                        }
                        Logger.i(TAG, "On codec format changed !! codecName=" + codecName);
                        Logger.d(TAG, "EatThread newFormat " + mIsEncode + " " + newFormat);
                    } else if (status < 0) {
                        // other negative status codes are ignored
                    } else { // status should be >= 0
                        boolean doRender = false;
                        // A decoder with a surface renders the frame at once by releasing it with
                        // render set; every other case releases the buffer only after
                        // processOutBuffer has used it.
                        if (!mIsEncode && mSurface != null) doRender = true;
                        if (doRender) mMediaCodec.releaseOutputBuffer(status, true);
                        ByteBuffer byteBuffer = mOutputBuffers[status];
                        // For an encoder, codec-config output has its size zeroed so it is not
                        // forwarded as a frame; its csd-0 and csd-1 data arrive in the changed
                        // output format instead.
                        if ((mBufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                            if (mIsEncode) mBufferInfo.size = 0;
                        }
                        // Empty buffers are skipped unless they carry end of stream, so downstream
                        // always sees the end-of-stream buffer even when it holds no data.
                        if (mBufferInfo.size != 0 || (mBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                            AVCodecBufferInfo avCodecBufferInfo = BufferInfoToAVBufferInfo(mBufferInfo);
                            processOutBuffer(byteBuffer, avCodecBufferInfo);
                        }
                        if (!doRender) mMediaCodec.releaseOutputBuffer(status, false);
                        frameCount++;
                        totalCountForLog++;

                        // The codec's own end-of-stream buffer has already been forwarded above,
                        // so the thread returns without sending the synthetic one after the loop.
                        if ((mBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                            Logger.i(TAG, "Codec=" + codecName + " processing  finished , processed frame count:" + frameCount + " total log count:" + totalCountForLog +"  EatThread end return:" + mIsEncode);
                            return;
                        }
                    }
                } catch (Exception e) {
                    // Any codec error stops draining; the code after the loop then reports end of
                    // stream.
                    Logger.e(TAG, "EatThread CatchException : " + e.toString());
                    break;
                }
            }
            // Reports end of stream with a null buffer; only flags is overwritten, so size, offset
            // and timestamp keep their values from the last dequeued buffer. processOutBuffer must
            // accept a null buffer.
            mBufferInfo.flags = MediaCodec.BUFFER_FLAG_END_OF_STREAM;
            AVCodecBufferInfo avCodecBufferInfo = BufferInfoToAVBufferInfo(mBufferInfo);
            processOutBuffer(null, avCodecBufferInfo);
            Logger.i(TAG, "EatThread end , Codec=" + codecName + " processed frame count:" + frameCount + " total log count:" + totalCountForLog + " mIsThreadRunning=" + mIsThreadRunning + " mNotifyEatThreadStopFlag=" + mNotifyEatThreadStopFlag + " mIsEncod=" + mIsEncode);
        }
    }

    /**
     * Copies only the listed keys, each only when present, into a new MediaFormat; keys outside
     * this list never reach configure. Integer-valued keys are read with getInteger.
     */
    public static MediaFormat AVMediaFormatToMediaFormat(AVMediaFormat avMediaFormat) {
        MediaFormat mediaFormat = new MediaFormat();

        if (avMediaFormat.containsKey(MediaFormat.KEY_MIME)) {
            mediaFormat.setString(MediaFormat.KEY_MIME, avMediaFormat.getString(MediaFormat.KEY_MIME));
        }
        if (avMediaFormat.containsKey(MediaFormat.KEY_BIT_RATE)) {
            mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, avMediaFormat.getInteger(MediaFormat.KEY_BIT_RATE));
        }
        // csd-0 and csd-1 hold codec-specific data and are carried over as ByteBuffers.
        if (avMediaFormat.containsKey("csd-0")) {
            mediaFormat.setByteBuffer("csd-0", avMediaFormat.getByteBuffer("csd-0"));
        }
        if (avMediaFormat.containsKey("csd-1")) {
            mediaFormat.setByteBuffer("csd-1", avMediaFormat.getByteBuffer("csd-1"));
        }
        if (avMediaFormat.containsKey(MediaFormat.KEY_WIDTH)) {
            mediaFormat.setInteger(MediaFormat.KEY_WIDTH, avMediaFormat.getInteger(MediaFormat.KEY_WIDTH));
        }
        if (avMediaFormat.containsKey(MediaFormat.KEY_HEIGHT)) {
            mediaFormat.setInteger(MediaFormat.KEY_HEIGHT, avMediaFormat.getInteger(MediaFormat.KEY_HEIGHT));
        }
        if (avMediaFormat.containsKey(MediaFormat.KEY_COLOR_FORMAT)) {
            mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, avMediaFormat.getInteger(MediaFormat.KEY_COLOR_FORMAT));
        }
        if (avMediaFormat.containsKey(MediaFormat.KEY_FRAME_RATE)) {
            mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, avMediaFormat.getInteger(MediaFormat.KEY_FRAME_RATE));
        }
        if (avMediaFormat.containsKey(MediaFormat.KEY_I_FRAME_INTERVAL)) {
            mediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, avMediaFormat.getInteger(MediaFormat.KEY_I_FRAME_INTERVAL));
        }
        if (avMediaFormat.containsKey(MediaFormat.KEY_ROTATION)) {
            mediaFormat.setInteger(MediaFormat.KEY_ROTATION, avMediaFormat.getInteger(MediaFormat.KEY_ROTATION));
        }

        if (avMediaFormat.containsKey(MediaFormat.KEY_SAMPLE_RATE)) {
            mediaFormat.setInteger(MediaFormat.KEY_SAMPLE_RATE, avMediaFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE));
        }
        if (avMediaFormat.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) {
            mediaFormat.setInteger(MediaFormat.KEY_CHANNEL_COUNT, avMediaFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT));
        }
        if (avMediaFormat.containsKey(MediaFormat.KEY_AAC_PROFILE)) {
            mediaFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, avMediaFormat.getInteger(MediaFormat.KEY_AAC_PROFILE));
        }
        if (avMediaFormat.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
            mediaFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, avMediaFormat.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
        }
        if (avMediaFormat.containsKey(MediaFormat.KEY_IS_ADTS)) {
            mediaFormat.setInteger(MediaFormat.KEY_IS_ADTS, avMediaFormat.getInteger(MediaFormat.KEY_IS_ADTS));
        }
        return mediaFormat;
    }

    /**
     * Mirror of AVMediaFormatToMediaFormat for formats read from the codec; KEY_IS_ADTS is not
     * copied in this direction, and frame rate and I-frame interval accept a float form as well.
     */
    public static AVMediaFormat MediaFormatToAVMediaFormat(MediaFormat mediaFormat) {
        AVMediaFormat avMediaFormat = new AVMediaFormat();

        if (mediaFormat.containsKey(MediaFormat.KEY_MIME)) {
            avMediaFormat.setString(MediaFormat.KEY_MIME, mediaFormat.getString(MediaFormat.KEY_MIME));
        }
        if (mediaFormat.containsKey(MediaFormat.KEY_BIT_RATE)) {
            avMediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, mediaFormat.getInteger(MediaFormat.KEY_BIT_RATE));
        }
        if (mediaFormat.containsKey("csd-0")) {
            avMediaFormat.setByteBuffer("csd-0", mediaFormat.getByteBuffer("csd-0"));
        }
        if (mediaFormat.containsKey("csd-1")) {
            avMediaFormat.setByteBuffer("csd-1", mediaFormat.getByteBuffer("csd-1"));
        }
        if (mediaFormat.containsKey(MediaFormat.KEY_WIDTH)) {
            avMediaFormat.setInteger(MediaFormat.KEY_WIDTH, mediaFormat.getInteger(MediaFormat.KEY_WIDTH));
        }
        if (mediaFormat.containsKey(MediaFormat.KEY_HEIGHT)) {
            avMediaFormat.setInteger(MediaFormat.KEY_HEIGHT, mediaFormat.getInteger(MediaFormat.KEY_HEIGHT));
        }
        if (mediaFormat.containsKey(MediaFormat.KEY_COLOR_FORMAT)) {
            avMediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, mediaFormat.getInteger(MediaFormat.KEY_COLOR_FORMAT));
        }
        if (mediaFormat.containsKey(MediaFormat.KEY_FRAME_RATE)) {
            // A codec may store the frame rate as a float, in which case getInteger throws and the
            // float branch runs; if both reads fail, the key is left out.
            int frameRate = 30;
            try {
                frameRate = mediaFormat.getInteger(MediaFormat.KEY_FRAME_RATE);
                avMediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
            } catch (Exception ex) {
                // the value may be stored as a float
                try {
                    // The float is truncated, so 29.97 becomes 29.
                    frameRate = (int) mediaFormat.getFloat(MediaFormat.KEY_FRAME_RATE);
                    avMediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
                } catch (Exception ex2) {
                    Logger.e(TAG, "set KEY_FRAME_RATE value failed !!" + ex2);
                }
            }
        }
        if (mediaFormat.containsKey(MediaFormat.KEY_I_FRAME_INTERVAL)) {
            int iFrameRate = 10;
            try {
                iFrameRate = mediaFormat.getInteger(MediaFormat.KEY_I_FRAME_INTERVAL);
                avMediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, iFrameRate);
            } catch (Exception ex) {
                try {
                    iFrameRate = (int) mediaFormat.getFloat(MediaFormat.KEY_I_FRAME_INTERVAL);
                    avMediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, iFrameRate);
                } catch (Exception ex2) {
                    Logger.e(TAG, "set KEY_I_FRAME_INTERVAL value failed !!" + ex2);
                }
            }
        }
        if (mediaFormat.containsKey(MediaFormat.KEY_ROTATION)) {
            avMediaFormat.setInteger(MediaFormat.KEY_ROTATION, mediaFormat.getInteger(MediaFormat.KEY_ROTATION));
        }

        if (mediaFormat.containsKey(MediaFormat.KEY_SAMPLE_RATE)) {
            avMediaFormat.setInteger(MediaFormat.KEY_SAMPLE_RATE, mediaFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE));
        }
        if (mediaFormat.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) {
            avMediaFormat.setInteger(MediaFormat.KEY_CHANNEL_COUNT, mediaFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT));
        }
        if (mediaFormat.containsKey(MediaFormat.KEY_AAC_PROFILE)) {
            avMediaFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, mediaFormat.getInteger(MediaFormat.KEY_AAC_PROFILE));
        }
        if (mediaFormat.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
            avMediaFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, mediaFormat.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
        }
        return avMediaFormat;
    }

    /**
     * Field-by-field copy between the engine's buffer info and MediaCodec.BufferInfo;
     * BufferInfoToAVBufferInfo below is the reverse.
     */
    public static MediaCodec.BufferInfo AVBufferInfoToBufferInfo(AVCodecBufferInfo avCodecBufferInfo) {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        info.flags = avCodecBufferInfo.flags;
        info.presentationTimeUs = avCodecBufferInfo.presentationTimeUs;
        info.offset = avCodecBufferInfo.offset;
        info.size = avCodecBufferInfo.size;
        return info;
    }

    public static AVCodecBufferInfo BufferInfoToAVBufferInfo(MediaCodec.BufferInfo bufferInfo) {
        AVCodecBufferInfo avCodecBufferInfo = new AVCodecBufferInfo();
        avCodecBufferInfo.flags = bufferInfo.flags;
        avCodecBufferInfo.offset = bufferInfo.offset;
        avCodecBufferInfo.presentationTimeUs = bufferInfo.presentationTimeUs;
        avCodecBufferInfo.size = bufferInfo.size;
        return avCodecBufferInfo;
    }

    /**
     * Returns the first encoder, in MediaCodecList order, whose supported types match mimeType
     * ignoring case, or null when none matches; decoders are never returned.
     */
    public static MediaCodecInfo selectCodec(String mimeType) {
        int numCodecs = MediaCodecList.getCodecCount();
        for (int i = 0; i < numCodecs; i++) {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
            if (codecInfo.isEncoder()) {
                String[] types = codecInfo.getSupportedTypes();
                for (int j = 0; j < types.length; j++) {
                    if (types[j].equalsIgnoreCase(mimeType)) {
                        return codecInfo;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns 0 on success or -1 if the codec cannot be created. A configure call that still fails
     * after its fallbacks throws out of this method. The queue and mBufferInfo exist only after
     * success, so start and sendData depend on it.
     */
    @Override
    public int openCodec(String mimeType, AVMediaFormat avMediaFormat, Surface surface, boolean isEncode) {
        mSurface = surface;
        mIsEncode = isEncode;
        // Reset so a codec reopened after foreEndThread can run its EatThread loop again.
        mIsThreadRunning = true;

        if (avMediaFormat.containsKey(MediaFormat.KEY_ROTATION)) {
            mRotate = avMediaFormat.getInteger(MediaFormat.KEY_ROTATION);
        }

        if (avMediaFormat.containsKey(MediaFormat.KEY_I_FRAME_INTERVAL)) {
            mIInterval = avMediaFormat.getInteger(MediaFormat.KEY_I_FRAME_INTERVAL);
        }

        // "key-gop" is read only here, to drive the gop-based sync requests in EatThread.
        if (avMediaFormat.containsKey("key-gop")) {
            gop = avMediaFormat.getInteger("key-gop");
        }

        int flags = 0;
        try {
            if (isEncode) {
                mMediaCodec = MediaCodec.createEncoderByType(mimeType);
                flags = MediaCodec.CONFIGURE_FLAG_ENCODE;
            } else {
                flags = 0;
                mMediaCodec = MediaCodec.createDecoderByType(mimeType);
            }
            Logger.i(TAG, "current mediaCodec names:" + mMediaCodec.getCodecInfo().getName());
        } catch (IOException e) {
            e.printStackTrace();
            Logger.e(TAG, "BaseAvCodec::openCodec create codec failed, isEncode:" + mIsEncode + " exception:" + e.toString());
            return -1;
        }

        // Converted before the profile and level steps below, so KEY_PROFILE and KEY_LEVEL written
        // to avMediaFormat are not part of this MediaFormat.
        MediaFormat mediaFormat = AVMediaFormatToMediaFormat(avMediaFormat);

        if (isEncode && mimeType.equals(MediaFormat.MIMETYPE_VIDEO_AVC)) {
            MediaCodecInfo mediaCodecInfo = BaseAvCodec.selectCodec(mimeType);
            MediaCodecInfo.CodecCapabilities codecCapabilities = mediaCodecInfo.getCapabilitiesForType(mimeType);
            // Among the Main profile entries the encoder reports, the highest level wins; with
            // entries at two levels, the later setInteger stores the higher one.
            int maxLevel = 0;
            for (int i = 0; i < codecCapabilities.profileLevels.length; i++) {
                if (codecCapabilities.profileLevels[i].profile == MediaCodecInfo.CodecProfileLevel.AVCProfileMain) {
                    avMediaFormat.setInteger(MediaFormat.KEY_PROFILE, codecCapabilities.profileLevels[i].profile);

                    if (codecCapabilities.profileLevels[i].level > maxLevel) {
                        maxLevel = codecCapabilities.profileLevels[i].level;
                        avMediaFormat.setInteger(MediaFormat.KEY_LEVEL, maxLevel);
                    }
                }
            }
            // AVC encoders first try constant-quality mode; the configure fallbacks below switch
            // to CBR if the codec refuses it.
            mediaFormat.setInteger(MediaFormat.KEY_BITRATE_MODE, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CQ);

            // Unless the named engine parameter is enabled, API 28 and later also set KEY_QUALITY
            // from the encoder's quality range.
            if(! GetEngineParameters.isEnable("disableMediaCodecQualitySetting260209")) {
                Logger.w(TAG, "BaseAvcodec openCodec() use set Quality way");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    try {
                        MediaCodecInfo.EncoderCapabilities encoderCapabilities = codecCapabilities.getEncoderCapabilities();
                        if (encoderCapabilities != null) {
                            Range<Integer> qualityRange = encoderCapabilities.getQualityRange();
                            if (qualityRange != null && qualityRange.getUpper() != null && qualityRange.getLower() != null) {
                                // pick 85% of the way from the lowest to the highest supported quality
                                int quality = (int) ((qualityRange.getUpper() - qualityRange.getLower()) * 0.85f) + qualityRange.getLower();
                                // The quality sits 85 percent of the way up the range, truncated:
                                // for 0 to 100 it is 85, and for 1 to 51 it is (int)(50 * 0.85) +
                                // 1 = 43.
                                mediaFormat.setInteger(MediaFormat.KEY_QUALITY, quality);
                                Logger.w(TAG, "BaseAvcodec openCodec() use set Quality way, quality value is :" + quality + " max:" + qualityRange.getUpper() + " min:" + qualityRange.getLower());
                            }
                        }
                    } catch (Exception e) {
                        Logger.e(TAG, "BaseAvcodec openCodec() set quality value failed, e:" + e);
                    }
                }
            }
        }

        // The first configure call uses the format as built. On failure, an encoder with I-frame
        // interval 0 retries with CBR and then with interval -1; every other case retries once
        // with CBR. A failure in the last attempt is not caught here.
        try {
            mMediaCodec.configure(mediaFormat, mSurface, null, flags);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(TAG ,"BaseAvCodec::openCodec  mMediaCodec.configure failed, mIInterval: "+ mIInterval + " isEncode:" + mIsEncode + " exception:" + e);
            Logger.e(TAG ,"BaseAvCodec::openCodec format:" + mediaFormat);
            if (mIInterval == 0 && mIsEncode) {
                try {
                    mediaFormat.setInteger(MediaFormat.KEY_BITRATE_MODE, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR);
                    mMediaCodec.configure(mediaFormat, mSurface, null, flags);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    Logger.e(TAG ,"BaseAvCodec::openCodec after set KEY_BITRATE_MODE to BITRATE_MODE_CBR, configure failed, mIInterval + " + mIInterval + " isEncode:" + mIsEncode + " exception:" + e2);
                    Logger.e(TAG ,"BaseAvCodec::openCodec fallback format:" + mediaFormat);
                    // avMediaFormat is changed too, so the caller's format object shows the
                    // interval actually used.
                    avMediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, -1);
                    mediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, -1);
                    mMediaCodec.configure(mediaFormat, mSurface, null, flags);
                }
            } else {
                mediaFormat.setInteger(MediaFormat.KEY_BITRATE_MODE, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR);
                mMediaCodec.configure(mediaFormat, mSurface, null, flags);
            }
        }
        if (avMediaFormat.containsKey(MediaFormat.KEY_COLOR_FORMAT)) {
            int colorFormat = avMediaFormat.getInteger(MediaFormat.KEY_COLOR_FORMAT);
            // A surface-color-format encoder gets its input surface after configure and before
            // start, the order MediaCodec requires; this non-null mSurface later makes start skip
            // FeedThread.
            if (colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface && isEncode) {
                mSurface = mMediaCodec.createInputSurface();
            }
        }
        mFrameQueue = new ArrayBlockingQueue<BaseAVCodecFrame>(5, true);
        mBufferInfo = new MediaCodec.BufferInfo();
        Logger.i(TAG, "BaseAvCodec::openCodec end isEncode:" + mIsEncode);
        return 0;
    }

    @Override
    public Surface getInputSurface() {
        return mSurface;
    }

    /**
     * Starts the codec, caches its buffer arrays and launches EatThread, then FeedThread when
     * needed. Returns -1 without starting any thread if the codec fails to start.
     */
    @Override
    public int start() {
        try {
            mMediaCodec.start();
        } catch (Exception e) {
            int version = Build.VERSION.SDK_INT;
            if (e instanceof MediaCodec.CodecException) {
                MediaCodec.CodecException codecException = (MediaCodec.CodecException) e;
                // getErrorCode exists only from API 23, so older devices log the other two fields.
                if (version >= Build.VERSION_CODES.M) {
                    Logger.e(TAG, "Catch CodecException:" + codecException.getDiagnosticInfo() + " isRecoverable" + codecException.isRecoverable() + " errorCode:" + codecException.getErrorCode());
                } else {
                    Logger.e(TAG, "Catch CodecException:" + codecException.getDiagnosticInfo() + " isRecoverable" + codecException.isRecoverable());
                }
            } else {
                Logger.e(TAG, "Catch Excetion:" + e.toString());
            }
            return -1;
        }
        mOutputBuffers = mMediaCodec.getOutputBuffers();
        mInputBuffers = mMediaCodec.getInputBuffers();

        // a surface-fed encoder gets no input frames, so no feed thread is needed
        if (mSurface != null && mIsEncode) {
            // Marks input as already finished, so foreEndThread alone can end the EatThread loop
            // before the codec's end-of-stream buffer arrives.
            mNotifyEatThreadStopFlag = true;
        } else {
            mFeedThread = new FeedThread();
        }
        mEatThread = new EatThread();
        mEatThread.start();

        // EatThread is started first so output is drained as soon as FeedThread begins queuing
        // input.
        if (mFeedThread != null) mFeedThread.start();
        Logger.i(TAG, "BaseAvCodec::start end isEncode:" + mIsEncode);
        return 0;
    }

    /**
     * Copies size bytes from avbuffer starting at offset into a new array, so the caller may reuse
     * its buffer after return, then queues the frame, blocking while five frames wait. An
     * interrupted put drops the frame; 0 is returned either way.
     */
    @Override
    public int sendData(ByteBuffer avbuffer, AVCodecBufferInfo avCodecBufferInfo) {
        byte[] buffer = null;
        BaseAVCodecFrame frame = new BaseAVCodecFrame();
        // End-of-stream frames skip the copy and are queued with null data; end of stream is
        // signalled by calling sendData with this flag.
        if ((avCodecBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) == 0) {
            buffer = new byte[avCodecBufferInfo.size];
            ((Buffer) avbuffer).position(avCodecBufferInfo.offset);
            // The read advances avbuffer's position by size bytes.
            avbuffer.get(buffer);
        }

        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        bufferInfo.presentationTimeUs = avCodecBufferInfo.presentationTimeUs;
        bufferInfo.flags = avCodecBufferInfo.flags;
        bufferInfo.offset = avCodecBufferInfo.offset;
        bufferInfo.size = avCodecBufferInfo.size;
        frame.frameData = buffer;
        frame.frameInfo = bufferInfo;
        try {
            mFrameQueue.put(frame);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Does nothing and returns 0.
     */
    @Override
    public int sendEndFlag() {
        return 0;
    }

    /**
     * Lets EatThread leave its loop once mNotifyEatThreadStopFlag is also set, after which it
     * reports end of stream with a null buffer.
     */
    @Override
    public int foreEndThread() {
        mIsThreadRunning = false;
        return 0;
    }

    /**
     * Joins FeedThread and then EatThread before stop and release, so it blocks until both threads
     * end. FeedThread ends only after an end-of-stream frame, and EatThread only on the conditions
     * in its loop.
     */
    @Override
    public int closeCodec() {
        Logger.i(TAG, "BaseAvCodec::closeCodec start isEncoder:" + mIsEncode);
        try {
            if (mFeedThread != null) mFeedThread.join();
            if (mEatThread != null) mEatThread.join();
        }  catch(InterruptedException e) {
            // An interrupted join is logged and the codec is still stopped and released.
            e.printStackTrace();
            Logger.e(TAG, "BaseAvCodec::closeCodec isEncodeer:" + mIsEncode + " got exception:" + e.toString());
        }

        if (mMediaCodec != null) {
            Logger.i(TAG, "BaseAvCodec::closeCodec mediaCodec stop()");
            mMediaCodec.stop();
            mMediaCodec.release();
            // Nulled so a second closeCodec call skips stop and release.
            mMediaCodec = null;
        }
        Logger.i(TAG, "BaseAvCodec::closeCodec end isEncoder:" + mIsEncode);
        return 0;
    }

    /**
     * Stores the callback; nothing in this class invokes it.
     */
    @Override
    public int setCallBack(IMediaDataCallBack iMediaDataCallBack) {
        mMediaDataCallBack = iMediaDataCallBack;
        return 0;
    }

    /**
     * Called by EatThread with each converted output format; here it does nothing and returns 0,
     * and a subclass can override it.
     */
    public int processMediaFormatChange(AVMediaFormat avMediaFormat) {
        return 0;
    }

    /**
     * Called by EatThread for each forwarded output buffer, and once with a null buffer if the
     * drain loop ends without the codec's end-of-stream buffer. Here it does nothing and returns
     * 0, and a subclass can override it.
     */
    public int processOutBuffer(ByteBuffer avbuffer, AVCodecBufferInfo avCodecBufferInfo) {
        return 0;
    }
}
