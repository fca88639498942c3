/*
 * Plays back a media file as a render and audio source. The constructor opens a MovieReader over
 * the start to end window with an inner callback; after the caller enables video or audio decoding
 * and calls start(), decoded data arrives through that callback. Audio buffers become AudioFrame
 * objects for the IAudioTarget, encoded video buffers go to render targets that implement
 * IMediaDataCallBack, and decoded video is drawn into the SurfaceTexture, whose frames come back
 * through onTextureFrameAvailable. A one-slot queue hands each video timestamp from the decode
 * callback to the matching texture frame, and video timestamps also drive the progress callback.
 */
package com.vallenix.engine.record;

import android.content.Context;
import android.media.MediaCodec;
import android.util.Log;
import android.view.Surface;

import com.vallenix.engine.common.Logger;
import com.vallenix.engine.record.audio.AudioFrame;
import com.vallenix.engine.record.audio.IAudioTarget;
import com.vallenix.engine.record.codec.AVCodecBufferInfo;
import com.vallenix.engine.record.codec.AVMediaFormat;
import com.vallenix.engine.record.codec.IMediaDataCallBack;
import com.vallenix.engine.render.base.Frame;
import com.vallenix.engine.render.base.IRenderTarget;
import com.vallenix.engine.render.source.RenderSource;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import org.webrtc.SurfaceTextureHelperInterface;

public class FileRenderSource extends RenderSource
        implements SurfaceTextureHelperInterface.OnTextureFrameAvailableListener {
    private static final String TAG = "FileRenderSource";
    private MovieReader mMp4Reader;
    private String mFilePath;
    public long mEndTimeUs;
    public long mStartTimeUs;
    private long mVideoDuration;
    private boolean mDecodeVideo = false;
    private IAudioTarget mTarget;
    private long frameCount = 0;
    private int outputWidth;
    private boolean mIsAudio = false;
    private IProgressCallback mCallBack;
    private long mProcessDuration;
    private IAudioPtsCallback mAudioPtsCallback;
    private MediaDataCallBackImpl mMediaDataCallBack;
    /**
     * Capacity 1: put() in the decode callback blocks until onTextureFrameAvailable has taken the
     * previous timestamp, which keeps decoded frames and texture frames paired in order.
     */
    private BlockingQueue<Long> mTimeStampQueue = new ArrayBlockingQueue<Long>(1);


    public interface IProgressCallback {
        void onProgress(float percent);
    }

    public interface IAudioPtsCallback{
        void onAudioPts(long audioPts);
    }

    /**
     * Receives reader output, where track type 2 is video and 1 is audio. streamId is the owning
     * source's hashCode and is copied into each AudioFrame.
     */
    public class MediaDataCallBackImpl implements IMediaDataCallBack {
        private int streamId = 0;
        public MediaDataCallBackImpl(int id) {
            this.streamId = id;
        }

        @Override
        public void onMediaFormatChange(AVMediaFormat format, int trackType) {
            if (trackType == 2) {
                int videoWidth = format.getInteger("width");
                int videoHeight = format.getInteger("height");
                format.getInteger("color-format");
                int rotation = mMp4Reader.getRotation();

                // 旋转90或270度时交换宽高
                if (rotation == 90 || rotation == 270) {
                    // Swaps the two values in place with XOR.
                    videoHeight = videoHeight ^ videoWidth;
                    videoWidth = videoHeight ^ videoWidth;
                    videoHeight = videoHeight ^ videoWidth;
                }

                // 0 means no width was requested, so the video width is used; a requested width
                // larger than the video is lowered to it.
                if (outputWidth == 0) {
                    outputWidth = videoWidth;
                } else {
                    if (videoWidth < outputWidth) {
                        outputWidth = videoWidth;
                    }
                }

                final int nWidth = outputWidth;
                final int nHeight = nWidth * videoHeight / videoWidth;

                executeOnRenderThread(new Runnable() {
                    @Override
                    public void run() {
                        surfaceTextureHelper.setSize(outputWidth, nHeight);
                    }
                });
            }
        }

        @Override
        public int onMediaData(ByteBuffer byteBuffer, AVCodecBufferInfo bufferInfo, boolean isRawData, int trackType) {
            if (trackType == 2) {
                // Encoded video is forwarded unchanged to each render target that also implements
                // IMediaDataCallBack.
                if (!isRawData) {
                    for (IRenderTarget target : mTargetMap.keySet()) {
                        if (target instanceof IMediaDataCallBack) {
                            ((IMediaDataCallBack) target).onMediaData(byteBuffer, bufferInfo, isRawData, trackType);
                        }
                    }
                } else {
                    boolean isEof = (bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                    // For decoded video only the timestamp is handled here, while the picture
                    // reaches onTextureFrameAvailable through the surface. An end-of-stream buffer
                    // is neither counted nor queued.
                    if (!isEof) {
                        try {
                            frameCount ++;
                            // Blocks while the previous timestamp is still waiting in the one-slot
                            // queue.
                            mTimeStampQueue.put(bufferInfo.presentationTimeUs);
                            Log.w(TAG,  "mCurTimeStampUs: " + bufferInfo.presentationTimeUs);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else if (trackType == 1) {
                AudioFrame audioFrame = new AudioFrame();
                audioFrame.buffer = byteBuffer;
                audioFrame.info = bufferInfo;
                audioFrame.isRawData = isRawData;
                audioFrame.sampleRate = mMp4Reader.getSampleRate();
                audioFrame.channelCount = mMp4Reader.getChannelNum();
                // Samples are described as 2 bytes each; rate and channel count come from the
                // reader, not from the buffer.
                audioFrame.bytePerSample = 2;
                audioFrame.streamID = streamId;

                if (mAudioPtsCallback != null){
                    mAudioPtsCallback.onAudioPts(bufferInfo.presentationTimeUs);
                }

                boolean isEof = (bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                audioFrame.isEof = isEof;
                if (mTarget != null) {
                    mTarget.newAudioDataReady(audioFrame);
                }
            }
            boolean isEof = (bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
            if (trackType == 2 && !isEof) {
                calcProcess(bufferInfo);
            }
            return 0;
        }
    }

    /**
     * Progress is presentation time divided by the window length mProcessDuration, clamped to
     * 0..1; with a 10 s window, a timestamp of 2.5 s reports 0.25.
     */
    private void calcProcess(AVCodecBufferInfo bufferInfo) {
        float percent = bufferInfo.presentationTimeUs * 1.0f / mProcessDuration;
        if (percent > 1.0f) {
            percent = 1.0f;
        }

        if (percent < 0) {
            percent = 0;
        }
        updateProgress(percent);
    }

    private void updateProgress(float percent) {
        if (mCallBack != null) {
            mCallBack.onProgress(percent);
        }
    }

    /**
     * Throws IOException when the reader fails to open. A negative start is raised to 0 and an end
     * past the file duration is cut to it, so mProcessDuration is the length of the window
     * actually read. When the reader reports isAudio(), audio decoding is enabled here, except
     * when the end time is negative.
     */
    public FileRenderSource(Context context, String filePath, long startTimeUs, long endTimeUs) throws IOException {
        super(context);
        mFilePath = filePath;
        mStartTimeUs = startTimeUs < 0 ? 0 : startTimeUs;
        mEndTimeUs = endTimeUs;
        mMp4Reader = new MovieReader();
        mMediaDataCallBack = new MediaDataCallBackImpl(this.hashCode());

        int ret = mMp4Reader.openReader(mFilePath, mStartTimeUs, mEndTimeUs, mMediaDataCallBack);
        if (ret != 0) {
            throw new IOException("open file error:" + mFilePath);
        }

        mVideoDuration = mMp4Reader.getDuration();
        if (mEndTimeUs > mVideoDuration) {
            mEndTimeUs = mVideoDuration;
        }
        mProcessDuration = mEndTimeUs - mStartTimeUs;
        // Registered here, before start(), so texture frames from the decoder reach
        // onTextureFrameAvailable.
        surfaceTextureHelper.startListening(this);
        mIsAudio = mMp4Reader.isAudio();
        if (mIsAudio) {
            if (mEndTimeUs < 0){
                Logger.d(TAG, "audio start time is invalid,bigger than duration");
                return;
            }
            setDecodeAudio();
        }
    }

    public void forceClose() {
        mMp4Reader.forceClose();
    }

    public long getDurationUs() {
        return mVideoDuration;
    }

    public AVMediaFormat getVideoFormat() {
        return mMp4Reader.getVideoTrackFormat();
    }

    public AVMediaFormat getAudioFormat() {
        return mMp4Reader.getAudioTrackFormat();
    }

    public int getVideoBitRate() {
        return mMp4Reader.getVideoBitRate();
    }

    public int getVideoFrameRate() {
        return mMp4Reader.getVideoFrameRate();
    }

    public int getSampleRate() {
        return mMp4Reader.getSampleRate();
    }

    public int getWidth() {
        return mMp4Reader.getWidth();
    }

    public int getHeight() {
        return mMp4Reader.getHeight();
    }

    public int getChannelsNum() {
        return mMp4Reader.getChannelNum();
    }

    public boolean hasVideoTrack() {
        return mMp4Reader.hasVideoTrack();
    }

    public boolean hasAudioTrack() {
        return mMp4Reader.hasAudioTrack();
    }

    public int getAudioBufferSize() {
        return mMp4Reader.getAudioBufferSize();
    }

    public long getAudioDuration() {
        return mMp4Reader.getAudioDuration();
    }

    /**
     * Audio sources decode without an output surface; otherwise the decoder renders into a Surface
     * made from the helper's SurfaceTexture. Returns false only when the reader's start result is
     * negative.
     */
    public boolean start() {
        int ret = 0;
        if(mIsAudio) {
            ret = mMp4Reader.start(null);
        }
        else
        ret = mMp4Reader.start(new Surface(this.surfaceTextureHelper.getSurfaceTexture()));

        if (ret < 0)
            return false;

        Logger.d(TAG, "total frames decoded:"+frameCount);
        return true;
    }

    public boolean isDecodeVideo() {
        return mDecodeVideo;
    }

    public void setDecodeAudio() {
        mMp4Reader.setTrackConfig(1, true, true);
    }

    public void setDecodeVideo() {
        // Marks video decoding on and configures reader track 2, the video track type used
        // throughout this class.
        mDecodeVideo = true;
        boolean withPts = true;
        mMp4Reader.setTrackConfig(2, true, withPts);
    }

    public void setAudioTarget(IAudioTarget target) {
        mTarget = target;
    }

    public void setOutputWidth(int width) {
        outputWidth = width;
    }

    @Override
    public void onTextureFrameAvailable(Object frame) {
        Frame renderFrame = (Frame) frame;
        try {
            renderFrame.timeStampNs = mTimeStampQueue.take() * 1000;
            Log.w(TAG, "timeStampNs: " + renderFrame.timeStampNs);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        newFrameReady(renderFrame, 0);
    }

    public void setProgressCallback(IProgressCallback callBack) {
        mCallBack = callBack;
    }

    public long getReaderTotalTime(){
        return mProcessDuration;
    }

    /**
     * Closes the reader and reports completion as 1.0, whatever percentage was last computed.
     */
    public void syncEnd() {
        mMp4Reader.closeReader();
        updateProgress(1.0f);

    }

    public void setStartMixCallback(IAudioPtsCallback audioPtsCallback) {
        mAudioPtsCallback = audioPtsCallback;
    }

    public long getReadFramesCount() {
        return frameCount;
    }
}
