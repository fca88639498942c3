/*
 * Records video as a list of segment files and joins them into one output file at the save path.
 * startSegment picks a path and stopSegment stores duration, frame count and a running end time,
 * so segments must be started and stopped in pairs. deleteLastSegment and deleteAllSegment undo
 * segments and remove their files. mergeAllSegment moves a lone segment to the save path, or joins
 * several through YLMediaTrackEditor or on a worker thread that replays each file through
 * FileRenderSource into one MovieWriter. During that replay this object is the render, audio and
 * media-data target, and it shifts every timestamp by the end of the segments before it.
 */
package com.vallenix.engine.record;

import com.vallenix.engine.common.Logger;
import com.vallenix.engine.common.util.FileUtils;
import com.vallenix.engine.common.util.LogInfoStatistics;
import com.vallenix.engine.common.util.MediaFileUtils;
import com.vallenix.engine.common.util.TimeCostTool;
import com.vallenix.engine.record.audio.AudioFrame;
import com.vallenix.engine.record.audio.IAudioTarget;
import com.vallenix.engine.record.codec.AVCodecBufferInfo;
import com.vallenix.engine.record.codec.AVMediaFormat;
import com.vallenix.engine.record.codec.IMediaDataCallBack;
import com.vallenix.engine.render.base.Frame;
import com.vallenix.engine.render.base.IRenderTarget;
import com.vallenix.engine.sdk.api.YLMediaTrackEditor;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.webrtc.ContextUtils;

public class RecordSegmentManager implements IRenderTarget, IAudioTarget, IMediaDataCallBack {
    private static final String TAG = "RecordSegmentManager";
    private IMergeSegmentCallback mMergeCallback;
    private List<RecordSegmentBean> mRecordList = new ArrayList<>();
    private String mRootPath;
    private String mSavePath;
    /**
     * Segment being recorded; startSegment sets it and only stopSegment adds it to mRecordList, so
     * calling stopSegment before any startSegment fails on null.
     */
    public RecordSegmentBean mCurRecord;
    /**
     * Shifted presentation time of the last buffer written during a replay merge.
     */
    private long mLastVideoPts = 0;
    /**
     * Offset in microseconds added to every timestamp of the segment being replayed; zero for the
     * first segment.
     */
    private long mLastSegmentVideoPts = 0;
    /**
     * Created from the first segment's formats inside doMergeFiles and shared by all segments of
     * that merge.
     */
    private MovieWriter mMovieWriter;
    private TimeCostTool mTimeCostTool;

    // merge segments with YLMediaTrackEditor instead of re-muxing
    public boolean enableMergeOptimize = false;

    /**
     * Codes passed to onMergeError; 704 to 706 come from the track check in stopSegment, and the
     * others come from merging.
     */
    public enum ErrorCode {
        MERGE_EXCEPTION(701),
        COPY_FILE_ERROR(703),
        HAS_NO_AUDIO(704),
        HAS_NO_VIDEO(705),
        HAS_NO_MEDIA_TRACK(706);

        private int code;

        ErrorCode(int code) {
            this.code = code;
        }

        public int getCode() {
            return this.code;
        }
    }

    public interface IMergeSegmentCallback {
        void onMergeStart();

        void onMergeError(int code);

        void onMergeSuccess();
    }

    public RecordSegmentManager(String rootPath, String savePath, IMergeSegmentCallback callback) {
        this.mMergeCallback = callback;
        mRootPath = rootPath;
        mSavePath = savePath;
        // The trigger reports the segment count at that moment and sends the first timing value
        // under the videoMergeCost key.
        mTimeCostTool = new TimeCostTool(0, new TimeCostTool.TimeCostTrigger() {
            @Override
            public void onTimeCostTrigger(long videoMergeStartTime, long videoMergeEndTime, long extra1, long extra2) {
                HashMap<String, Long> data = new HashMap<>();
                data.put("segmentCount", Long.valueOf(mRecordList.size()));
                data.put("videoMergeCost", videoMergeStartTime);
                LogInfoStatistics.OnEvent("rec_seg_info", data);
            }
        });
    }

    public static class RecordSegmentBean {
        public String segmentPath;
        public long videoFrameCount;
        public long durationMs;
        public long endTimestampMs;
        public long playerStartMs;

        /**
         * Returns the part of segmentPath after the last character with code 47. lastIndexOf
         * yields -1 when that character is absent, so the whole path comes back, and a null path
         * gives an empty string.
         */
        public String getFileName() {
            String path = segmentPath;
            int lastIndex = 0;

            if (path != null) {
                lastIndex = Math.max(path.lastIndexOf(47) + 1, 0);

                return path.substring(lastIndex);
            }
            return "";
        }
    }

    public void setPlayerLastStartMs(long time) {
        if (mCurRecord != null) {
            mCurRecord.playerStartMs = time;
        }
    }

    public String startSegment() {
        return startSegment(false);
    }

    /**
     * Each call replaces mCurRecord. With useLiveFilePath the segment writes straight to the save
     * path; otherwise it writes to a new file under the root path named by the current time in
     * milliseconds.
     */
    public String startSegment(boolean useLiveFilePath) {
        mCurRecord = new RecordSegmentBean();
        if (useLiveFilePath) {
            mCurRecord.segmentPath = mSavePath;
        } else {
            mCurRecord.segmentPath = mRootPath + "/" + System.currentTimeMillis() + ".mp4";
        }
        return mCurRecord.segmentPath;
    }

    /**
     * Must follow startSegment. endTimestampMs is read before the add, so it builds on the
     * previous segment: durations 3000 and 2000 give end times 3000 and 5000. The segment stays in
     * the list even when the file check below reports a missing track.
     */
    public void stopSegment(long videoDurationMs, long videoFrameCnt) {
        mCurRecord.durationMs = videoDurationMs;
        mCurRecord.endTimestampMs = getLastEndTimeMs() + videoDurationMs;
        mCurRecord.videoFrameCount = videoFrameCnt;
        mRecordList.add(mCurRecord);

        MediaFileUtils mediaFileUtils = new MediaFileUtils();
        // Runs only when the file can be opened. No video and no audio gives 706, no video only
        // gives 705, and no audio only gives 704, each through onMergeError.
        if (mediaFileUtils.setDataSource(mCurRecord.segmentPath)) {
            if (mediaFileUtils.getVideoDuration() <= 0 && mediaFileUtils.getAudioDuration() <= 0) {
                mMergeCallback.onMergeError(RecordSegmentManager.ErrorCode.HAS_NO_MEDIA_TRACK.getCode());
            } else if (mediaFileUtils.getVideoDuration() <= 0) {
                mMergeCallback.onMergeError(RecordSegmentManager.ErrorCode.HAS_NO_VIDEO.getCode());
            } else if (mediaFileUtils.getAudioDuration() <= 0) {
                mMergeCallback.onMergeError(RecordSegmentManager.ErrorCode.HAS_NO_AUDIO.getCode());
            }
        }

        Logger.i(TAG, "Add one segment:" + mCurRecord.getFileName() + ", videoFrameCnt:" + videoFrameCnt + ", videoDurationMs:" + videoDurationMs + ", TotalSegments:" + mRecordList.size());
    }

    public void deleteLastSegment() {
        if (mRecordList.isEmpty()) {
            return;
        }
        RecordSegmentBean record = mRecordList.remove(mRecordList.size() - 1);
        // The return value of delete is not checked, so a file that cannot be removed stays on
        // disk after its list entry is gone.
        new File(record.segmentPath).delete();
        Logger.i(TAG, "Delete last segment:" + record.getFileName() + ", videoFrameCnt:" + record.videoFrameCount
                + ", videoDurationMs:" + record.durationMs + ", TotalSegments:" + mRecordList.size());
    }

    public void deleteAllSegment() {
        Logger.i(TAG, "Delete all segments, TotalSegments:" + mRecordList.size());
        for (RecordSegmentBean record : mRecordList) {
            new File(record.segmentPath).delete();
        }
        mRecordList.clear();
    }

    public int getSegmentSize() {
        return mRecordList.size();
    }

    /**
     * End time of the newest segment, which equals the sum of all stored durations; 0 when no
     * segment is stored.
     */
    public long getLastEndTimeMs() {
        if (mRecordList.isEmpty()) {
            return 0;
        }
        return mRecordList.get(mRecordList.size() - 1).endTimestampMs;
    }

    public long getPlayerLastStartMs() {
        if (mRecordList.isEmpty()) {
            return 0;
        }
        return mRecordList.get(mRecordList.size() - 1).playerStartMs;
    }

    /**
     * Does nothing on an empty list. Timing starts before onMergeStart. The single-segment case
     * finishes on the calling thread, and the other cases report later.
     */
    public void mergeAllSegment() {
        if (mRecordList.isEmpty()) {
            return;
        }
        mergeTimeRecordStart();
        mMergeCallback.onMergeStart();
        if (mRecordList.size() == 1) {
            boolean isSuccess = true;
            try {
                Logger.i(TAG, "copy file from " + mRecordList.get(0).segmentPath + " to " + mSavePath);
                // When the segment was recorded straight into the save path, there is nothing to
                // move and the merge counts as success.
                if (!mSavePath.equals(mRecordList.get(0).segmentPath)) {
                    isSuccess = FileUtils.moveFile(new File(mRecordList.get(0).segmentPath), new File(mSavePath));
                }
            } catch (IOException e) {
                e.printStackTrace();
                isSuccess = false;
                Logger.e(TAG, "Merging failed" + "Exception:" + e.toString());
            }
            if (isSuccess) {
                mMergeCallback.onMergeSuccess();
            } else {
                mMergeCallback.onMergeError(ErrorCode.COPY_FILE_ERROR.getCode());
            }
            Logger.i(TAG, "Merging " + (isSuccess ? "success" : "failed") + "!"
                    + " TotalVideoFrameCnt:" + mRecordList.get(0).videoFrameCount
                    + ", TotalVideoDurationMs: " + mRecordList.get(0).durationMs
                    + ", TotalSegments:" + 1);
            // Timing ends here whether or not the move worked.
            mergeTimeRecordEnd();
            return;
        }

        // use new merge function
        if (enableMergeOptimize) {
            Logger.d(TAG, "useNewMergeFunction is true, use new merge function");
            doMergeUseNewFunction();
        } else {
            // The replay merge runs off the calling thread. The callback is copied to a local, so
            // a destroy() between the null check and the call cannot clear it.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    boolean merged = doMergeFiles();
                    IMergeSegmentCallback callback = mMergeCallback;
                    if (callback == null) {
                        return;
                    }
                    if (merged) {
                        callback.onMergeSuccess();
                    } else {
                        callback.onMergeError(ErrorCode.MERGE_EXCEPTION.getCode());
                    }
                }
            }, "mergThr").start();
        }
    }

    /**
     * After this call, any merge still running or an export callback no longer reports to the
     * merge callback.
     */
    public void destroy() {
        if (mMergeCallback != null) {
            mMergeCallback = null;
        }
    }

    @Override
    public int nextAvailableFrameIndex() {
        return 0;
    }

    @Override
    public void newFrameReady(Frame frame, int passno) {
    }

    @Override
    public int onMediaData(ByteBuffer data, AVCodecBufferInfo bufferInfo, boolean isVideo, int mediaType) {
        // Empty buffers are dropped and nothing is written.
        if (bufferInfo.size == 0) {
            return 0;
        }
        // When the flag bit with value 4 is set, every other flag bit is cleared.
        if ((bufferInfo.flags & 4) != 0) {
            bufferInfo.flags = bufferInfo.flags & 4;
        }
        // Example: with an offset of 2,033,333 µs, a buffer at 0 in the second segment is written
        // at 2,033,333 µs, and that value becomes mLastVideoPts.
        bufferInfo.presentationTimeUs += mLastSegmentVideoPts;
        bufferInfo.decodeTimeUs += mLastSegmentVideoPts;
        mMovieWriter.onMediaData(data, bufferInfo, isVideo, mediaType);
        mLastVideoPts = bufferInfo.presentationTimeUs;
        return 0;
    }

    @Override
    public void onMediaFormatChange(AVMediaFormat format, int mediaType) {
    }

    /**
     * Replays every segment in list order into one MovieWriter at the save path and returns
     * whether it finished without an exception. The totals are summed only for the log line.
     */
    private boolean doMergeFiles() {
        long videoTotalFrameCnt = 0;
        long videoTotalDuration = 0;
        long segmentTotalCnt = mRecordList.size();
        for (RecordSegmentBean record : mRecordList) {
            videoTotalFrameCnt += record.videoFrameCount;
            videoTotalDuration += record.durationMs;
        }
        boolean isSuccess = true;
        // Reset so each merge gets a fresh writer and the first segment starts at offset 0.
        mMovieWriter = null;
        mLastSegmentVideoPts = 0;
        mLastVideoPts = 0;
        try {
            for (RecordSegmentBean record : mRecordList) {
                FileRenderSource fileRenderSource = new FileRenderSource(ContextUtils.getApplicationContext(), record.segmentPath, 0L, Long.MAX_VALUE);
                // Audio and video formats come from the first segment only, and later segments are
                // written with them.
                if (mMovieWriter == null) {
                    mMovieWriter = new MovieWriter();
                    mMovieWriter.setAudioFormat(fileRenderSource.getAudioFormat(), false);
                    mMovieWriter.setVideoFormat(fileRenderSource.getVideoFormat(), false);
                    mMovieWriter.useFrameOriginTime(true);
                    mMovieWriter.setEncodeVideoBlock(true);
                    mMovieWriter.startRecord(FFMediaMuxer.createMediaMuxer(mSavePath));
                }
                fileRenderSource.addTarget(this);
                fileRenderSource.setAudioTarget(this);
                fileRenderSource.start();
                // The next offset is taken from mLastVideoPts after syncEnd returns and the source
                // is released.
                fileRenderSource.syncEnd();
                fileRenderSource.release();
                // 这里取最后一帧的时间加 33333us（约 0.033s）作为下一片段的时间
                mLastSegmentVideoPts = mLastVideoPts + 33333L;
            }
            // Segment files are deleted and timing ends only after the writer stops without error.
            // On an exception both steps are skipped, and the segments stay in the list and on
            // disk.
            mMovieWriter.stopRecord();
            mergeTimeRecordEnd();
            deleteAllSegment();
        } catch (Exception e) {
            isSuccess = false;
            Logger.e(TAG, "Merging Exception:" + e.toString());
            e.printStackTrace();
        }
        Logger.i(TAG, "Merging " + (isSuccess ? "success" : "failed") + "!"
                + " TotalVideoFrameCnt:" + videoTotalFrameCnt
                + ", TotalVideoDurationMs:" + videoTotalDuration
                + ", TotalSegments:" + segmentTotalCnt);
        return isSuccess;
    }

    // 使用 YLMediaTrackEditor 拼接所有片段
    private void doMergeUseNewFunction() {
        Logger.d(TAG, " doMergeUseNewFunction");

        YLMediaTrackEditor editor = new YLMediaTrackEditor();

        // Segments are appended in list order, so the output follows recording order.
        for (RecordSegmentBean record : mRecordList) {
            editor.mediaTrackAppend(record.segmentPath);
        }

        // The export result arrives through onExportFinish. On success the segments are deleted
        // and timing ends; on a non-zero errorCode the segments are kept and MERGE_EXCEPTION is
        // reported.
        int ret = editor.mediaTrackExport(mSavePath, new YLMediaTrackEditor.ExportStatusCallback() {
            @Override
            public void onExportFinish(YLMediaTrackEditor.ExportStatus exportStatus) {
                IMergeSegmentCallback callback = mMergeCallback;
                if (exportStatus.errorCode == 0) {
                    if (callback != null) {
                        callback.onMergeSuccess();
                    }
                    Logger.d(TAG, "doMergeUseNewFunction onExportFinish success");
                    mergeTimeRecordEnd();
                    deleteAllSegment();
                } else {
                    Logger.e(TAG, "mediaTrackExport exception, errorCode:" + exportStatus.errorCode);
                    if (callback != null) {
                        callback.onMergeError(ErrorCode.MERGE_EXCEPTION.getCode());
                    }
                }
            }

            @Override
            public void onExportProgress(int progress) {

            }
        });

        // A non-zero return from mediaTrackExport is reported at once on the calling thread.
        if (ret != 0) {
            Logger.e(TAG, "mediaTrackExport failed ret:" + ret);
            mMergeCallback.onMergeError(ErrorCode.MERGE_EXCEPTION.getCode());
        }
    }

    /**
     * Works like onMediaData but for decoded audio frames: empty and end-of-stream frames are
     * dropped. The shifted times do not update mLastVideoPts, so only onMediaData sets the next
     * segment's offset.
     */
    @Override
    public void newAudioDataReady(AudioFrame audioFrame) {
        if (audioFrame.info.size == 0) {
            return;
        }
        if (audioFrame.isEof) {
            return;
        }
        audioFrame.info.presentationTimeUs += mLastSegmentVideoPts;
        audioFrame.info.decodeTimeUs += mLastSegmentVideoPts;
        mMovieWriter.newAudioDataReady(audioFrame);
    }

    private void mergeTimeRecordEnd(){
        if (mTimeCostTool != null){
            mTimeCostTool.timeCostEnd();
        }
    }

    private void mergeTimeRecordStart(){
        if (mTimeCostTool != null){
            mTimeCostTool.timeCostStart();
        }
    }

    public void setEnableMergeOptimize(boolean enableMergeOptimize) {
        this.enableMergeOptimize = enableMergeOptimize;
    }
}
