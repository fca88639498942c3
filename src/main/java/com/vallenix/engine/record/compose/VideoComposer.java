/*
 * Sets up and runs a transcode of one video file to an output path, with optional background-audio
 * mixing and an optional custom render chain. The constructor opens the source as a render source,
 * resolves output size, bitrate and frame rate, and decides whether video must be decoded and
 * re-encoded or can be passed straight to the writer. When neither video nor audio is decoded,
 * startComposeSync or startComposeAsync only copies the input file to the output path. Otherwise
 * process runs the reader into the writer, routing audio through an AudioMixer when a mix is
 * configured, and the reader and writer callbacks start the second audio reader and trigger the
 * teardown in asyncProcessEnd. Statistics events are logged at construction, start and end through
 * LogInfoStatistics and a TimeCostTool.
 */
package com.vallenix.engine.record.compose;

import android.os.Handler;
import android.os.Looper;

import com.vallenix.engine.common.Logger;
import com.vallenix.engine.common.util.FileUtils;
import com.vallenix.engine.common.util.LogInfoStatistics;
import com.vallenix.engine.common.util.MediaFileUtils;
import com.vallenix.engine.common.util.TimeCostTool;
import com.vallenix.engine.record.FFMediaMuxer;
import com.vallenix.engine.record.FileRenderSource;
import com.vallenix.engine.record.MovieWriter;
import com.vallenix.engine.record.codec.AVMediaFormat;
import com.vallenix.engine.record.codec.BaseAvCodec;
import com.vallenix.engine.render.base.RenderChainProxy;
import com.vallenix.engine.sdk.impl.MixerAudioStream;
import com.vallenix.engine.sdk.impl.audiotool.AudioCommonParam;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.webrtc.ContextUtils;

/**
 * 视频编辑处理类
 */
public class VideoComposer implements FileRenderSource.IProgressCallback,
        FileRenderSource.IAudioPtsCallback, MovieWriter.IAudioMixCallback {


    private static final String TAG = "VideoComposer";



    /**
     * Created only when audioMixBean is non-null; both readers send their audio to it, and it
     * forwards the mixed audio to fileWriter.
     */
    private AudioMixer mAudioMixer;

    // 视频视频处理所需参数
    private VideoComposeBean composeBean;

    /**
     * Bound to the main looper, so every callback posted through it runs on the main thread;
     * progress always goes this way, and start and end do when isAsync is set.
     */
    private Handler handler;
    private IComposerCallback mCallback;
    private RenderChainProxy renderChainProxy;  // 自定义渲染数据源节点，传null则不使用外部自定义数据源节点构建渲染链
    private MovieWriter fileWriter;             // 媒体文件写入者
    /**
     * Stays null if opening the input in the constructor threw, so getVideoDurationMs and cancel
     * check it before use.
     */
    private FileRenderSource fileRenderSource = null;

    // 变量记录视频，音频数据源是否解码
    private boolean decodeAudio = false;
    /**
     * Set only on the re-encode path; together with decodeAudio it decides whether the start
     * methods copy the file or call process.
     */
    private boolean decodeVideo = false;

    // 处理合并过程是否异步处理
    private boolean isAsync;
    // 用于统计计算处理时间
    private long mStartTime = 0;

    // 音频混合构造处理
    private FileRenderSource audioReaderSource = null;

    // 混音开始时间(单位:us)
    private long startMixTimeUs = 0;
    // 标识音频是否开启混音
    private boolean mixAudio = false;
    /**
     * Master stream built from the source file's audio; added to the mixer in process before
     * mixing starts.
     */
    private MixerAudioStream mVideoMixStream;
    /**
     * Stream for the mix file, shifted by startMixTimeUs relative to the master; stays null when
     * no audio reader was created, and is added to the mixer only in onAudioPts.
     */
    private MixerAudioStream mAudioMixStream;
    // 是否需要取消当前任务标识
    private boolean needCancel = false;

    /**
     * Null means no mixing; process and onMixFinished read it to choose which path ends the job.
     */
    private AudioMixBean audioMixBean;
    /**
     * Set true at the end of the constructor and at the early return taken when the mix delay is
     * not shorter than the source audio; every other early return leaves it false.
     */
    private boolean isInit = false;

    /**
     * composer初始化, 用于生成VideoComposer实例对象。 VideoComposer.ErrorCode错误码定义：
     * FILE_READ_FAILED, SOURCE_FILE_HAS_NO_VIDEO, FILE_WRITE_FAILED, LOGO_FILE_ERROR,
     * SOURCE_FILE_HAS_NO_AUDIO, MIXER_FAILED, MOVIE_READER_START_FAILED
     *
     * @param composeBean   composer参数
     * @param audioMixBean  音频混音参数，无需混音设置为null
     * @param renderChain   自定义渲染数据源节点，传null则不使用外部自定义数据源节点构建渲染链
     * @param callback      composer回调
     * @throws IOException  输入视频文件不存在
     */
    public VideoComposer(VideoComposeBean composeBean, AudioMixBean audioMixBean,
                         RenderChainProxy renderChain, IComposerCallback callback) throws IOException {
        // Runs before any check so the timer started here is already running when startCost is
        // read in logstatisticsSrcMediaInfo.
        logstatisticsInit();

        this.composeBean = composeBean;
        this.audioMixBean = audioMixBean;

        File inputFile = new File(composeBean.inputVideoPath);

        // A missing input is reported twice: the callback gets FILE_READ_FAILED and then the
        // caller gets an IOException.
        if (!inputFile.exists()) {
            callback.onEnd(ErrorCode.FILE_READ_FAILED.getCode());
            throw new IOException("File:[" + composeBean.inputVideoPath + "] Not Exist!!!");
        }

        handler = new Handler(Looper.getMainLooper());

        mCallback = callback;
        renderChainProxy = renderChain;

        // 裁剪文件
        long startTimeUs = 0;
        // Long.MAX_VALUE as the end bound means read up to the end of the file.
        long endTimeUs = Long.MAX_VALUE;

        if (composeBean.cutBean != null) {
            // Cut times arrive in milliseconds and are converted to microseconds, e.g. 1500 ms
            // becomes 1,500,000 us.
            startTimeUs = composeBean.cutBean.startTimeMs * 1000;
            endTimeUs = composeBean.cutBean.endTimeMs * 1000;

            // A zero or negative cut end means no end limit, so a cut of 2000..0 ms reads from 2 s
            // to the end.
            if (endTimeUs <= 0) {
                endTimeUs = Long.MAX_VALUE;
            }
        }

        // If the reader cannot be created, the callback gets FILE_READ_FAILED and the constructor
        // returns without throwing; fileRenderSource stays null and isInit stays false.
        try {
            // 创建视频文件源
            fileRenderSource = new FileRenderSource(ContextUtils.getApplicationContext(), composeBean.inputVideoPath, startTimeUs, endTimeUs);
        } catch (IOException e) {
            Logger.e(TAG, "alloc fileRenderSource Exception: " + e.toString());
            callback.onEnd(ErrorCode.FILE_READ_FAILED.getCode());
            e.printStackTrace();
            logstatisticsUninit();
            return;
        }

        // 如果视频源没有视频轨道则回调错误并返回
        if (!fileRenderSource.hasVideoTrack()) {
            // A file without a video track cannot be composed; the callback gets
            // SOURCE_FILE_HAS_NO_VIDEO and isInit stays false.
            Logger.e(TAG, "file has no videoTrack!");
            callback.onEnd(ErrorCode.SOURCE_FILE_HAS_NO_VIDEO.getCode());
            return;
        }
        // Later steps in this constructor log businessType again, with 0 when mixing is configured
        // and 2 when a custom render chain is given.
        LogInfoStatistics.OnEvent("businessType", 1L);

        // 设置视频源数据监听侦听器（用于计算处理进度）
        fileRenderSource.setProgressCallback(this);
        // The line above routes reader progress to onProgress; this one routes source audio
        // timestamps to onAudioPts, which decides when the mix reader starts.
        fileRenderSource.setStartMixCallback(this);

        /***************************** 判断是否配置音频混音 **********************************/
        if (this.audioMixBean != null) {
            // audioOriginStartTimeUs is where reading of the mix file begins and
            // audioEndStartTimeUs is where it ends, both in microseconds.
            long audioOriginStartTimeUs = 0, audioEndStartTimeUs = 0;
            LogInfoStatistics.OnEvent("businessType", 0L);
            // 如果视频源没有音频轨道则回调错误并返回
            if (!fileRenderSource.hasAudioTrack()) {
                Logger.e(TAG, "file has no audioTrack: " + composeBean.inputVideoPath);
                callback.onEnd(ErrorCode.SOURCE_FILE_HAS_NO_AUDIO.getCode());
                return;
            }

            /***************************** 获取音频混音参数 **********************************/
            long mixTimeMs = this.audioMixBean.audioMixParam.mix_time;
            // 音频插入到原音频前面
            if (mixTimeMs < 0) {
                // A negative mix_time starts reading the mix file partway in, e.g. mix_time -2000
                // reads it from 2,000,000 us onward.
                audioOriginStartTimeUs = -mixTimeMs * 1000;
            }
            // 立即混音
            else if (mixTimeMs == 0) {

            }
            // 选择间隔时长混音
            else if (mixTimeMs > 0) {
                // A positive mix_time delays the mix, e.g. 3000 becomes 3,000,000 us, and
                // onAudioPts waits for a source pts past this value.
                startMixTimeUs = mixTimeMs * 1000;
            }

            if (audioOriginStartTimeUs > 0) {
                // With a start offset, the read range spans the source audio's length from that
                // offset, e.g. offset 2 s and source audio 10 s read the mix file from 2 s to 12
                // s.
                audioEndStartTimeUs = audioOriginStartTimeUs + fileRenderSource.getAudioDuration();
            } else {
                audioEndStartTimeUs = Long.MAX_VALUE;
            }

            if (startMixTimeUs > 0) {
                // With a delay, the mix file is read only for the rest of the source audio, e.g.
                // 10 s of source audio and a 3 s delay give an end of 7,000,000 us.
                audioEndStartTimeUs = fileRenderSource.getAudioDuration() - startMixTimeUs;
                if (audioEndStartTimeUs <= 0) {
                    // When the delay reaches or passes the source audio length, this returns
                    // before the writer is created, after setting isInit.
                    Logger.w(TAG, "Audio mix start mixTime is too big! startMixTime:"
                            + startMixTimeUs + ", fileAudioDuration:" + fileRenderSource.getAudioDuration()
                            + ", audioEndUs:" + audioEndStartTimeUs);
                    isInit = true;
                    return;
                }
            }

            if (audioOriginStartTimeUs == 0 && startMixTimeUs == 0) {
                // For an immediate mix (mix_time 0) the mix file is read from 0 up to the source
                // audio length.
                audioEndStartTimeUs = fileRenderSource.getAudioDuration();
            }

            try {
                // 用于混音的音频重新创建文件读取器
                audioReaderSource = new FileRenderSource(ContextUtils.getApplicationContext(),
                        this.audioMixBean.audioPath, audioOriginStartTimeUs, audioEndStartTimeUs);
            } catch (Exception e) {
                // A failure is only logged; audioReaderSource stays null and the mixer is still
                // set up with the source audio as its only stream.
                Logger.e(TAG, "alloc  audioReaderSource Exception: " + e.toString());
                e.printStackTrace();
            }
        }

        fileWriter = new MovieWriter();
        // 使用帧的原始时间
        boolean isFileOriginTime = true;
        // Keeps the source frames' own timestamps in the written file.
        fileWriter.useFrameOriginTime(isFileOriginTime);
        fileWriter.setEncodeVideoBlock(true);
        // The writer reports the end of mixing to onMixFinished, which ends the job when mixing is
        // configured.
        fileWriter.setAudioMixCallback(this);

        /***************************** 判断视频文件宽高 **********************************/
        // 如果传递输出视频的宽高为0，则使用视频源宽高
        if (composeBean.outWidth == 0 || composeBean.outHeight == 0) {
            // A zero width or height in the request means keep the source size.
            composeBean.outWidth = fileRenderSource.getWidth();
            composeBean.outHeight = fileRenderSource.getHeight();
        }
        else if (composeBean.keepAspectRatio) {
            // 记录调整前的输出宽高，用于计算码率调整系数
            int requestWidth = composeBean.outWidth;
            // The requested size is kept so the bitrate can be scaled by how much the area shrank
            // after fitting.
            int requestHeight = composeBean.outHeight;

            // 视频源为横屏时交换输出宽高
            if (fileRenderSource.getWidth() > fileRenderSource.getHeight()) {
                // For a landscape source the requested pair is swapped, e.g. a 720x1280 request
                // for a 1920x1080 source becomes 1280x720.
                int temp = composeBean.outWidth;
                composeBean.outWidth = composeBean.outHeight;
                composeBean.outHeight = temp;
            }

            float srcRatio = (float) fileRenderSource.getWidth() / (float) fileRenderSource.getHeight();
            float dstRatio = (float) composeBean.outWidth / (float) composeBean.outHeight;

            int[] alignmentArr = BaseAvCodec.getVideoEncodeAlignmentSize();

            // Fits the source aspect ratio inside the requested box: a wider source keeps the
            // width and derives the height, otherwise the height is kept; e.g. a 1920x800 source
            // (2.4) into 1280x720 (about 1.78) gives height 1280 / 2.4 = 533.
            if (srcRatio >= dstRatio) {
                composeBean.outHeight = (int) ((float) composeBean.outWidth / srcRatio);
            } else {
                composeBean.outWidth = (int) ((float) composeBean.outHeight * srcRatio);
            }

            // 按编码器要求对齐
            composeBean.outHeight -= composeBean.outHeight % alignmentArr[1];
            // Each side is rounded down to the encoder alignment, e.g. 533 becomes 528 with an
            // alignment of 16; the bitrate is then divided by requested area over final area, so
            // 1280x720 to 1280x528 is about 1.36 and 4,000,000 bps becomes about 2,933,333.
            composeBean.outWidth -= composeBean.outWidth % alignmentArr[0];

            // 等比例变更分辨率，则码率进行等比修改
            float diffRadio = (float) (requestWidth * requestHeight)
                    / (composeBean.outWidth * composeBean.outHeight);

            // 码率调整使用原始码率除以调整系数
            composeBean.outBitrate = (int) ((float) composeBean.outBitrate / diffRadio);
        }

        // 如果输出视频宽高大于原始尺寸则使用原始尺寸
        if (composeBean.outWidth > fileRenderSource.getWidth() &&
                composeBean.outHeight > fileRenderSource.getHeight()) {
            // Only when both sides exceed the source, the bitrate is divided by the area ratio and
            // the size is clamped to the source, e.g. 3840x2160 on a 1920x1080 source gives a
            // ratio of 4, so 8,000,000 bps becomes 2,000,000.
            float diffRadio = (composeBean.outWidth * composeBean.outHeight) /
                    (float) (fileRenderSource.getWidth() * fileRenderSource.getHeight());
            composeBean.outBitrate = (int) ((float) composeBean.outBitrate / diffRadio);
            composeBean.outWidth = fileRenderSource.getWidth();
            composeBean.outHeight = fileRenderSource.getHeight();
        }

        // 调整帧率去读取原片帧率
        composeBean.outFrameRate =
                (fileRenderSource.getVideoFrameRate() > 0) ? fileRenderSource.getVideoFrameRate() :
                        composeBean.outFrameRate;

        /***************************** 判断视频文件是否需要转码 **********************************/
        // 不转码条件：
        //      1. 输出视频尺寸大于等于原始视频
        //      2. 输出视频码率大于等于原始视频
        //      3. 未配置自定义渲染链
        //      4. 未配置裁剪功能，或裁剪范围覆盖整个视频
        if (composeBean.outWidth >= fileRenderSource.getWidth()
                && composeBean.outHeight >= fileRenderSource.getHeight()
                && composeBean.outBitrate >= fileRenderSource.getVideoBitRate()
                && renderChainProxy == null
                && (composeBean.cutBean == null ||
                (startTimeUs <= 0 && endTimeUs >= fileRenderSource.getDurationUs()))) {
            // Pass-through: the writer gets the source video format with the flag false and the
            // reader does not decode video, so decodeVideo stays false.
            fileWriter.setVideoFormat(fileRenderSource.getVideoFormat(), false);
        } else {
            // Re-encode path: the reader decodes video at the resolved output width, and the
            // writer gets an encode format built from the resolved size, bitrate, frame rate and
            // GOP size.
            fileRenderSource.setDecodeVideo();
            fileRenderSource.setOutputWidth(composeBean.outWidth);
            decodeVideo = true;
            fileWriter.setVideoFormat(
                    MovieWriter.createVideoEncodeFormat(composeBean.outWidth, composeBean.outHeight,
                            composeBean.outBitrate, composeBean.outFrameRate, composeBean.outGopSize,
                            0), fileRenderSource.isDecodeVideo());
        }

        /***************************** 构造渲染链 **********************************/
        // 外部传递渲染节点
        if (renderChain != null) {
            LogInfoStatistics.OnEvent("businessType", 2L);
            final RenderChainProxy renderChainProxy = renderChain;
            final FileRenderSource finalFileRenderSource = fileRenderSource;
            // The custom chain is built on the reader's render thread and is handed both the
            // reader and the writer, so it connects them instead of the direct link below.
            fileRenderSource.executeOnRenderThread(new Runnable() {
                @Override
                public void run() {
                    renderChainProxy.buildRenderChain(
                            ContextUtils.getApplicationContext(), finalFileRenderSource, fileWriter);
                }
            });
        } else {
            // No custom chain: frames go straight from the reader to the writer.
            fileRenderSource.addTarget(fileWriter);
        }

        /***************************** 设置混音 **********************************/
        if (this.audioMixBean != null) {
            // 需要混音说明需要解码音频数据
            decodeAudio = true;

            // The mixer outputs mono at the higher of the two input sample rates, e.g. 44100 for
            // the source and 48000 for the mix file gives 48000; without a mix reader the source
            // rate is used.
            int sampleRate = 0, channelNum = 1;
            sampleRate = fileRenderSource.getSampleRate();
            int audioReadSampleRate = audioReaderSource != null ?
                    audioReaderSource.getSampleRate() : sampleRate;
            sampleRate = sampleRate < audioReadSampleRate ? audioReadSampleRate : sampleRate;

            AudioCommonParam audioParams = new AudioCommonParam(
                    sampleRate, channelNum, AudioCommonParam.AudioCodecFormat.PCMINT16,
                    AudioCommonParam.AudioMuxFormat.NONE);
            mAudioMixer = new AudioMixer(null);
            // On completion the mixer only destroys itself; on error the callback gets the mixer's
            // own error code and a trans_err event is logged.
            mAudioMixer.initMixer(audioParams, new AudioMixer.AudioMixerCallback() {
                @Override
                public void onAudioMixerCompleted(boolean isSuccess) {
                    Logger.d(TAG, "AudioMixer complete!!");
                    mAudioMixer.destroyMixer();
                }

                @Override
                public void onAudioMixerError(int errCode, String msg) {
                    Logger.e(TAG, "AudioMixer failed !!");
                    if (mCallback != null) {
                        Logger.e(TAG, "onAudioMixerError: " + errCode + " msg: " + msg);
                        mCallback.onEnd(errCode);
                        logstatisticsUninit();
                    }
                    if (mAudioMixer != null) {
                        mAudioMixer.destroyMixer();
                    }
                    LogInfoStatistics.OnEvent("trans_err", errCode);
                }
            });

            // Mixed audio goes to the writer, which is told on the next line to encode it (flag
            // true) at the mixer's sample rate and channel count.
            mAudioMixer.addAudioRenderTarget(fileWriter);

            fileWriter.setAudioFormat(MovieWriter.createAudioEncodeFormat(sampleRate,
                    channelNum, 48000), true);

            // The source audio is decoded and sent into the mixer rather than to the writer.
            fileRenderSource.setDecodeAudio();
            fileRenderSource.setAudioTarget(mAudioMixer);

            // The source audio is marked as master, with its volume clamped to at least 0 by
            // clampF.
            mVideoMixStream = new MixerAudioStream.MixerAudioStreamBuilder(fileRenderSource.getSampleRate(),
                    fileRenderSource.getChannelsNum(), fileRenderSource.hashCode())
                    .setChannelVolume(clampF(this.audioMixBean.audioMixParam.input_video_volume))
                    .setMarkAsMaster(true)
                    .build();

            if (audioReaderSource != null) {
                audioReaderSource.setAudioTarget(mAudioMixer);
                // The mix file's stream is offset by startMixTimeUs from the master, so a
                // 3,000,000 us delay puts its first sample 3 s into the source audio.
                mAudioMixStream = new MixerAudioStream.MixerAudioStreamBuilder(
                        audioReaderSource.getSampleRate(), audioReaderSource.getChannelsNum(),
                        audioReaderSource.hashCode())
                        .setChannelVolume(clampF(this.audioMixBean.audioMixParam.input_audio_volume))
                        .setShifTimeOfMasterInUs(startMixTimeUs)
                        .build();
            }
        } else {
            // Without mixing the source audio goes to the writer undecoded (flag false), so
            // decodeAudio stays false; a file without audio gives a null format and the output has
            // no audio track.
            AVMediaFormat audioFormat = fileRenderSource.getAudioFormat();
            if (audioFormat != null) {
                fileWriter.setAudioFormat(audioFormat, false);
                fileRenderSource.setAudioTarget(fileWriter);
            }
        }

        // 创建文件写入者开始写入
        fileWriter.startRecord(FFMediaMuxer.createMediaMuxer(composeBean.outputFilePath));

        isInit = true;
        // Also stores srcVideoSize, which the end statistics use to compute compressRatio.
        logstatisticsSrcMediaInfo(composeBean.inputVideoPath, audioMixBean != null ? audioMixBean.audioPath : null);

    }

    /**
     * Called once per run, either from process when there is no mix or from the thread started in
     * onMixFinished; it stops the writer, logs throughput or deletes the output on cancel,
     * releases the readers and render chain, and then reports onEnd or onComposeCancel.
     */
    private void asyncProcessEnd(final boolean success) {
        fileWriter.stopRecord();
        if (!needCancel) {
            long tempTime = fileRenderSource.getReadFramesCount();
            float readFrameTotalTime = fileRenderSource.getReaderTotalTime() / 1000.0f;
            long writeFrameTotalTime = fileWriter.getWriteFramesCount();
            float writeTotalTime = (System.currentTimeMillis() - mStartTime);

            // Frames per second are frames divided by elapsed time, scaled by 1000; e.g. 300
            // frames written over 10000 ms gives 30.
            float readFrames = (float) (tempTime / readFrameTotalTime * 1000.0);
            float writeFrames = (float) (writeFrameTotalTime / writeTotalTime * 1000.0);
            int readerWidth = fileRenderSource.getWidth();
            int readerHeight = fileRenderSource.getHeight();
            int writerWidth = fileWriter.getWidth();
            int writerHeight = fileWriter.getHeight();
            int readerBitRate = fileRenderSource.getVideoBitRate();
            int writerBitRate = fileWriter.getVideoBitRate();


            StringBuilder builder = new StringBuilder(" Transcode: ");
            builder.append(success ? "success" : "failed");
            builder.append(" readerFramesFps: ").
                    append(readFrames);
            builder.append("  writerFramesFps: ").
                    append(writeFrames);
            builder.append(" readerWidth: ").
                    append(readerWidth);
            builder.append(" readerHeight: ").
                    append(readerHeight);
            builder.append(" readerBitRate: ").
                    append(readerBitRate);
            builder.append(" writerWidth: ").
                    append(writerWidth);
            builder.append(" writerHeight: ").
                    append(writerHeight);
            builder.append(" writerBitRate: ").
                    append(writerBitRate);
            builder.append(" readerTotolTime: ").
                    append(readFrameTotalTime);
            builder.append(" writeTotolTime: ").append(writeTotalTime);

            Logger.i(TAG, builder.toString());
        } else {
            Logger.i(TAG, "Transcode: canceled");
            try{
                // A canceled run deletes the partly written output file.
                new File(composeBean.outputFilePath).delete();
            }catch (Exception e) {
                e.printStackTrace();
            }
        }

        fileRenderSource.release();
        if (audioReaderSource != null) {
            audioReaderSource.release();
        }
        if (renderChainProxy != null) {
            renderChainProxy.release();
        }
        // 通知结束回调
        if (isAsync) {
            // In async mode the result is posted to the main thread, after the readers have been
            // released on this thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (mCallback != null) {
                        if (!needCancel) {
                            // Stores the output path and ends the timer;
                            // doLogstatisticsOutMediaInfo, which the timer trigger calls, does
                            // nothing while mOutPath is null.
                            logstatisticsOutputMediaInfo(composeBean.outputFilePath);
                            // Any failure is reported as MOVIE_READER_START_FAILED, whatever stage
                            // failed.
                            int errorCode = success ? 0 : ErrorCode.MOVIE_READER_START_FAILED.getCode();
                            mCallback.onEnd(errorCode);
                            logstatisticsUninit();
                        } else {
                            mCallback.onComposeCancel();
                        }
                    }
                    logstatisticsUninit();
                }
            });
        } else {
            if (mCallback != null) {
                if (!needCancel) {
                    logstatisticsOutputMediaInfo(composeBean.outputFilePath);
                    int errorCode = success ? 0 : ErrorCode.MOVIE_READER_START_FAILED.getCode();
                    mCallback.onEnd(errorCode);
                    logstatisticsUninit();

                } else {
                    mCallback.onComposeCancel();
                }
            }
            logstatisticsUninit();
        }
    }

    /**
     * Reads the finished output file's properties; compressRatio is (1 - output size / source
     * size) * 100, e.g. a 10 MB source and a 4 MB output give 60, and it is omitted when the
     * source size is 0.
     */
    private void doLogstatisticsOutMediaInfo(long costTime) {
        if (mOutPath != null) {
            HashMap<String, Long> logInfo = new HashMap<String, Long>();
            MediaFileUtils utils = new MediaFileUtils();
            if (utils.setDataSource(mOutPath)) {
                logInfo.put("encodeVideoWidth", (long) utils.getWidth());
                logInfo.put("encodeVideoHeight", (long) utils.getHeight());
                logInfo.put("encodeVideoBitrate", (long) utils.getVideoBitrate());
                logInfo.put("encodeVideoFps", (long) utils.getVideoFps());
                logInfo.put("encodeVideoDuration", utils.getVideoDuration());
                logInfo.put("encodeAudioDuration", utils.getAudioDuration());
                logInfo.put("encodeAudioSamplerate", (long) utils.getAudioSamplerate());
                logInfo.put("encodeAudioChannels", (long) utils.getAudioChannels());
                logInfo.put("encodeAudioBitrate", (long) utils.getAudioBitrate());
                logInfo.put("encodeFileSize", utils.getFileSize());
                if (srcVideoSize > 0) {
                    float ratio = utils.getFileSize() * 1.0f / srcVideoSize;
                    logInfo.put("compressRatio", (long) ((1.0f - ratio) * 100.0f));
                }
            }
            logInfo.put("processCost", costTime);
            LogInfoStatistics.OnEvent("TranscodeComplete", logInfo);
        }
    }

    private void logStatisticsProcessTimeRecordEnd() {
        LogInfoStatistics.OnEvent("TranscodeComplete");
    }

    /**
     * The registered processor receives every event logged afterwards; the transcodeId is this
     * instance's hashCode.
     */
    private void logstatisticsInit() {
        LogInfoStatistics.Init();
        LogInfoStatistics.RegisterLogInfoProcessor(new VideoComposerStatisticsImpl());

        LogInfoStatistics.OnEvent("transcodeId", hashCode());
        // With this trigger, the elapsed total time from the timer is logged as processCost along
        // with the output file's properties.
        timeCostTool = new TimeCostTool(0, new TimeCostTool.TimeCostTrigger() {
            @Override
            public void onTimeCostTrigger(long totalTime, long startTime, long stopTime, long passedMilliseconds) {
                doLogstatisticsOutMediaInfo(totalTime);
            }
        });
        timeCostTool.timeCostStart();
    }

    private String mOutPath;

    private void logstatisticsOutputMediaInfo(String outputFilePath) {
        mOutPath = outputFilePath;
        if (this.timeCostTool != null) {
            this.timeCostTool.timeCostEnd();
        }
    }

    private void logstatisticsSrcMediaInfo(String videoPath, String musicPath) {
        HashMap<String, Long> logInfo = new HashMap<String, Long>();
        MediaFileUtils utils = new MediaFileUtils();
        // If the source cannot be read, srcVideoSize stays 0 and compressRatio is left out at the
        // end.
        if (utils.setDataSource(videoPath)) {
            logInfo.put("srcVideoWidth", (long) utils.getWidth());
            logInfo.put("srcVideoHeight", (long) utils.getHeight());
            logInfo.put("srcVideoBitrate", (long) utils.getVideoBitrate());
            logInfo.put("srcVideoFps", (long) utils.getVideoFps());
            logInfo.put("srcVideoDuration", utils.getVideoDuration());

            logInfo.put("srcAudioDuration", utils.getAudioDuration());
            logInfo.put("srcAudioSamplerate", (long) utils.getAudioSamplerate());
            logInfo.put("srcAudioChannels", (long) utils.getAudioChannels());
            logInfo.put("srcAudioBitrate", (long) utils.getAudioBitrate());
            logInfo.put("srcFileSize", utils.getFileSize());

            srcVideoSize = utils.getFileSize();
        }

        if (musicPath != null) {
            MediaFileUtils utils1 = new MediaFileUtils();
            if (utils1.setDataSource(musicPath)) {
                logInfo.put("bgMusicDuration", utils1.getAudioDuration());
                logInfo.put("bgMusicSampleRate", (long) utils1.getAudioSamplerate());
                logInfo.put("bgMusicSampleChannels", (long) utils1.getAudioChannels());
                logInfo.put("bgMusicBitrate", (long) utils1.getAudioBitrate());
            }
        }

        if (audioMixBean != null) {
            // Volumes are logged as whole percentages, e.g. 0.8 becomes 80.
            logInfo.put("inputVideoVolume", (long) (audioMixBean.audioMixParam.input_video_volume * 100));
            logInfo.put("inputAudioVolume", (long) (audioMixBean.audioMixParam.input_audio_volume * 100));
            logInfo.put("mixTime", audioMixBean.audioMixParam.mix_time);
        }
        if (this.timeCostTool != null) {
            // Time from construction start to the end of setup, read from the timer started in
            // logstatisticsInit.
            logInfo.put("startCost", this.timeCostTool.getPassedTimeMs());
        }

        LogInfoStatistics.OnEvent("TranscodeStart", logInfo);
    }

    private void logstatisticsUninit() {
        LogInfoStatistics.Uninit();
    }

    public TimeCostTool timeCostTool = null;
    private long srcVideoSize = 0;

    /**
     * 进行转码处理，执行异步的话，先返回成功，后台处理，通过callback报告转码进度、结果等
     *
     * @return true: 执行成功
     */
    private boolean process() {
        // Runs on the caller's thread for startComposeSync and on a new thread for
        // startComposeAsync; the isAsync flag decides whether callbacks are posted to the main
        // thread or called directly.
        Logger.i(TAG, "process isAsync:" + isAsync);
        // 用于统计计算处理时间
        mStartTime = System.currentTimeMillis();

        if (isAsync) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (mCallback != null) {
                        mCallback.onComposeStart();
                    }
                }
            });
        } else {
            if (mCallback != null) {
                mCallback.onComposeStart();
            }
        }


        // In the mixing path a failed reader start is only logged, and asyncProcessEnd is not
        // called here; the job ends when the writer calls onMixFinished.
        if (audioMixBean != null) {

            // 启动视频文件读取器
            if (!fileRenderSource.start())
                Logger.w(TAG, "fileRenderSource.start failed !!");

            // 启动音频混音
            if (mAudioMixer != null) {
                // Only the master stream is added here; the mix file's stream is added later in
                // onAudioPts.
                mAudioMixer.addInputStream(mVideoMixStream);
                mAudioMixer.startMixing();
            }

            fileRenderSource.syncEnd();
        } else {
            // 启动视频文件读取器
            boolean startResult = fileRenderSource.start();
            fileRenderSource.syncEnd();
            // Without mixing the job ends here, and the reader's start result decides between
            // success and MOVIE_READER_START_FAILED.
            asyncProcessEnd(startResult);
        }

        // Returns true even when the reader failed to start; the failure is reported through
        // onEnd.
        return true;

    }

    /**
     * 取消当前处理任务
     */
    public void cancel() {
        // The flag is read by asyncProcessEnd, which then deletes the output and calls
        // onComposeCancel instead of onEnd; closing the readers ends the running read.
        this.needCancel = true;
        if (audioReaderSource != null) {
            audioReaderSource.forceClose();
        }

        if (fileRenderSource != null) {
            fileRenderSource.forceClose();
        }
        LogInfoStatistics.OnEvent("trans_cancel");
    }

    /**
     * <pre>
     *     获取视频时长
     * </pre>
     * @return 视频时长, 单位：ms;
     */
    public long getVideoDurationMs() {
        if (fileRenderSource != null) {
            // Converts microseconds to milliseconds; returns 0 if the reader was never created.
            return fileRenderSource.getDurationUs() / 1000;
        }
        return 0;
    }

    /**
     * <pre>
     *     VideoComposer 是否初始化成功.
     * </pre>
     * @return true: 初始化成功；false: 初始化失败;
     */
    public boolean isInit() {
        return isInit;
    }

    /**
     * 视频转码错误码。ErrorCode错误码定义： FILE_READ_FAILED, SOURCE_FILE_HAS_NO_VIDEO,
     * FILE_WRITE_FAILED, LOGO_FILE_ERROR, SOURCE_FILE_HAS_NO_AUDIO, MIXER_FAILED,
     * MOVIE_READER_START_FAILED, COPY_FILE_FAILED
     */
    public enum ErrorCode {

        /**
         * 读取视频文件或混音音频文件失败
         */
        FILE_READ_FAILED(2101),

        /**
         * 写入转码目标文件失败
         */
        FILE_WRITE_FAILED(2201),
        /**
         * 暂时没有使用
         */
        LOGO_FILE_ERROR(2301),

        /**
         * 音频混音时，原视频未包含音频信息
         */
        SOURCE_FILE_HAS_NO_AUDIO(2501),

        /**
         * 原视频未包含视频轨道
         */
        SOURCE_FILE_HAS_NO_VIDEO(2601),

        /**
         * 音频混音失败
         */
        MIXER_FAILED(2701),

        /**
         * 视频读取器启动失败
         */
        MOVIE_READER_START_FAILED(2801),

        /**
         * 在不需要转码的情况下，从原视频拷贝到转码目标文件失败
         */
        COPY_FILE_FAILED(2901);

        private int code;

        ErrorCode(int errorCode) {
            this.code = errorCode;
        }

        public int getCode() {
            return code;
        }
    }

    @Override
    public void onAudioPts(long pts) {
        // Only the first source pts strictly past startMixTimeUs starts the mix, and mixAudio
        // keeps it from starting twice; with no delay, a first pts of 0 does not trigger it, and
        // the next larger one does.
        if (pts > startMixTimeUs && !mixAudio) {
            mixAudio = true;
            if (audioReaderSource != null) {
                // 放到单独线程处理
                new Thread("aMixDecode") {
                    public void run() {
                        audioReaderSource.start();
                        // The stream is added to the mixer only after the mix reader has started.
                        mAudioMixer.addInputStream(mAudioMixStream);
                        audioReaderSource.syncEnd();
                    }
                }.start();
            }
        }
    }

    @Override
    public void onMixFinished() {
        // Ignored without mixing, since that path ends in process; with mixing, teardown runs on a
        // new thread instead of inside the writer's callback.
        if (audioMixBean != null) {
            new Thread("aMixEnd") {
                public void run() {
                    asyncProcessEnd(true);
                }
            }.start();
        }
    }

    @Override
    public void onProgress(final float progress) {
        // Progress runs from 0 to 1 and is reported as an integer percentage, e.g. 0.456 becomes
        // 45.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) {
                    mCallback.onComposeProgress((int) (progress * 100));
                }
            }
        });
    }

    /**
     * 异步执行视频、音频合并操作
     */
    public void startComposeAsync() {
        // 如果音频、视频都没有转码则只进行文件拷贝操作，直接异步返回成功
        if (!decodeVideo && !decodeAudio) {
            // Copy-only path: three tasks are posted in order, so the main thread sees start, then
            // 100 progress, then the copy and onEnd, and the file copy itself runs on the main
            // thread.
            Logger.w(TAG, "startComposeAsync" + " decodeVideo:" + decodeVideo +
                    ", decodeAudio:" + decodeAudio);

            // 通知开始
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (mCallback != null) {
                        mCallback.onComposeStart();
                    }
                }
            });

            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (mCallback != null) {
                        mCallback.onComposeProgress(100);
                    }
                }
            });

            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (mCallback != null) {
                        // The result is whatever FileUtils.copyFile returns, or false if it
                        // throws, and a failure is reported as COPY_FILE_FAILED.
                        boolean isCopySuccess = true;
                        try {
                            isCopySuccess = FileUtils.copyFile(new File(composeBean.inputVideoPath),
                                    new File(composeBean.outputFilePath));
                        } catch (IOException e) {
                            e.printStackTrace();
                            isCopySuccess = false;
                            Logger.e(TAG, "startComposeAsync copy file failed !! Exception:" + e.toString());
                        }

                        if (isCopySuccess) {
                            Logger.i(TAG, "startComposeAsync call onEnd: success");
                        } else {
                            Logger.e(TAG, "startComposeAsync copy file failed !");
                        }

                        int errCode =
                                !isCopySuccess ? ErrorCode.COPY_FILE_FAILED.getCode() : 0;
                        mCallback.onEnd(errCode);
                        logstatisticsUninit();
                    }

                }
            });

        } else {
            // Set before the worker thread starts so process and asyncProcessEnd post their
            // callbacks to the main thread.
            isAsync = true;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    process();
                }
            }).start();
        }
    }

    /**
     * 同步执行视频、音频合并操作
     */
    public boolean startComposeSync() {
        // 如果音频、视频都没有转码则只进行文件拷贝操作，直接返回成功
        if (!decodeVideo && !decodeAudio) {
            // Copy-only path on the caller's thread; it returns true even if the copy fails, and
            // the failure reaches the caller only through onEnd.
            if (mCallback != null) {
                mCallback.onComposeStart();
            }

            if (mCallback != null) {
                mCallback.onComposeProgress(100);
            }

            boolean isCopySuccess = true;
            try {
                isCopySuccess = FileUtils.copyFile(new File(composeBean.inputVideoPath),
                        new File(composeBean.outputFilePath));
            } catch (IOException e) {
                e.printStackTrace();
                isCopySuccess = false;
                Logger.e(TAG, "startComposeAsync copy file failed !! Exception:" + e.toString());
            }

            if (mCallback != null) {
                if (isCopySuccess) {
                    Logger.i(TAG, "startComposeSync call onEnd: success");
                } else {
                    Logger.e(TAG, "startComposeSync copy file failed !");
                }

                int errCode =
                        !isCopySuccess ? ErrorCode.COPY_FILE_FAILED.getCode() : 0;
                mCallback.onEnd(errCode);
                logstatisticsUninit();
            }

            return true;
        } else {
            // Without mixing, onEnd is called on this thread before this returns; with mixing,
            // this returns after the reader finishes and onEnd comes later from the thread started
            // in onMixFinished.
            isAsync = false;
            return process();
        }
    }

    /**
     * Clamps only from below: -0.5 becomes 0, while 1.5 is passed on unchanged.
     */
    private float clampF(float value) {
        if (value < 0) {
            return 0.0f;
        }
        return value;
    }
}
