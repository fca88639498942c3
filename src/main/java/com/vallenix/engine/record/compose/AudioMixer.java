/*
 * Mixes several 16-bit PCM input streams into one output through a native CustomMixer, and
 * forwards the mixed audio to a single render target with computed timestamps. Control calls
 * (init, add input, start, stop, destroy, set target) all run in order on one background Handler
 * looper, and addInputStream is ignored until initMixer has created the native mixer. Input frames
 * arrive through newAudioDataReady on the caller's thread. They are looked up by stream ID under a
 * read-write lock and written into that stream's native buffer. The master stream's frame
 * timestamps set the timing: other streams block until the master reaches their start offset.
 * Mixed output comes back through WriteStreamImpl, which turns it into frames and reports
 * completion to the callback.
 */
package com.vallenix.engine.record.compose;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.vallenix.engine.common.Logger;
import com.vallenix.engine.common.util.LogInfoStatistics;
import com.vallenix.engine.common.util.TimeCostTool;
import com.vallenix.engine.record.audio.AudioFrame;
import com.vallenix.engine.record.audio.IAudioTarget;
import com.vallenix.engine.record.codec.AVCodecBufferInfo;
import com.vallenix.engine.sdk.impl.MixerAudioStream;
import com.vallenix.engine.sdk.impl.audiotool.AudioCommonParam;
import com.vallenix.engine.sdk.impl.audiotool.AudioFileSource;
import com.vallenix.engine.sdk.impl.audiotool.CustomMixer;
import com.vallenix.engine.sdk.impl.audiotool.NativeWriteableStreamImpl;
import com.vallenix.engine.sdk.impl.audiotool.StreamCreater;
import com.vallenix.engine.sdk.impl.audiotool.StreamOperation;
import com.vallenix.engine.sdk.impl.audiotool.TutorAudioStream;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import unnamed.StringUtil2;

/**
 * Also an IAudioTarget itself: upstream sources push input frames into it, and each frame is
 * routed by its streamID.
 */
public class AudioMixer implements IAudioTarget {

    private static final String TAG = "AudioMixer";

    /**
     * Its looper runs every control task, so those tasks never run at the same time as each other.
     */
    private Handler mBgHandler;
    private HandlerThread mHandlerThrad;
    /**
     * Code passed to onAudioMixerError when the native mixer returns a negative value from
     * startCustomMix.
     */
    private final int ERROR_START_MIX_FAILED = 0x0100;
    /**
     * Spans from startMixing to writeCompletion; its trigger reports the average as the
     * "mixerFrameCost" statistics event.
     */
    private TimeCostTool mTimeCostTool;

    /**
     * initMixer moves UNINITIATED to INITIATED, a successful startMixing moves to MIXING,
     * stopMixing returns to INITIATED and destroyMixer returns to UNINITIATED.
     */
    public enum MixerStatus {
        STATUS_UNINITIATED,
        STATUS_INITIATED,
        STATUS_MIXING
    }

    /**
     * Both methods are only called from the background handler's looper thread.
     */
    public interface AudioMixerCallback {
        void onAudioMixerError(int retCode, String message);
        void onAudioMixerCompleted(boolean success);
    }

    /**
     * Per-input state: the native source the mixer reads from, its mix parameters, a lock that
     * guards the native stream, and a one-shot latch that holds back a non-master stream until the
     * master catches up.
     */
    public class MixerInputStreamInfo {
        private MixerAudioStream mAudioStreamParam;
        private CustomMixer.StreamMixParam mMixParam;
        private TutorAudioStream.NativeAudioSourceStream mNativeWriteStream;
        private Lock mLock;
        /**
         * The count is one, so a single countDown releases every waiter and any later await
         * returns at once; a stream is held back at most once.
         */
        public CountDownLatch mCountDownLatch = new CountDownLatch(1);

        public MixerInputStreamInfo() {
            mLock = new ReentrantLock();
        }

        /**
         * With a file path, the native source reads that file; otherwise it is a writable buffer
         * that pushData fills from incoming frames. bufferSize is sample rate times channels, e.g.
         * 44100 Hz stereo gives 88200.
         */
        public void initMixerNativeWriteStream(MixerAudioStream audioStreamParam) {
            int channelNumber = audioStreamParam.getNumChannels();
            int bufferSize = audioStreamParam.getSampleRate() * channelNumber;
            mMixParam = new CustomMixer.StreamMixParam(audioStreamParam.getDriverMode(),
                    audioStreamParam.getChannelVolume(), audioStreamParam.getDeleayTimeInMs());
            AudioCommonParam audioParam = new AudioCommonParam(audioStreamParam.getSampleRate(),
                    audioStreamParam.getNumChannels(),
                    AudioCommonParam.AudioCodecFormat.PCMINT16, AudioCommonParam.AudioMuxFormat.NONE);
            if (audioStreamParam.getStreamFilePath() != null) {
                AudioFileSource audioFileSource = new AudioFileSource(audioStreamParam.getSampleRate(), audioStreamParam.getNumChannels(), audioStreamParam.getStreamFilePath());
                mNativeWriteStream = StreamCreater.createNativeAudioSourceStream(audioFileSource);
            } else {
                mNativeWriteStream = StreamCreater.createNativeAudioSourceAndWriteStream(audioParam, bufferSize, false);
            }
            // The native handle is created here, before addInputStream hands the stream to the
            // mixer.
            mNativeWriteStream.createNativePtr();
            // Assigned last; both pts methods do nothing while this is null.
            mAudioStreamParam = audioStreamParam;
        }

        /**
         * Takes the stream lock so the native pointer is not freed while newAudioDataReady writes
         * under the same lock. The countDown releases any thread waiting in tryCondWaitWithPts;
         * that thread then finds a null stream and drops its frame.
         */
        public void destroyMixerNativeStream() {
            mLock.lock();
            mCountDownLatch.countDown();
            if (mNativeWriteStream != null) {
                mNativeWriteStream.destroyNativePtr();
            }
            mNativeWriteStream = null;
            mMixParam = null;
            mAudioStreamParam = null;
            mLock.unlock();
        }

        public CustomMixer.StreamMixParam getMixParam() {
            return mMixParam;
        }

        public TutorAudioStream.NativeAudioSourceStream getNativeWriteStream() {
            return mNativeWriteStream;
        }

        public Lock getStreamLock() {
            return mLock;
        }

        public MixerAudioStream getAudioStreamParam() {
            return mAudioStreamParam;
        }

        /**
         * Called on a non-master input's thread with the master's latest pts. It returns at once
         * for driver mode 50, for a negative pts, or for a pts at or past the shift time. Example:
         * with a shift of 2000000 us, a pts of 500000 waits, while 2000000 returns. Before any
         * master frame arrives the pts is 0, so any stream with a positive shift waits.
         */
        public void tryCondWaitWithPts(long curPtsUs) {
            try {
                if (mAudioStreamParam != null &&
                        mAudioStreamParam.getDriverMode() != 50) {
                    if (curPtsUs < 0 || curPtsUs >= mAudioStreamParam.getShiftTimeOfMasterInUs()) {
                        return ;
                    }
                    Logger.d(TAG, "StreamId:" + mAudioStreamParam.getStreamID() + "await, cur masterStream's pts:" + curPtsUs
                    + " needStartPst:" + mAudioStreamParam.getShiftTimeOfMasterInUs()
                    + " count:" + mCountDownLatch.getCount());

                    mCountDownLatch.await();

                    Logger.d(TAG, "StreamId:" + mAudioStreamParam.getStreamID() + "wakeup");

                }
            } catch (InterruptedException e) {
                // An interrupt ends the wait early, and the frame is still pushed.
                e.printStackTrace();
            }
        }

        /**
         * Called with each master frame's pts. A shift of zero or less returns early, because
         * tryCondWaitWithPts never blocks in that case: any pts of 0 or more is already past it.
         */
        public void tryNotifyAllWithPts(long curPtsUs) {
            if (mAudioStreamParam != null &&
                    mAudioStreamParam.getDriverMode() != 50) {
                if (mAudioStreamParam.getShiftTimeOfMasterInUs() <= 0) {
                    return ;
                }
                if (curPtsUs < mAudioStreamParam.getShiftTimeOfMasterInUs()) {
                    return ;
                }
                mCountDownLatch.countDown();
            }
        }
    }

    /**
     * The native mixer writes mixed PCM into this sink; newFrame wraps each chunk and advances the
     * output pts.
     */
    public class WriteStreamImpl implements  TutorAudioStream.WriteableStream {

        @Override
        public int streamWrite(byte[] bytes) {
            if (mAudioRenderTarget != null) {
                AudioFrame audioFrame = newFrame(bytes, false);
                mAudioRenderTarget.newAudioDataReady(audioFrame);
            }
            // Reports the whole chunk as taken even when no render target is set, in which case
            // the mixed data is not forwarded anywhere.
            return bytes.length;
        }

        @Override
        public void writeCompletion() {
            Logger.d(TAG, "AudioMix stream write complete !!");
            // stopMixing reads this flag and skips its own EOF frame and completion callback once
            // it is true.
            mMixCompletion = true;
            if (mAudioRenderTarget != null) {
                // A one-byte buffer carries the end-of-stream flag; in newFrame 1 / 2 is 0 in
                // integer math, so the pts does not advance.
                byte[] buffer = new byte[1];
                AudioFrame audioFrame = newFrame(buffer, true);
                mAudioRenderTarget.newAudioDataReady(audioFrame);
            }
            logstatisticsMixTimeRecordEnd();
            // Runs the callback on the background looper, directly if already on it.
            runAsync(new Runnable() {
                @Override
                public void run() {
                    if (mMixerCallback != null) {
                        mMixerCallback.onAudioMixerCompleted(mMixCompletion);
                    }
                }
            });
        }

        @Override
        public int sizeCanBeWritten() {
            // Returns 1024 * 1024 = 1048576 on every call, whatever has already been written.
            return 1024 * 1024;
        }
    }

    /**
     * Written under mMixerLock's write lock and read under its read lock, because input threads
     * read it while control tasks change it. A repeated stream ID replaces the map entry.
     */
    private HashMap<Integer, MixerInputStreamInfo> mInputStreamMap = new HashMap<>();
    private CustomMixer mCustomMixer;
    /**
     * Fair mode, so a writer that adds or clears streams is not starved by the read lock taken for
     * every input frame.
     */
    private final ReentrantReadWriteLock mMixerLock = new ReentrantReadWriteLock(true);
    private TutorAudioStream.NativeWriteableStream mMixerOutWriteStream;
    private AudioMixerCallback mMixerCallback;
    private AudioCommonParam mMixOutParam;
    private IAudioTarget mAudioRenderTarget;
    private MixerStatus mStatus = MixerStatus.STATUS_UNINITIATED;

    /**
     * Latest master pts; non-master input threads read it to decide whether to wait.
     */
    private long mMasterStreamCurPtsInUs = 0;
    private boolean mGotFirstFrameOfMaster = false;
    private boolean mMixCompletion = false;

    /**
     * Seeded from the master's first frame pts and advanced by each mixed chunk's duration in
     * newFrame.
     */
    private long mMixerOutputLastPtsUs = 0;

    /**
     * A null handler starts a dedicated "AudioMix" thread; otherwise control tasks share the given
     * handler's looper.
     */
    public AudioMixer(Handler handler) {
        if (handler == null) {
            mHandlerThrad = new HandlerThread("AudioMix");
            mHandlerThrad.start();
            mBgHandler = new Handler(mHandlerThrad.getLooper());
        } else {
            mBgHandler = handler;
        }

        mTimeCostTool = new TimeCostTool(0, new TimeCostTool.TimeCostTrigger() {
            @Override
            public void onTimeCostTrigger(long total, long min, long average, long max) {
                HashMap<String, Long> map = new HashMap<>();
                map.put("mixerFrameCost", average);
                LogInfoStatistics.OnEvent("mixerFrameCost", map);
            }
        });
    }

    public void initMixer(AudioCommonParam param, AudioMixerCallback callback) {
        initMixer(param, callback, null);
    }

    /**
     * Acts only when uninitiated, so a second call before destroyMixer keeps the first parameters
     * and callback. It releases any leftover native output stream or mixer, then creates both.
     * param is the output format passed to startCustomMix and used in newFrame's duration math.
     */
    public void initMixer(final AudioCommonParam param, final AudioMixerCallback callback, final CustomMixer.CustomMixerParam customMixerParam) {
        runAsync(new Runnable() {
            @Override
            public void run() {
                if (mStatus == MixerStatus.STATUS_UNINITIATED) {
                    mMixerCallback = callback;
                    mMixOutParam = param;
                    if (mMixerOutWriteStream != null) {
                        mMixerOutWriteStream.destroyNativePtr();
                        mMixerOutWriteStream = null;
                    }
                    if (mCustomMixer != null) {
                        mCustomMixer.destroyNativePtr();
                        mCustomMixer = null;
                    }
                    mMixerOutWriteStream = new NativeWriteableStreamImpl(new WriteStreamImpl());
                    mMixerOutWriteStream.createNativePtr();
                    mCustomMixer = new CustomMixer();
                    mCustomMixer.createNativePtr();
                    if (null != customMixerParam) {
                        mCustomMixer.setMixerParam(customMixerParam);
                    }
                    mStatus = MixerStatus.STATUS_INITIATED;
                }

                Logger.d(TAG, "Audio Mixer init successfully !!");
            }
        });
    }

    /**
     * stopMixing and clearAllInputStream run inline here because runAsync executes directly on the
     * background looper. Inputs are therefore released before the mixer and output stream are
     * destroyed. Timing state is reset so the next initMixer starts from zero.
     */
    public void destroyMixer() {
        runAsync(new Runnable() {
            @Override
            public void run() {
                stopMixing();
                clearAllInputStream();
                if (mCustomMixer != null) {
                    mCustomMixer.destroyNativePtr();
                    mCustomMixer = null;
                }
                if (mMixerOutWriteStream != null) {
                    mMixerOutWriteStream.destroyNativePtr();
                    mMixerOutWriteStream = null;
                }
                mMixerCallback = null;
                mMixOutParam = null;
                mAudioRenderTarget = null;
                mMixCompletion = false;
                mGotFirstFrameOfMaster = false;
                mMasterStreamCurPtsInUs = 0;
                mMixerOutputLastPtsUs = 0;
                mStatus = MixerStatus.STATUS_UNINITIATED;
                Logger.d(TAG, "AudioMixer destroyed successfully !!");
            }
        });
    }

    /**
     * Requires initMixer first and at least one input; with no inputs it does nothing.
     * addInputStream posts to the same looper, so inputs added before this call are already in the
     * map when it runs.
     */
    public void startMixing() {
        runAsync(new Runnable() {
            @Override
            public void run() {
                if (mStatus != MixerStatus.STATUS_MIXING) {
                    if (mInputStreamMap.size() > 0) {
                        // The timer starts before the native start, so the measured span runs
                        // until writeCompletion.
                        logstatisticsMixTimeRecordStart();
                        int ret = mCustomMixer.startCustomMix(mMixOutParam, mMixerOutWriteStream);
                        // On failure the status is left unchanged, so newAudioDataReady keeps
                        // dropping frames.
                        if (ret < 0) {
                            if (mMixerCallback != null) {
                                mMixerCallback.onAudioMixerError(ERROR_START_MIX_FAILED, "startCustomMix failed !!");
                            }
                            StringUtil2.logError("AudioMixer startCustomMix failed !! ret:", ret, TAG);
                        } else {
                            mStatus = MixerStatus.STATUS_MIXING;
                        }
                        Logger.d(TAG, "AudioMixer start mixing successfully !!");
                    }
                }
            }
        });
    }

    /**
     * The write lock keeps newAudioDataReady from looking up an entry while entries are destroyed
     * and removed. A thread that already holds an entry is covered by that entry's stream lock and
     * latch.
     */
    private void clearAllInputStream() {
        runAsync(new Runnable() {
            @Override
            public void run() {
                mMixerLock.writeLock().lock();
                Set<Integer> integerSet = mInputStreamMap.keySet();
                Iterator<Integer> iterator = integerSet.iterator();

                while (iterator.hasNext()) {
                    int id = iterator.next();
                    MixerInputStreamInfo inputStreamInfo = mInputStreamMap.get(id);
                    inputStreamInfo.destroyMixerNativeStream();
                }
                mInputStreamMap.clear();
                mMixerLock.writeLock().unlock();
                Logger.d(TAG, "AudioMixer clearAllInputStream");
            }
        });
    }

    /**
     * Acts only while mixing. The status drops first so newAudioDataReady stops handing frames
     * over; then the native mix stops and inputs, mixer and output stream are torn down. Since
     * mCustomMixer ends up null and initMixer needs UNINITIATED, a new run needs destroyMixer and
     * then initMixer.
     */
    public void stopMixing() {
        runAsync(new Runnable() {
            @Override
            public void run() {
                if (mStatus == MixerStatus.STATUS_MIXING) {
                    mStatus = MixerStatus.STATUS_INITIATED;
                    int ret = mCustomMixer.stopCustomMix();

                    if (ret < 0) {
                        StringUtil2.logError("AudioMixer stopCustomMix failed !! ret:", ret, TAG);
                    }

                    // Inputs are cleared before the native mixer they were added to is destroyed.
                    clearAllInputStream();
                    if (mCustomMixer != null) {
                        mCustomMixer.destroyNativePtr();
                        mCustomMixer = null;
                    }
                    if (mMixerOutWriteStream != null) {
                        mMixerOutWriteStream.destroyNativePtr();
                        mMixerOutWriteStream = null;
                    }
                    // If the mixer never reported completion, an EOF frame and a completion of
                    // false are sent here, so the target and callback still see the end exactly
                    // once.
                    if (!mMixCompletion) {
                        if (mAudioRenderTarget != null) {
                            byte[] buffer = new byte[1];
                            AudioFrame audioFrame = newFrame(buffer, true);
                            mAudioRenderTarget.newAudioDataReady(audioFrame);
                        }

                        if (null != mMixerCallback) {
                            mMixerCallback.onAudioMixerCompleted(mMixCompletion);
                        }
                    }
                    Logger.d(TAG, "AudioMixer stop successfully ! ");
                }
            }
        });
    }

    /**
     * Holds a single target, and a later call replaces it. Mixed chunks produced before this
     * posted task runs are not forwarded.
     */
    public void addAudioRenderTarget(final IAudioTarget target) {
        runAsync(new Runnable() {
            @Override
            public void run() {
                mAudioRenderTarget = target;
                Logger.d(TAG, "AudioMixer add mixing audio render target !");
            }
        });
    }

    private void logstatisticsMixTimeRecordStart() {
        if (mTimeCostTool != null) {
            mTimeCostTool.timeCostStart();
        }
    }

    private void logstatisticsMixTimeRecordEnd() {
        if (mTimeCostTool != null) {
            mTimeCostTool.timeCostEnd();
        }
    }

    /**
     * Returns -1 only for a null stream; 0 means the work was posted, not that it succeeded, and a
     * missing mixer is only logged. The source is registered with CustomMixer before the map entry
     * exists, so frames for that ID are dropped until the put.
     */
    public int addInputStream(final MixerAudioStream inputStream) {
        if (inputStream != null) {
            runAsync(new Runnable() {
                @Override
                public void run() {
                    if (mCustomMixer != null) {
                        MixerInputStreamInfo streamInfo = new MixerInputStreamInfo();
                        streamInfo.initMixerNativeWriteStream(inputStream);
                        mCustomMixer.addAudioSource(inputStream.getStreamID(), streamInfo.getNativeWriteStream(), streamInfo.getMixParam());

                        mMixerLock.writeLock().lock();
                        mInputStreamMap.put(inputStream.getStreamID(), streamInfo);
                        mMixerLock.writeLock().unlock();
                        Logger.d(TAG, "AudioMixer addInputStream id:" + inputStream.getStreamID());
                    } else {
                        Logger.d(TAG, "AudioMixer  customMixer is null, maybe destroyed");
                    }
                }
            });
        } else {
            Logger.w(TAG, "Input audio stream is null");
            return -1;
        }
        return 0;
    }

    /*
    * 如果有host 已经处于睡眠，并且当前时间戳已经 >= host stream 的startTime则唤醒相关的子线程继续；
    * */
    private void updateSubStreamBlockStatus(long pts) {
        // A read lock is enough: this runs on the master's input thread alongside other input
        // threads and only reads the map.
        mMixerLock.readLock().lock();

        Set<Integer> integerSet = mInputStreamMap.keySet();
        Iterator<Integer> iterator = integerSet.iterator();

        while (iterator.hasNext()) {
            int id = iterator.next();
            MixerInputStreamInfo inputStreamInfo = mInputStreamMap.get(id);
            inputStreamInfo.tryNotifyAllWithPts(pts);
        }
        mMixerLock.readLock().unlock();
    }

    /**
     * Runs on the caller's thread for every input frame. The lookup happens under the read lock
     * and only while mixing, so frames with unknown IDs, or arriving outside MIXING, are dropped.
     * Master frames publish their pts and wake waiting streams; other streams may block the caller
     * here.
     */
    @Override
    public void newAudioDataReady(AudioFrame audioFrame) {
        MixerInputStreamInfo inputStreamInfo;
        mMixerLock.readLock().lock();
        if (mStatus == MixerStatus.STATUS_MIXING) {
            inputStreamInfo = mInputStreamMap.get(audioFrame.streamID);
        } else {
            inputStreamInfo = null;
        }
        mMixerLock.readLock().unlock();

        if (inputStreamInfo != null) {
            MixerAudioStream audioStreamParam = inputStreamInfo.getAudioStreamParam();

            if (null != audioFrame && null != audioStreamParam) {
                if (audioStreamParam.isMaster()) {
                    long masterStreamCurPtsInUs = audioFrame.info.presentationTimeUs;
                    mMasterStreamCurPtsInUs = masterStreamCurPtsInUs;
                    updateSubStreamBlockStatus(masterStreamCurPtsInUs);

                    // The first master frame seeds the output clock; e.g. a first master pts of
                    // 40000 us makes the first mixed frame start at 40000.
                    if (!mGotFirstFrameOfMaster) {
                        mGotFirstFrameOfMaster = true;
                        mMixerOutputLastPtsUs = audioFrame.info.presentationTimeUs;
                    }
                } else {
                    inputStreamInfo.tryCondWaitWithPts(mMasterStreamCurPtsInUs);
                }
                // The stream lock is held through the blocking write so the native stream cannot
                // be destroyed mid-write. Only the writable NativeAudioSourceAndWriteStream type
                // is pushed to, and a destroyed entry yields null.
                inputStreamInfo.getStreamLock().lock();
                TutorAudioStream.NativeAudioSourceStream nativeAudioSourceStream = inputStreamInfo.getNativeWriteStream();
                if (null != nativeAudioSourceStream &&
                        nativeAudioSourceStream instanceof TutorAudioStream.NativeAudioSourceAndWriteStream) {
                    pushData((TutorAudioStream.NativeAudioSourceAndWriteStream) nativeAudioSourceStream, audioFrame);
                }
                inputStreamInfo.getStreamLock().unlock();
            }
        }
    }

    /**
     * Copies the frame's remaining bytes, which moves the buffer's position, and a null buffer
     * becomes an empty write. The interrupt check always returns false, so the blocking write is
     * never cut short from here. An EOF frame's bytes are not written; it only signals
     * writeCompletion.
     */
    private void pushData(TutorAudioStream.NativeAudioSourceAndWriteStream stream, AudioFrame frame) {
        boolean isEof = frame.isEof;

        byte[] bytes;

        if (frame.buffer != null) {
            bytes = new byte[frame.buffer.remaining()];
            frame.buffer.get(bytes);
        } else {
            bytes = new byte[0];
        }

        if (!isEof) {
            StreamOperation.blockingWrite(stream, bytes, new StreamOperation.InterruptBlock() {
                @Override
                public boolean interruptFunction() {
                    return false;
                }
            }, false);
        } else {
            stream.getWriteableStream().writeCompletion();
        }
    }

    /**
     * Runs inline when already on the background looper, otherwise posts. This keeps control tasks
     * in order and lets one task call another without waiting on itself.
     */
    private void runAsync(Runnable runnable) {
        if (Looper.myLooper() == mBgHandler.getLooper()) {
            runnable.run();
        } else {
            mBgHandler.post(runnable);
        }
    }

    /**
     * Wraps mixed PCM in a frame stamped with the current output pts, then advances that pts by
     * the chunk's duration. Null bytes give a frame with no buffer or info. This relies on
     * mMixOutParam, which initMixer sets.
     */
    private AudioFrame newFrame(byte[] bytes, boolean isEof) {
        AudioFrame audioFrame = new AudioFrame();
        if (bytes != null) {
            audioFrame.buffer = ByteBuffer.wrap(bytes);
            audioFrame.info = new AVCodecBufferInfo();
            audioFrame.info.presentationTimeUs = mMixerOutputLastPtsUs;
            audioFrame.info.size = bytes.length;

            int size = audioFrame.info.size;
            // Duration = (bytes / 2) samples, times 1000000, divided by rate and channels.
            // Example: 4096 bytes at 44100 Hz stereo gives 2048 * 1000000 / 44100 / 2 ≈ 23219.95,
            // truncated to 23219 us.
            float seconds = size / 2 * 1000000f / mMixOutParam.getSampleRate() / mMixOutParam.getNumChannels();
            long duration = (long) seconds;
            mMixerOutputLastPtsUs += duration;

            audioFrame.isRawData = true;
            audioFrame.sampleRate = mMixOutParam.getSampleRate();
            audioFrame.channelCount = mMixOutParam.getNumChannels();
            audioFrame.bytePerSample = 2;
            if (isEof) {
                audioFrame.info.flags = MediaCodec.BUFFER_FLAG_END_OF_STREAM;
            } else {
                audioFrame.info.flags = 0;
            }
        }
        return audioFrame;
    }
}
