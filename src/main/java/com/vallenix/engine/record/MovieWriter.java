/*
 * Records video and audio into an IMediaMuxer. Video frames enter through newFrameReady. With
 * hardware encoding, a VideoRenderExecutor draws each frame onto the encoder's input surface. With
 * software encoding, an OutputBufferFilter added to this render chain returns pixel bytes to
 * onBufferReady, which feeds the encoder. Audio enters through newAudioDataReady: raw PCM goes to
 * an AAC encoder, and already-encoded packets go straight to the muxer. Encoder output returns
 * through onMediaData and onMediaFormatChange, which write under muxerLock. Presentation times
 * come from elapsedRealtime since start minus paused time, guarded by tsLock. The call order is
 * setVideoFormat/setAudioFormat, then startRecord, then optional pause/resume pairs, then
 * stopRecord.
 */
package com.vallenix.engine.record;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.opengl.GLES20;
import android.os.SystemClock;
import android.util.Log;

import com.vallenix.engine.common.Logger;
import com.vallenix.engine.common.util.LogInfoStatistics;
import com.vallenix.engine.common.util.TimeCostTool;
import com.vallenix.engine.record.audio.AudioFrame;
import com.vallenix.engine.record.audio.IAudioTarget;
import com.vallenix.engine.record.codec.AVCodecBufferInfo;
import com.vallenix.engine.record.codec.AVMediaFormat;
import com.vallenix.engine.record.codec.FFVideoEncode;
import com.vallenix.engine.record.codec.HWAudioEncode;
import com.vallenix.engine.record.codec.HWVideoEncode;
import com.vallenix.engine.record.codec.IAVCodec;
import com.vallenix.engine.record.codec.IMediaDataCallBack;
import com.vallenix.engine.render.base.Frame;
import com.vallenix.engine.render.base.GLRenderContext;
import com.vallenix.engine.render.base.RenderChain;
import com.vallenix.engine.render.executor.BaseRenderConfig;
import com.vallenix.engine.render.executor.GLRenderExecutor;
import com.vallenix.engine.render.executor.VideoRenderConfig;
import com.vallenix.engine.render.executor.VideoRenderExecutor;
import com.vallenix.engine.render.filter.BaseFilter;
import com.vallenix.engine.render.filter.OutputBufferFilter;
import com.vallenix.engine.sdk.api.AACDataCallback;
import com.vallenix.engine.sdk.impl.EngineManager;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.ContextUtils;
import org.webrtc.ThreadUtils;

public class MovieWriter extends RenderChain implements IAudioTarget, IMediaDataCallBack, OutputBufferFilter.OutputBufferCallback {
    /**
     * Passed as max-input-size of the audio encoder format; 1024 * 100 is 102400 bytes per input
     * buffer.
     */
    public static final int AUDIO_ENC_BLOCK_SIZE = 1024 * 100;
    private static final String TAG = "MovieWriter";
    private IMediaMuxer mMediaMuxer;

    private IAVCodec mAudioEncoder;
    private AVMediaFormat mAudioFormat;
    private AVMediaFormat mVideoFormat;
    private IAVCodec mVideoEncoder;
    private OutputBufferFilter mOutputFilter;

    /**
     * Defaults only; setVideoFormat and setAudioFormat overwrite these from the given formats
     * before encoders are built.
     */
    private int mEncWidth = 720;
    private int mEncHeight = 1280;
    private int mVideoBitrate = 2 * 1024 * 1024;
    private int mSampleRate = 16000;
    private int mChannelNum = 1;
    private int mAudioBitrate = 48000;

    /**
     * Muxer track indices stay -1 until startRecord adds the tracks, and stopRecord sets them back
     * to -1.
     */
    private int mAudioTrackIndex = -1;
    private int mVideoTrackIndex = -1;
    /**
     * executorLock guards mVideoRenderExecutor between newFrameReady and stopRecord. muxerLock
     * guards mMediaMuxer and mMuxerStarted across encoder callbacks, audio writes and stopRecord.
     * videoEncoderLock guards mVideoEncoder between creation, onBufferReady and closing.
     */
    private Object executorLock = new Object();
    private Object muxerLock = new Object();
    private Object videoEncoderLock = new Object();
    private boolean mMuxerStarted = false;
    /**
     * Read from engine params in the constructor and cleared if opening the video encoder fails;
     * after startRecord it also selects the surface or byte-buffer video path and the matching
     * teardown in stopRecord.
     */
    private boolean mPreferHardwareCodec = true;

    /**
     * Guards the start time, the audio clock, pause state and the pause sum, so frame threads see
     * a consistent recording state.
     */
    private Object tsLock = new Object();

    private long mStartEncodeTime = Long.MIN_VALUE;           // 处于录制状态的开始时间戳,停止时置为Long.MIN_VALUE
    private long mAudioEncodeTimestamp = Long.MIN_VALUE;     // 外部会根据设置此时间戳，同时自动递增
    private long mVideoStartTime = Long.MIN_VALUE;
    private long mVideoBaseTs = Long.MIN_VALUE;

    private long mLastPauseTime = Long.MIN_VALUE;              // 表示最后一次暂停的时间戳，恢复后置为Long.MIN_VALUE
    /**
     * Milliseconds spent paused in completed pauses; the current pause is not included until
     * resumeRecord.
     */
    private long mPauseIntervalSum = 0; //the total pause time

    /**
     * Counts video samples written to the muxer; stopRecord divides it by duration to get
     * writerFPS.
     */
    private long fileFrameCount = 0;
    private Object frameCountLock = new Object();

    /**
     * Recorded length in milliseconds excluding pauses, set only by stopRecord.
     */
    private int duration = 0;
    private boolean isPaused = false;
    private float writerFPS = 0;

    /**
     * 1 when frames are drawn onto the hardware encoder surface, 0 for the byte-buffer software
     * path; reported by getCodecType.
     */
    private int encodeType = 0;

    private boolean mVideoEncodeEnabled = false;
    private boolean mAudioEncodeEnabled = false;
    private boolean mHasVideoTrack = false;
    private boolean mHasAudioTrack = false;
    private boolean mUserFrameTime = false;

    private boolean mIsEncodeVideoBlock = false;
    /**
     * Same count as fileFrameCount but written without frameCountLock and reset per recording in
     * createAndStartEncoder.
     */
    private long mFrameCount = 0;

    private IAudioMixCallback mAudioMixCallback = null;

    private AACDataCallback mAACDataCallback = null;
    private int mRotate = 0;

    private VideoRenderExecutor mVideoRenderExecutor;
    /**
     * Watchdog timestamps in elapsedRealtime milliseconds; startRecord and resumeRecord refresh
     * all three so the start or a pause does not appear as a gap.
     */
    private long lastVideoFrameUpdateTimeMs = 0;
    private long lastEncodedVideoFrameUpdateTimeMs = 0;
    private long lastEncodedAudioFrameUpdateTimeMs = 0;

    /**
     * Counts frames that passed the recording and pause checks in newFrameReady.
     */
    private int renderCnt = 0;

    /**
     * Runs on the VideoRenderExecutor thread. onStart creates the draw filter, onDraw draws each
     * frame texture at encoder size and hands back its timestamp, and onStopped frees the filter
     * and reports draw timing.
     */
    private GLRenderExecutor.ExecutorCallback mExecutorCallback = new GLRenderExecutor.ExecutorCallback() {
        private BaseFilter encodeDrawFilter;
        private TimeCostTool timeCostTool = new TimeCostTool(null);
        private void codecRenderTimeRecordStart() {
            if (timeCostTool != null) {
                timeCostTool.timeCostStart();
            }
        }

        private void codecRenderTimeRecordEnd() {
            if (timeCostTool != null) {
                timeCostTool.timeCostEnd();
            }
        }

        private void codecRenderStatistics() {
            // Index 0 is max, 1 min and 2 average draw time; a shorter or null result means
            // nothing is reported.
            long[] costTime = timeCostTool.getAndClearTotalCostTime();
            if (costTime == null || costTime.length < 3) {
                return;
            }
            HashMap<String, Long> extras = new HashMap<>();
            extras.put("codecRenderMax", costTime[0]);
            extras.put("codecRenderMin", costTime[1]);
            extras.put("codecRenderAvg", costTime[2]);
            LogInfoStatistics.OnEvent("render_codec", extras);

        }

        @Override
        public long onStart() {
            encodeDrawFilter = new BaseFilter(ContextUtils.getApplicationContext());
            return 0;
        }

        @Override
        public long onDraw(Object object) {
            codecRenderTimeRecordStart();
            Frame frame = (Frame) object;
            // Clears the surface so areas the texture does not cover are not left with earlier
            // content.
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);

            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            encodeDrawFilter.draw(frame.getTexId(), 0, 0, mEncWidth, mEncHeight);
            // The timestamp is read before unLock releases the frame to its owner, then returned
            // to the executor.
            long frameTime = frame.timeStampNs;
            frame.unLock();
            codecRenderTimeRecordEnd();
            return frameTime;
        }

        @Override
        public void onStopped() {
            encodeDrawFilter.release();
            codecRenderStatistics();
        }

        @Override
        public void onError() {

        }

    };

    /**
     * Returns false when not recording or while paused. Otherwise it seeds the audio clock once
     * with microseconds since start; for example, 1500 ms after start it becomes 1,500,000. Later
     * audio frames then continue from that value.
     */
    public boolean trySetAudioEncodeTimestamp() {
        synchronized (tsLock) {
            if (mStartEncodeTime == Long.MIN_VALUE) {
                return false;
            }

            if (mLastPauseTime != Long.MIN_VALUE) {
                return false;
            }

            if (mAudioEncodeTimestamp == Long.MIN_VALUE) {
                mAudioEncodeTimestamp = (SystemClock.elapsedRealtime() - mStartEncodeTime) * 1000;
            }
        }
        return true;
    }
    /**
     * 是否使用原始帧时间戳（外部传入）
     * @param value 是否使用
     *
     */
    public void useFrameOriginTime(boolean value) {
        // When true, newFrameReady, onBufferReady and newAudioDataReady keep the caller's
        // timestamps instead of computing them from the recording clock.
        mUserFrameTime = value;
    }

    public MovieWriter() {
        String params = EngineManager.getInstance().GetEngineParams();
        // Hardware encoding stays on unless the engine params turn it off.
        mPreferHardwareCodec = EnableHardWareCodecFormEngineParams(params);
    }

    /**
     * Returns true for null params, a missing key, malformed JSON or any other throwable; only an
     * explicit enableHardwareCodec boolean can turn it off.
     */
    private boolean EnableHardWareCodecFormEngineParams(String engineParams) {
        boolean enableHardwareCodec = true;
        if (engineParams == null) {
            Logger.e(TAG,
                    "MovieWriter.EnableHardWareCodecFormEngineParams: engineParams is null, set default param : enable HW codec");
            return enableHardwareCodec;
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(engineParams);
            // 开启硬编码
            if (jsonObject.has("enableHardwareCodec")) {
                enableHardwareCodec = jsonObject.getBoolean("enableHardwareCodec");
            }
        } catch (JSONException e) {
            Logger.e(TAG, "VideoEffectUtil.setConfigFromEngineParams: JSONException:" + e.toString());

        } catch (Throwable e) {
            return enableHardwareCodec;
        }
        return enableHardwareCodec;
    }

    /**
     * Up to two attempts are made. A failed open or start clears mPreferHardwareCodec, so the
     * second attempt builds FFVideoEncode. For example, the hardware open returns -1, the count
     * drops to 1 and software is tried; if that also fails, the count reaches 0 and the
     * IllegalStateException ends startRecord with -1.
     */
    private void createAndStartEncoder() {
        if (this.mVideoEncodeEnabled) {
            synchronized (videoEncoderLock) {
                int encodeTryCount = 2;
                while (encodeTryCount > 0) {
                    try {
                        mVideoEncoder = createVideoEncoder();
                        mVideoEncoder.setCallBack(this);
                        // 编码器格式的 rotation-degrees 置为0，旋转角度交由 mediamuxer 设置
                        AVMediaFormat encodeFormat = new AVMediaFormat(mVideoFormat);
                        if (encodeFormat.containsKey("rotation-degrees")) {
                            encodeFormat.setInteger("rotation-degrees", 0);
                        }
                        int ret = mVideoEncoder.openCodec("video/avc", encodeFormat, null, true);
                        if (ret == 0) {
                            ret = mVideoEncoder.start();
                        }

                        if (ret < 0) {
                            mPreferHardwareCodec = false;
                            encodeTryCount--;
                            Logger.e(TAG, "MovieWriter open or start codec failed! fallback retryCount:" + encodeTryCount);
                        } else {
                            break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (mPreferHardwareCodec) {
                            mPreferHardwareCodec = false;
                        }
                        Logger.e(TAG, "create video format and audio record failed retryCount: " + encodeTryCount);
                        encodeTryCount--;
                    }
                }
                if (encodeTryCount <= 0) {
                    throw new IllegalStateException("MovieWriter video encoder open or start failed");
                }
            }
            // Checked after the retry loop, so a fallback to software also switches the frame
            // path. The executor renders into the encoder's input surface using the shared GL
            // context, so frame textures from the render thread can be sampled there.
            if (mPreferHardwareCodec) {
                mVideoRenderExecutor = new VideoRenderExecutor();
                mVideoRenderExecutor.setCallback(mExecutorCallback);
                BaseRenderConfig config = new VideoRenderConfig(mVideoEncoder.getInputSurface(), false, mEncWidth, mEncHeight);
                config.updateEglContext(GLRenderContext.getSharedContext());
                mVideoRenderExecutor.start(config);

                encodeType = 1;
            } else {
                // The filter is built and attached on the render thread; once it is a target,
                // frames passed on by deliverFrame in newFrameReady reach it, and it calls
                // onBufferReady.
                executeOnRenderThread(new Runnable() {

                    @Override
                    public void run() {
                        mOutputFilter = new OutputBufferFilter(mEncWidth, mEncHeight, MovieWriter.this);
                        addTarget(mOutputFilter);
                    }
                });
                encodeType = 0;
            }
        }

        // Audio is encoded only when setAudioFormat enabled it; otherwise raw audio frames reach
        // no encoder.
        if (this.mAudioEncodeEnabled) {
            mAudioEncoder = new HWAudioEncode();
            mAudioEncoder.setCallBack(this);
            Logger.d(TAG, "MovieWriter createAndStartEncoder() audio format:"
                    + mAudioFormat.toString());
            mAudioEncoder.openCodec("audio/mp4a-latm", mAudioFormat, null, true);
            mAudioEncoder.start();
        }

        mFrameCount = 0;
        renderCnt = 0;

        // Setting mStartEncodeTime here, after the encoders exist, is what lets the frame and
        // audio callbacks start accepting input; all pause and clock state is cleared for the new
        // recording.
        synchronized (tsLock) {
            mStartEncodeTime = SystemClock.elapsedRealtime();
            mAudioEncodeTimestamp = Long.MIN_VALUE;
            mVideoStartTime = Long.MIN_VALUE;
            mVideoBaseTs = Long.MIN_VALUE;
            mLastPauseTime = Long.MIN_VALUE;
            mPauseIntervalSum = 0;
            isPaused = false;
            fileFrameCount = 0;
            duration = 0;
            writerFPS = 0;
        }
        Logger.i(TAG, "mVideoEncodeEnabled:" + this.mVideoEncodeEnabled + " mAudioEncodeEnabled:" + this
                .mAudioEncodeEnabled + " mPreferHardwareCodec:" + mPreferHardwareCodec);

    }

    // 音频硬编码格式
    public static AVMediaFormat createAudioEncodeFormat(int sampleRate, int channelNum, int audioBitrate) {
        // Builds an AAC LC format whose input buffers can hold up to AUDIO_ENC_BLOCK_SIZE bytes.
        AVMediaFormat format = AVMediaFormat.createAudioFormat(
                "audio/mp4a-latm",
                sampleRate,
                channelNum);
        format.setInteger("bitrate", audioBitrate);
        format.setInteger("aac-profile", MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger("max-input-size", MovieWriter.AUDIO_ENC_BLOCK_SIZE);
        return format;
    }

    /**
     * The i-frame interval is gop/fps in whole seconds: gop 60 at 30 fps gives 2, gop 45 gives 1,
     * gop 10 gives 1 and gop 0 gives 0. fps must be nonzero when gop >= fps. The surface color
     * format means the encoder takes its input from a surface.
     */
    public static AVMediaFormat createVideoEncodeFormat(int width, int height, int videoBitrate, int fps, int gop, int rotation) {
        AVMediaFormat mediaFormat = AVMediaFormat.createVideoFormat(
                "video/avc", width, height);
        mediaFormat.setInteger("color-format", MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        mediaFormat.setInteger("bitrate", videoBitrate);
        mediaFormat.setInteger("frame-rate", fps);
        if (gop >= fps) {
            mediaFormat.setInteger("i-frame-interval", (gop / fps));
        } else {
            mediaFormat.setInteger("i-frame-interval", (gop > 0 ? 1 : 0));
        }
        mediaFormat.setInteger("key-gop", gop);
        mediaFormat.setInteger("rotation-degrees", rotation);
        int mI_KEY_I_FRAME_INTERVAL = mediaFormat.getInteger("i-frame-interval");
        Logger.i(TAG, "width:" + width + ", height:" + height + ", bitrate:" + videoBitrate + ", I Frame Interval: " + mI_KEY_I_FRAME_INTERVAL + ", gop: " + gop + ", rotate: " + rotation);
        return mediaFormat;
    }

    /**
     * Picks the encoder type from mPreferHardwareCodec, which the retry loop may have cleared.
     */
    private IAVCodec createVideoEncoder() {
        if (mPreferHardwareCodec) {
            Logger.d(TAG, "MovieWriter create hw encoder ");
            return new HWVideoEncode();
        } else {
            Logger.d(TAG, "MovieWriter create soft encoder ");
            return new FFVideoEncode();
        }
    }

    /**
     * Stores the pause start; a second pause before resume is ignored, so the first start time is
     * kept.
     */
    public void pauseRecord() {
        synchronized (tsLock) {
            if (mLastPauseTime != Long.MIN_VALUE) {
                return;
            }
            mLastPauseTime = SystemClock.elapsedRealtime();
            isPaused = true;
        }

    }

    /**
     * Adds the finished pause to the sum; for example, paused at 10,000 ms and resumed at 12,500
     * ms adds 2,500 ms. A resume without a pause is ignored.
     */
    public void resumeRecord() {
        synchronized (tsLock) {
            if (mLastPauseTime == Long.MIN_VALUE) {
                return;
            }

            // 重置视频帧最后一次更新时间
            lastVideoFrameUpdateTimeMs = SystemClock.elapsedRealtime();
            lastEncodedVideoFrameUpdateTimeMs = SystemClock.elapsedRealtime();
            lastEncodedAudioFrameUpdateTimeMs = SystemClock.elapsedRealtime();

            mPauseIntervalSum = mPauseIntervalSum + (SystemClock.elapsedRealtime() - mLastPauseTime);
            mLastPauseTime = Long.MIN_VALUE;
            isPaused = false;
        }

    }

    public int getRecordDuration() {
        return duration;
    }

    /**
     * Wall time since start including pauses, or 0 when not recording.
     */
    public long getRecordProgressMs()
    {
        long progress = 0;

        synchronized (tsLock) {
            if (mStartEncodeTime == Long.MIN_VALUE) {
                return 0;
            }

            progress = SystemClock.elapsedRealtime() - mStartEncodeTime;
        }

        return progress;
    }

    public int getRenderFrameCount() {
        return renderCnt;
    }

    public int getVideoBitRate() {
        return mVideoBitrate;
    }

    public int getWidth() {
        return mEncWidth;
    }

    public int getHeight() {
        return mEncHeight;
    }

    /**
     * Notified from onMediaData when the audio encoder reports end of stream.
     */
    public interface IAudioMixCallback {
        public void onMixFinished();
    }

    /**
     * The format must contain sample-rate and channel-count. It must be set before startRecord,
     * which adds it as a muxer track whether or not encoding is enabled.
     */
    public int setAudioFormat(AVMediaFormat format, boolean enableEncode) {
        mAudioFormat = format;
        mAudioEncodeEnabled = enableEncode;
        mSampleRate = mAudioFormat.getInteger("sample-rate");
        mChannelNum = mAudioFormat.getInteger("channel-count");
        if (mAudioFormat.containsKey("bitrate")) {
            mAudioBitrate = mAudioFormat.getInteger("bitrate");
        }
        mHasAudioTrack = true;
        return 0;
    }

    public void setAudioMixCallback(IAudioMixCallback callback) {
        mAudioMixCallback = callback;
    }

    /**
     * When true, newFrameReady waits until the executor has drawn the frame instead of only
     * queuing it.
     */
    public void setEncodeVideoBlock(boolean encodeBlock) {
        mIsEncodeVideoBlock = encodeBlock;
    }

    public long getWriteFramesCount() {
        return mFrameCount;
    }

    public float getWriterFpsTotal() {
        return writerFPS;
    }

    public int getCodecType() {
        return encodeType;
    }

    /**
     * The format must contain width and height. The rotation kept here is later written into the
     * muxer track by onMediaFormatChange.
     */
    public int setVideoFormat(AVMediaFormat format, boolean enableEncode) {
        mVideoFormat = format;
        if (mVideoFormat.containsKey("rotation-degrees")) {
            mRotate = mVideoFormat.getInteger("rotation-degrees");
        }

        mEncWidth = mVideoFormat.getInteger("width");
        mEncHeight = mVideoFormat.getInteger("height");
        if (mVideoFormat.containsKey("bitrate")) {
            mVideoBitrate = mVideoFormat.getInteger("bitrate");
        }
        mVideoEncodeEnabled = enableEncode;
        mHasVideoTrack = true;

        return 0;
    }

    /**
     * Receives each encoded audio packet prefixed with a 7-byte ADTS header.
     */
    public void registerAACDataCallback(AACDataCallback aacDataCallback) {
        this.mAACDataCallback = aacDataCallback;
    }

    /**
     * Adds the video track, then the audio track, and starts the muxer before the encoders. It
     * returns -1 when no format was set, the muxer is null, adding tracks fails or the encoders
     * cannot start.
     */
    public int startRecord(IMediaMuxer muxer) {
        if (!mHasAudioTrack && !mHasVideoTrack) {
            Logger.e(TAG, " startRecord() do not has media track !");
            return -1;
        }
        try {
            mMediaMuxer = muxer;
            if (mMediaMuxer == null) {
                // A null muxer is sent to the same catch so it is logged and returns -1.
                throw (new Exception());
            }
            if (mVideoFormat != null) {
                mVideoTrackIndex = mMediaMuxer.addTrack(mVideoFormat);
            } else {
                mVideoTrackIndex = -1;
            }
            if (mAudioFormat != null) {
                mAudioTrackIndex = mMediaMuxer.addTrack(mAudioFormat);
            } else {
                mAudioTrackIndex = -1;
            }
            mMediaMuxer.start();
            mMuxerStarted = true;
        } catch (Exception e) {
            Logger.e(TAG, "create media muxer failed, exception:" + e.toString());
            e.printStackTrace();
            return -1;
        }

        try {
            createAndStartEncoder();
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(TAG, "createAndStartEncoder() failed , exception:" + Log.getStackTraceString(e));
            return -1;
        }
        // 开始录制后重置视频帧最后一次更新时间戳
        lastVideoFrameUpdateTimeMs = SystemClock.elapsedRealtime();
        lastEncodedVideoFrameUpdateTimeMs = SystemClock.elapsedRealtime();
        lastEncodedAudioFrameUpdateTimeMs = SystemClock.elapsedRealtime();

        return 0;
    }

    public long getLastVideoFrameUpdateTimeMs() {
        // 返回最后一次视频帧更新的时间
        return lastVideoFrameUpdateTimeMs;
    }

    public long getLastEncodedVideoFrameUpdateTimeMs() {
        // 返回最后一次视频帧编码的时间
        return lastEncodedVideoFrameUpdateTimeMs;
    }

    public long getLastEncodedAudioFrameUpdateTimeMs() {
        // 返回最后一次音频帧编码的时间
        return lastEncodedAudioFrameUpdateTimeMs;
    }

    /**
     * Clearing mStartEncodeTime first makes the frame and audio callbacks drop new input before
     * anything is torn down. Then the render path, video encoder, audio encoder and muxer are
     * closed in that order.
     */
    public int stopRecord() {
        if (!mHasAudioTrack && !mHasVideoTrack) {
            return -1;
        }

        synchronized (tsLock) {
            // While paused, the ongoing pause is excluded by ending at mLastPauseTime. For
            // example, a pause at 9,000 ms after start with 1,000 ms paused earlier gives 8,000.
            if (isPaused) {
                duration = (int) (mLastPauseTime - mStartEncodeTime - mPauseIntervalSum);
            } else {
                duration = (int) (SystemClock.elapsedRealtime() - mStartEncodeTime - mPauseIntervalSum);
            }

            mStartEncodeTime = Long.MIN_VALUE;
        }

        synchronized (frameCountLock) {
            // 240 frames over 8,000 ms gives 30 fps; a zero duration yields 0 instead of dividing
            // by zero.
            if (duration == 0) {
                writerFPS=0;
            }else {
                writerFPS= (1000.f) * fileFrameCount / duration;
            }
        }


        if (mPreferHardwareCodec) {
            synchronized (executorLock) {
                if (mVideoRenderExecutor != null) {
                    mVideoRenderExecutor.stop();
                    mVideoRenderExecutor = null;
                }
            }
        } else {
            if (mOutputFilter != null) {
                // Removal runs on the render thread like the creation did, and rechecks for null
                // because it runs later.
                executeOnRenderThread(new Runnable() {

                    @Override
                    public void run() {
                        if (mOutputFilter != null) {
                            removeTarget(mOutputFilter);
                            mOutputFilter.release();
                            mOutputFilter = null;
                        }
                    }
                });
            }
        }

        if (mVideoEncoder != null || mAudioEncoder != null) {
            Logger.i(TAG, "Stop record , render frames count:"
                    + renderCnt + " encode video frames count:" + mFrameCount);
        }

        synchronized (videoEncoderLock) {
            if (mVideoEncoder != null) {
                try {
                    mVideoEncoder.closeCodec();
                } catch (Exception e) {
                    Logger.e(TAG, "close video encoder failed, exception:" + e.toString());
                }
                mVideoEncoder = null;
            }
        }

        if (mAudioEncoder != null) {
            try {
                mAudioEncoder.closeCodec();
            } catch (Exception e) {
                Logger.e(TAG, "close audio encoder failed, exception:" + e.toString());
            }
            mAudioEncoder = null;
        }

        synchronized (muxerLock) {
            if (mMediaMuxer != null) {
                try {
                    // stop is called only if start succeeded; release runs either way.
                    if (mMuxerStarted) {
                        mMediaMuxer.stop();
                    }
                    mMediaMuxer.release();
                } catch (Exception e) {
                    Logger.e(TAG, "stop media muxer failed, exception:" + e.toString());
                }

                mMediaMuxer = null;
                mMuxerStarted = false;
                mVideoTrackIndex = -1;
                mAudioTrackIndex = -1;

            }
        }

        Logger.i(TAG, "total frames write:" + mFrameCount);

        return 0;
    }

    /**
     * Input is dropped when not recording or while paused. Raw PCM goes to the encoder;
     * already-encoded frames go straight to the muxer's audio track.
     */
    @Override
    public void newAudioDataReady(AudioFrame frame) {
        synchronized (tsLock) {
            if (mStartEncodeTime == Long.MIN_VALUE) {
                return;
            }

            if (mLastPauseTime != Long.MIN_VALUE) {
                return;
            }

            // The audio clock is seeded once from time since start minus the frame's delay, then
            // advanced by each frame's sample length. Because it advances only with data, a pause
            // leaves no gap in audio timestamps.
            if (!mUserFrameTime) {
                if (mAudioEncodeTimestamp == Long.MIN_VALUE) {
                    mAudioEncodeTimestamp = (SystemClock.elapsedRealtime() - mStartEncodeTime) * 1000;
                    mAudioEncodeTimestamp -= frame.delayMs * 1000;
                }

                frame.info.presentationTimeUs = mAudioEncodeTimestamp;
                // 按16位采样数累加时间戳
                mAudioEncodeTimestamp += (long) (frame.info.size / (2 * mChannelNum) * 1000000f / mSampleRate);
            }
        }

        if (frame.isRawData) {

            if (frame.info.size > 19200) {
                Logger.d(TAG, "Audio push raw data is big than 19200, audioFrame.info.size:" + frame.info.size);
            }

            if (mAudioEncoder != null) {
                mAudioEncoder.sendData(frame.buffer, frame.info);
            }
        } else {
            synchronized (muxerLock) {
                if (mMediaMuxer != null) {
                    if (frame.info.size > 1024) {
                        Logger.d(TAG, "Audio encode size big than 1024, audioFrame.info.size:" + frame.info.size);
                    }

                    mMediaMuxer.writeSampleData(mAudioTrackIndex, frame.buffer, frame.info);
                }
            }
        }
    }

    @Override
    public int nextAvailableFrameIndex() {
        return 0;
    }

    @Override
    public Frame renderFrame(Frame frame) {
        return null;
    }

    /**
     * Frames are dropped and unlocked when not recording or while paused. On the hardware path the
     * executor's onDraw unlocks the frame later. On the software path it is handed on to the
     * chain's targets.
     */
    @Override
    public void newFrameReady(final Frame frame, int index) {

        synchronized (tsLock) {
            if (mStartEncodeTime == Long.MIN_VALUE) {
                frame.unLock();
                return;
            }

            if (mLastPauseTime != Long.MIN_VALUE) {
                frame.unLock();
                return;
            }

            if (!mUserFrameTime) {
                // Nanoseconds of active recording; for example, 5,000 ms since start with 1,000 ms
                // paused gives 4,000,000,000.
                frame.timeStampNs = (SystemClock.elapsedRealtime() - mStartEncodeTime - mPauseIntervalSum) * 1000 * 1000;
            }

            lastVideoFrameUpdateTimeMs = SystemClock.elapsedRealtime();
        }

        if (mPreferHardwareCodec) {

            synchronized (executorLock) {
                if (mVideoRenderExecutor != null) {
                    // Finishes this thread's GL work so the executor thread, using the shared
                    // context, samples a completed texture.
                    GLES20.glFinish();

                    if (mIsEncodeVideoBlock) {
                        // 阻塞等待 encoder 处理完当前帧
                        ThreadUtils.invokeAtFrontUninterruptibly(mVideoRenderExecutor.getHandler(),
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        mVideoRenderExecutor.handleFrameAvailable(frame);
                                    }
                                }
                        );
                    } else {
                        mVideoRenderExecutor.frameAvailable(frame);
                    }
                } else {
                    // With no executor left, nothing else will release the frame, so it is
                    // unlocked here.
                    frame.unLock();
                }
            }
        } else {
            frame.fakeUnlock();
            deliverFrame(frame);
        }
        renderCnt++;
    }

    /*
    OutputBufferFilter 输出的数据回调到此接口编码。
     */
    @Override
    public void onBufferReady(byte[] outputData, int width, int height, long frameCounter, int orientation, long timeStampNs, int format) {
        // Buffers arriving after stop or during a pause are discarded; otherwise the timestamp
        // follows the same active-time rule as newFrameReady.
        synchronized (tsLock) {
            if (mStartEncodeTime == Long.MIN_VALUE) return;
            if (mLastPauseTime != Long.MIN_VALUE) return;

            if (!mUserFrameTime) {
                // 不使用外部时间戳时，按录制时长（扣除暂停时间）生成时间戳
                timeStampNs = (SystemClock.elapsedRealtime() - mStartEncodeTime - mPauseIntervalSum) * 1000 * 1000;
            }
        }
        synchronized (videoEncoderLock) {
            if (mVideoEncoder != null) {
                // ByteBuffer.wrap shares the filter's array rather than copying it. The timestamp
                // is converted from nanoseconds to microseconds for the encoder.
                ByteBuffer buffer_input = ByteBuffer.wrap(outputData);
                AVCodecBufferInfo info = new AVCodecBufferInfo();
                info.flags = 0;
                info.offset = 0;
                info.size = outputData.length;
                info.presentationTimeUs = timeStampNs / 1000;
                mVideoEncoder.sendData(buffer_input, info);
            }
        }
    }

    /**
     * Array position equals the ADTS sampling-frequency index written into the header.
     */
    private static final int[] ADTS_SAMPLE_RATES = {
            96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};

    /**
     * Unlisted rates fall back to index 8 (16000 Hz); for example, 44100 returns 4.
     */
    private int getAdtsFreqIdx(int sampleRate) {
        for (int i = 0; i < ADTS_SAMPLE_RATES.length; i++) {
            if (ADTS_SAMPLE_RATES[i] == sampleRate) {
                return i;
            }
        }
        return 8;
    }

    /**
     * Writes a 7-byte ADTS header. packetLen is the full length including the header, split as a
     * 13-bit field across bytes 3 to 5. For 300 bytes, byte 4 is 37 and byte 5 is 0x9F. At 16000
     * Hz mono, byte 2 is 0x60 and byte 3 is 0x40.
     */
    public void addADTStoPacket(byte[] buffer, int packetLen) {
        int profile = 2;  //AAC LC  2
        int freqIdx = getAdtsFreqIdx(mSampleRate);  //index of the configured sample rate
        int chanCfg = mChannelNum;
        // fill in ADTS data
        buffer[0] = (byte) 0xFF;
        buffer[1] = (byte) 0xF1;
        buffer[2] = (byte) (((profile - 1) << 6) + (freqIdx << 2) + (chanCfg >> 2));
        buffer[3] = (byte) (((chanCfg & 3) << 6) + (packetLen >> 11));
        buffer[4] = (byte) ((packetLen & 0x7FF) >> 3);
        buffer[5] = (byte) (((packetLen & 7) << 5) + 0x1F);
        buffer[6] = (byte) 0xFC;
    }

    /**
     * Reused while the packet size stays the same, so the callback receives the same array each
     * time and must copy anything it keeps.
     */
    private byte[] mAACTmpData;
    /**
     * Encoder output arrives here; trackIndex 1 is audio, any other value is video. Samples are
     * written only while the muxer is started, the buffer is non-null and the flags do not mark
     * end of stream. An audio end-of-stream instead notifies the mix callback.
     */
    @Override
    public int onMediaData(ByteBuffer buffer, AVCodecBufferInfo info, boolean isKeyFrame, int trackIndex) {

        int ret = 0;
        synchronized (muxerLock) {
            if (mMediaMuxer != null && mMuxerStarted
                    && buffer != null && ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) == 0)) {
                if (trackIndex == 1) {
                    if (null != mAACDataCallback) {
                        //add 7 byte ADTS header for aac stream
                        int alignBufferSize = info.size + 7;
                        if (null == mAACTmpData || mAACTmpData.length != alignBufferSize) {
                            mAACTmpData = new byte[alignBufferSize];
                        }

                        //write aac data to a buffer
                        addADTStoPacket(mAACTmpData, alignBufferSize);
                        // Copies the payload after the header into the reused array; this moves
                        // the buffer's position to the offset.
                        buffer.position(info.offset);
                        buffer.get(mAACTmpData, 7, info.size);
                        mAACDataCallback.onMicphoneAACData(mAACTmpData);
                    }
                    if (info.size > 1024) {
                        Logger.d(TAG, "Audio encode size big than 1024, cur:" + info.size);
                    }
                    lastEncodedAudioFrameUpdateTimeMs = SystemClock.elapsedRealtime();
                    mMediaMuxer.writeSampleData(mAudioTrackIndex, buffer, info);
                } else {
                    lastEncodedVideoFrameUpdateTimeMs = SystemClock.elapsedRealtime();
                    synchronized (frameCountLock) {
                        fileFrameCount++;
                    }

                    mFrameCount++;
                    mMediaMuxer.writeSampleData(mVideoTrackIndex, buffer, info);
                }
            } else {
                if (this.mAudioMixCallback != null) {
                    if (trackIndex == 1) {
                        if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                            mAudioMixCallback.onMixFinished();
                        }
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Before the muxer track is updated, the encoder's rotation is replaced with the one from
     * setVideoFormat, since the video encoder was opened with rotation 0. Changes are ignored once
     * the muxer is gone.
     */
    @Override
    public void onMediaFormatChange(AVMediaFormat format, int trackIndex) {
        synchronized (muxerLock) {
            if (mMediaMuxer == null) return;

            // 输出文件使用录制设置的旋转角度
            if (format.containsKey("rotation-degrees")) {
                format.setInteger("rotation-degrees", mRotate);
            }

            mMediaMuxer.updateTrack(format);
        }
    }

    /**
     * Does nothing; encoders and muxer are freed by stopRecord.
     */
    @Override
    public void release() {
    }
}
