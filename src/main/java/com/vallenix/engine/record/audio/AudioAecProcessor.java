/*
 * Sends microphone and speaker PCM through a native processing pipeline, saves raw copies of both
 * inputs and of the pipeline output to files, and then mixes those files into frames for the
 * client callback. Most work is posted through runAsync to the background handler, so the
 * lifecycle and PCM paths share state on one handler thread. The expected order is start, then PCM
 * callbacks, then stop: stop asks the pipeline to flush, and the pipeline's writeCompletion starts
 * mixing. Mixer completion or error releases the mixer and reports to the callback, while destroy
 * frees the native objects.
 */
package com.vallenix.engine.record.audio;

import android.media.MediaCodec;
import android.os.Handler;

import com.vallenix.engine.common.Logger;
import com.vallenix.engine.record.codec.AVCodecBufferInfo;
import com.vallenix.engine.record.compose.AudioMixer;
import com.vallenix.engine.sdk.impl.MixerAudioStream;
import com.vallenix.engine.sdk.impl.audiotool.AudioCommonParam;
import com.vallenix.engine.sdk.impl.audiotool.AudioProcessPipeLineProxy;
import com.vallenix.engine.sdk.impl.audiotool.CustomMixer;
import com.vallenix.engine.sdk.impl.audiotool.StreamCreater;
import com.vallenix.engine.sdk.impl.audiotool.TutorAudioStream;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;

public class AudioAecProcessor
    implements IAudioAecProcessor, TutorAudioStream.WriteableStream {
    private static final String TAG = "AudioAecProcessor";
    /**
     * Error code passed to onAudioAecProcessFailed when any of the three writer files cannot be
     * opened.
     */
    private final int ErrorCodeCreateFileFailed = 0x00040001;

    /**
     * Every posted task goes to this handler; when it is null, runAsync drops the task.
     */
    private Handler mBgHandler = null;
    private String mRootPath = null;
    private int mSampleRate = 0;
    private int mChannelNums = 0;

    /**
     * These three files hold the raw speaker input, the pipeline output and the raw mic input; the
     * mixer reads them back by path.
     */
    private AudioFileWriter mSpeakerWriter = null;
    private AudioFileWriter mRecordWriter = null;
    private AudioFileWriter mMicWriter = null;

    /**
     * The speaker and mic streams feed the pipeline, and mWriteableStream wraps this object so
     * pipeline output arrives in streamWrite.
     */
    private TutorAudioStream.NativeAudioSourceAndWriteStream mSpeakerAudioStream = null;
    private TutorAudioStream.NativeAudioSourceAndWriteStream mMicAudioStream = null;
    private TutorAudioStream.NativeWriteableStream mWriteableStream = null;

    private IAudioAecProcessorCallback mAECProcessCallback = null;
    private AudioProcessPipeLineProxy mAecProcessor = null;
    /**
     * Set by destroy; after that, PCM callbacks no longer feed files or the pipeline.
     */
    private boolean mNeedStopAEC = false;
    /**
     * True from start until mixing begins; it gates file writes, and it is cleared before
     * startMixingStreams so mixing runs once per start.
     */
    private boolean mNeedStreamingData = false;
    private AudioMixer mAudioMixer = null;
    /**
     * Running presentation time that newFrame advances by each frame's duration.
     */
    private long mMixerOutputLastPtsUs = 0;
    /**
     * Set when the pipeline reports writeCompletion, so a later stop skips the flush; destroy
     * clears it.
     */
    private boolean mFlushAecCache = false;
    /**
     * Upper clamp for the pipeline delay that is passed to the mixer streams.
     */
    private final int AudioMixDelayTimeThresholdInMs = 200;
    private AudioGainUpdateCallback mAudioGainUpdateCallback = null;

    public AudioAecProcessor(Handler bgHandler, String rootPath, int sampleRate, int channelNum,
        IAudioAecProcessorCallback aecCallback) {
        mBgHandler = bgHandler;
        mSampleRate = sampleRate;
        mChannelNums = channelNum;
        mRootPath = rootPath;
        mAECProcessCallback = aecCallback;
    }

    /**
     * Streaming is enabled even when the pipeline failed to start; mixing then reports completion
     * with no valid data.
     */
    @Override public void start() {
        Logger.i(TAG, "call start !!");
        runAsync(new Runnable() {
            @Override public void run() {
                Logger.i(TAG, "running start !!");
                initAecProcessor();
                mNeedStreamingData = true;
            }
        });
    }

    @Override public void stop() {
        Logger.i(TAG, "call stop !!  !!");
        runAsync(new Runnable() {
            @Override public void run() {
                Logger.i(TAG, "running  stop !!  !!");

                // The first stop only asks the pipeline to flush, and mixing then starts from
                // writeCompletion. Mixing starts here if the flush already finished or there is no
                // pipeline to flush.
                if (!mFlushAecCache && mAecProcessor != null) {
                    flushAecCache();
                    return;
                }

                if (mNeedStreamingData) {
                    mNeedStreamingData = false;
                    startMixingStreams();
                }
            }
        });
    }

    /**
     * The guard repeats stop's check so that no flush is requested after completion or without a
     * pipeline.
     */
    private void flushAecCache() {
        Logger.i(TAG, "call flushAecCache !!");
        if (mFlushAecCache == false && mAecProcessor != null) {
            // event 1 asks the pipeline to flush its cached data
            mAecProcessor.sendEvent(1);
        }
    }

    /**
     * The pipeline is stopped and freed first, then each input stream is told its writing is
     * complete before its native object is freed.
     */
    @Override public void destroy() {
        Logger.i(TAG, "call destroy  !!");
        runAsync(new Runnable() {
            @Override public void run() {
                Logger.i(TAG, "run  destroy  !!");

                if (mAecProcessor != null) {
                    mAecProcessor.stopAudioProcessPipeLineProxy();
                    mAecProcessor.destroyNativePtr();
                    mAecProcessor = null;

                }

                if (mSpeakerAudioStream != null) {
                    mSpeakerAudioStream.getWriteableStream().writeCompletion();
                }

                if (mMicAudioStream != null) {
                    mMicAudioStream.getWriteableStream().writeCompletion();
                }

                if (mSpeakerAudioStream != null) {
                    mSpeakerAudioStream.destroyNativePtr();
                    mSpeakerAudioStream = null;
                }

                if (mMicAudioStream != null) {
                    mMicAudioStream.destroyNativePtr();
                    mMicAudioStream = null;
                }

                if (mWriteableStream != null) {
                    mWriteableStream.destroyNativePtr();
                    mWriteableStream = null;
                }

                // Clearing the callback means a mixer that is still running reports nothing
                // afterward.
                mAECProcessCallback = null;
                mFlushAecCache = false;
                mNeedStopAEC = true;
                mNeedStreamingData = false;

                mAudioGainUpdateCallback = null;

            }
        });
    }

    /**
     * The array is used later on the handler thread and is not copied here, so the pipeline gets
     * whatever it holds when the task runs.
     */
    @Override public void onRecordedPcmData(final byte[] pcmData, final int offset, final int length) {
        runAsync(new Runnable() {
            @Override public void run() {
                if (mMicAudioStream != null && !mNeedStopAEC) {
                    // The mic file is written only while streaming, but the pipeline is fed even
                    // after streaming ends, until destroy.
                    if (mMicWriter != null && mNeedStreamingData) {
                        try {
                            mMicWriter.writeAudioFrame(pcmData);
                        } catch (IOException e) {
                            Logger.w(TAG, "Write  MIC data failed!! Abandon Speaker data !!");
                            e.printStackTrace();
                        }
                    }

                    // A negative count means the pipeline rejected the data; the chunk is only
                    // logged and dropped.
                    int cnt = mMicAudioStream.getWriteableStream().streamWrite(pcmData);
                    if (cnt < 0) {
                        Logger.e(TAG, "Write Record stream to audio processPipeLine failed !!");
                    }
                }

            }
        });
    }

    /**
     * This mirrors onRecordedPcmData for speaker data, with the same deferred use of the caller's
     * array.
     */
    @Override public void onSpeakerPcmData(final byte[] pcmData, final int offset, final int length) {
        runAsync(new Runnable() {
            @Override public void run() {
                if (mSpeakerAudioStream != null && !mNeedStopAEC) {
                    if (mSpeakerWriter != null && mNeedStreamingData) {
                        try {
                            mSpeakerWriter.writeAudioFrame(pcmData);
                        } catch (IOException e) {
                            Logger.w(TAG, "Write Speaker data failed!! Abandon Speaker data !!");
                            e.printStackTrace();
                        }
                    }

                    int cnt = mSpeakerAudioStream.getWriteableStream().streamWrite(pcmData);
                    if (cnt < 0) {
                        Logger.e(TAG, "Write Speaker stream to audio processPipeLine failed !!");
                    }
                }
            }

        });
    }

    /**
     * All state changes go through here, so with a null handler start, stop and the PCM paths do
     * nothing at all.
     */
    private void runAsync(Runnable cmd) {
        Handler handler = mBgHandler;
        if (handler != null) {
            handler.post(cmd);

        }
    }

    /**
     * The pipeline and its streams are built only once, but new writer files are created on every
     * call.
     */
    private void initAecProcessor() {
        if (mAecProcessor == null) {
            Logger.i(TAG, "Init AEC processor !!");
            AudioCommonParam pipeInStreamParam =
                new AudioCommonParam(mSampleRate, mChannelNums, AudioCommonParam.AudioCodecFormat.PCMINT16,
                    AudioCommonParam.AudioMuxFormat.NONE);
            // Each input stream is sized for 60 seconds of audio in the input format.
            mSpeakerAudioStream = StreamCreater.createNativeAudioSourceAndWriteStream(pipeInStreamParam,
                pipeInStreamParam.audioMsToByteSize(60 * 1000), false);
            mSpeakerAudioStream.createNativePtr();

            mMicAudioStream = StreamCreater.createNativeAudioSourceAndWriteStream(pipeInStreamParam,
                pipeInStreamParam.audioMsToByteSize(60 * 1000), false);
            mMicAudioStream.createNativePtr();

            AudioCommonParam pipeOutStreamParam = new AudioCommonParam(mSampleRate, mChannelNums);
            mAecProcessor = new AudioProcessPipeLineProxy();
            mAecProcessor.createNativePtr();

            mWriteableStream = StreamCreater.createNativeWriteableStream(AudioAecProcessor.this);
            mWriteableStream.createNativePtr();

            int ret = mAecProcessor
                .startAudioProcessPipeLineProxy(mMicAudioStream, mSpeakerAudioStream, mWriteableStream,
                    pipeOutStreamParam, 1,
                    new AudioProcessPipeLineProxy.PipeLineCallback() {
                        @Override public void onUpdateSpeakerGain(float gain) {
                            if (mAudioGainUpdateCallback != null) {
                                mAudioGainUpdateCallback.onSpeakerAudioUpdateGain(gain);
                            }
                        }
                    });

            // On a failed start only the pipeline is freed; the input streams stay allocated, and
            // the null pipeline later makes mixing report false.
            if (ret < 0) {
                Logger.e(TAG, "startAudioProcessPipeLineProxy false ");
                mAecProcessor.destroyNativePtr();
                mAecProcessor = null;
            }
        }
        try {

            mSpeakerWriter = new AudioFileWriter(mRootPath, "speaker");
            mRecordWriter = new AudioFileWriter(mRootPath, "record");
            mMicWriter = new AudioFileWriter(mRootPath, "mic");
        } catch (FileNotFoundException e) {
            if (mSpeakerWriter != null) {
                mSpeakerWriter.stopAudioStream();
                mSpeakerWriter = null;
            }

            if (mRecordWriter != null) {
                mRecordWriter.stopAudioStream();
                mRecordWriter = null;
            }

            if (mMicWriter != null) {
                mMicWriter.stopAudioStream();
                mMicWriter = null;
            }

            if (mAECProcessCallback != null) {
                mAECProcessCallback
                    .onAudioAecProcessFailed(ErrorCodeCreateFileFailed, "Create mSpeakerWriter or " + "" + "" +
                        "mProcessedMicrophoneWrirter failed");
            }

            e.printStackTrace();
        }
    }

    /**
     * This receives pipeline output. It always reports the whole array as consumed, even when
     * nothing is recorded or the file write fails.
     */
    @Override public int streamWrite(byte[] data) {
        if (mNeedStreamingData) {
            if (mRecordWriter != null) {
                try {
                    mRecordWriter.writeAudioFrame(data);
                } catch (IOException e) {
                    Logger.e(TAG, "Writer audio data to record file failed, abandon record data !!");
                    e.printStackTrace();
                }

            }
        }
        return data.length;
    }

    @Override public int sizeCanBeWritten() {
        // A fixed capacity of 1 MiB is advertised regardless of state.
        return 1024 * 1024;
    }

    /**
     * The first completion marks the flush as done and starts mixing if streaming is still on;
     * later completions do nothing until destroy clears the flag.
     */
    @Override public void writeCompletion() {
        runAsync(new Runnable() {
            @Override public void run() {
                Logger.i(TAG, "running writeCompletion !!");
                if (!mFlushAecCache) {
                    mFlushAecCache = true;
                    if (mNeedStreamingData) {
                        mNeedStreamingData = false;
                        startMixingStreams();
                    }
                }
            }
        });
    }

    /**
     * Writers are closed before their files are read back by the mixer. Without mAecProcessor or
     * any writer, completion is reported with no valid data.
     */
    private void startMixingStreams() {
        Logger.i(TAG, "run startMixingStreams  !!");

        if (mSpeakerWriter != null) {
            mSpeakerWriter.stopAudioStream();
        }

        if (mRecordWriter != null) {
            mRecordWriter.stopAudioStream();
        }

        if (mMicWriter != null) {
            mMicWriter.stopAudioStream();

        }

        // Any missing writer or pipeline ends the run at once with completion(false), with no
        // mixer created.
        if (mAecProcessor == null || mSpeakerWriter == null || mRecordWriter == null || mMicWriter == null) {
            releaseMixer();
            if (mAECProcessCallback != null) {
                mAECProcessCallback.onAudioAecProcessComplete(false);
            }
            return;
        }

        // A single status snapshot chooses both the delay and the set of input streams.
        AudioProcessPipeLineProxy.PipeLineInfo status = mAecProcessor.getStatus();

        mAudioMixer = new AudioMixer(mBgHandler);
        mAudioMixer.initMixer(new AudioCommonParam(mSampleRate, mChannelNums),
            new AudioMixer.AudioMixerCallback() {
                @Override public void onAudioMixerCompleted(boolean hasValidData) {
                    Logger.i(TAG, "onAudioMixerCompleted");
                    // releaseMixer only queues the teardown, so the client is told of completion
                    // before the mixer is actually stopped.
                    releaseMixer();

                    if (mAECProcessCallback != null) {
                        mAECProcessCallback.onAudioAecProcessComplete(hasValidData);
                    }

                }

                @Override public void onAudioMixerError(int errCode, String errMsg) {
                    Logger.i(TAG, "run onAudioMixerError  !!");
                    releaseMixer();

                    if (mAECProcessCallback != null) {
                        mAECProcessCallback.onAudioAecProcessComplete(false);
                    }

                }
            }, new CustomMixer.CustomMixerParam(status.getStatus()));
        // The delay is clamped into 0 to 200 ms: -30 becomes 0, 350 becomes 200 and 120 stays 120.
        int delayms = status.getDelayTimeMs();
        delayms = Math.max(0, delayms);
        delayms = Math.min(AudioMixDelayTimeThresholdInMs, delayms);

        // Quality 2 with a delay status other than 1 mixes only the raw mic file, as a single
        // stream in driver mode 50.
        if (status.getRecQuality() == 2 && status.getDelayStatus() != 1) {
            Logger.d(TAG, "getDelayStatus():" + status.getDelayStatus() + " getRecQuality()=" + status
                .getRecQuality() + " use origin mic dataa !");
            MixerAudioStream micStream = new MixerAudioStream.MixerAudioStreamBuilder(mSampleRate, mChannelNums,
                1).setDriverMode(50).setDeleayTimeInMs(delayms)
                                                                  .setStreamFilePath(mMicWriter.getAudioFilePath())
                                                                  .build();
            mAudioMixer.addInputStream(micStream);
        } else {
            Logger.d(TAG, "getstatus from pipelineprocessor getDelayStatus():" + status.getDelayStatus() + " " + "getRecQuality():" +
                status.getRecQuality());
            // Otherwise the speaker file is the master stream. The mic side uses the processed
            // record file, or the raw mic file when quality is 2, which here implies delay status
            // 1.
            String micAudioFilePath = mRecordWriter.getAudioFilePath();
            if (status.getRecQuality() == 2) {
                micAudioFilePath = mMicWriter.getAudioFilePath();
            }

            MixerAudioStream tutorStream = new MixerAudioStream.MixerAudioStreamBuilder(mSampleRate, mChannelNums, 2)
                .setDriverMode(101).setStreamFilePath(mSpeakerWriter.getAudioFilePath()).setDeleayTimeInMs(delayms)
                .setMarkAsMaster(true).build();
            MixerAudioStream micStream = new MixerAudioStream.MixerAudioStreamBuilder(mSampleRate, mChannelNums,
                1).setDriverMode(100).setDeleayTimeInMs(delayms)
                                                          .setStreamFilePath(micAudioFilePath).build();
            mAudioMixer.addInputStream(tutorStream);
            mAudioMixer.addInputStream(micStream);
        }

        // Mixed frames go straight to the client; once destroy has cleared the callback, they are
        // dropped.
        mAudioMixer.addAudioRenderTarget(new IAudioTarget() {
            @Override public void newAudioDataReady(AudioFrame frame) {
                if (mAECProcessCallback != null) {
                    mAECProcessCallback.onAudioAecProcessedData(frame);
                }

            }
        });

        mAudioMixer.startMixing();

    }

    /**
     * The writers are already closed by startMixingStreams; nulling them lets the next start
     * create fresh files.
     */
    private void releaseMixer() {
        Logger.i(TAG, "call release Mixer !!");
        runAsync(new Runnable() {
            @Override public void run() {
                Logger.i(TAG, "run  release Mixer !!");

                mRecordWriter = null;
                mSpeakerWriter = null;
                mMicWriter = null;
                if (mAudioMixer != null) {
                    mAudioMixer.stopMixing();
                    mAudioMixer.destroyMixer();
                    mAudioMixer = null;
                }
            }
        });

    }

    /**
     * Builds a raw 16-bit frame whose timestamp is the running PTS before this frame's duration is
     * added; null data gives a frame with no buffer or info.
     */
    private AudioFrame newFrame(byte[] data, boolean isEof) {
        AudioFrame frame = new AudioFrame();
        if (data != null) {
            frame.buffer = ByteBuffer.wrap(data);
            frame.info = new AVCodecBufferInfo();
            frame.info.presentationTimeUs = mMixerOutputLastPtsUs;
            frame.info.size = data.length;
            // Duration in microseconds is (bytes / 2) × 1e6 / rate / channels. For example, 4096
            // bytes at 44100 Hz stereo gives 2048 × 1e6 / 44100 / 2 ≈ 23219 µs, truncated when
            // added.
            float tempMs = (data.length / 2) * 1000000.0f;
            tempMs = tempMs / mSampleRate / mChannelNums;
            mMixerOutputLastPtsUs += (long) tempMs;
            frame.isRawData = true;
            frame.sampleRate = mSampleRate;
            frame.channelCount = mChannelNums;
            frame.bytePerSample = 2;
            if (isEof) {
                frame.info.flags = MediaCodec.BUFFER_FLAG_END_OF_STREAM;
            } else {
                frame.info.flags = 0;

            }
        }
        return frame;

    }

    /**
     * The assignment is posted, so gain updates that arrive before the task runs find no callback
     * and are ignored.
     */
    public void setAudioGainUpdateCallback(final AudioGainUpdateCallback audioGainUpdateCallback) {
        runAsync(new Runnable() {
            @Override public void run() {
                mAudioGainUpdateCallback = audioGainUpdateCallback;
            }
        });

    }

    /**
     * Receives speaker gain values reported by the processing pipeline.
     */
    public interface AudioGainUpdateCallback {
        /**
         * Called when the audio speaker gain update
         */
        void onSpeakerAudioUpdateGain(float gain);
    }
}
