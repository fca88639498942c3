/*
 * Downloads one episode's replay for offline playback as a background task. It first fetches or
 * reuses the replay info, checks free space, deletes chunk files that differ from the stored copy
 * of that info and saves the new info. It then fetches chunk files one by one on the worker thread
 * while keynote and avatar resources go through a separate downloader. Two finish flags must both
 * be true before the data version file is written and the callback hears of completion. Progress
 * is the sum of two counters, one for chunk bytes and one for keynote bytes, measured against a
 * total chosen by the two download flags.
 */
package com.vallenix.zebra.live.module.replayloadepisode;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.vallenix.zebra.live.LiveAndroid;
import com.vallenix.zebra.live.common.data.BaseData;
import com.vallenix.zebra.live.common.data.course.Episode;
import com.vallenix.zebra.live.common.data.course.EpisodeCategory;
import com.vallenix.zebra.live.common.data.episode.EncryptInfo;
import com.vallenix.zebra.live.common.data.episode.EpisodeReplayInfo;
import com.vallenix.zebra.live.common.task.SafeAsyncTask;
import com.vallenix.zebra.live.common.util.FileUtils;
import com.vallenix.zebra.live.common.util.LogUtils;
import com.vallenix.zebra.live.frog.FrogLoggerFactory;
import com.vallenix.zebra.live.frog.ICLogger;
import com.vallenix.zebra.live.frog.IFrogLogger;
import com.vallenix.zebra.live.frog.LiveClogFactory;
import com.vallenix.zebra.live.helper.ReplayStorageHelper;
import com.vallenix.zebra.live.module.keynote.download.KeynoteDownloadManager;
import com.vallenix.zebra.live.module.keynote.download.OfflineKeynoteDownloader;
import com.vallenix.zebra.live.module.keynote.download.task.AvatarResource;
import com.vallenix.zebra.live.module.keynote.download.task.DownloadResource;
import com.vallenix.zebra.live.module.keynote.download.task.KeynoteResource;
import com.vallenix.zebra.live.network.ContentProgressListener;
import com.vallenix.zebra.live.network.ListenProgressResponseBody;
import com.vallenix.zebra.live.network.StepContentProgressListener;
import com.vallenix.zebra.live.network.api.ReplayApi;
import com.vallenix.zebra.live.replay.unit.ChunkDownloadSwitcher;
import com.vallenix.zebra.live.room.RoomBundle;
import com.vallenix.zebra.live.util.DecryptReplayChunkUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import retrofit2.Response;

import unnamed.ComposeUtils;
import unnamed.JsonDecoder;
import unnamed.StringBuilderFactory;

public class ReplayOfflineDownloadTask extends SafeAsyncTask<Object, Long, Boolean> {

    /**
     * Used both as milliseconds per second in the speed formula and as the 1000 ms interval
     * between speed samples.
     */
    private static final int INTEGER_1000 = 1000;
    private static final int HTTP_CODE_200 = 200;
    /**
     * The only value chooseReplayVersion returns.
     */
    private static final int MAGIC_REPLAY_VERSION_6 = 6;
    // 多预留出10M的空间
    private static final int EXTRA_SIZE_IN_MB_WHEN_CHECK_SPACE = 10;

    /**
     * The episode's liveRoomId; it is the id passed to every callback and the key for the data
     * version file path.
     */
    private int mEpisodeId;
    private ReplayApi mReplayApi;

    /**
     * Records "metaError" when the info request is not a plain 200, and the event named in
     * onDownloadFail.
     */
    private IFrogLogger frogLogger = FrogLoggerFactory.createInstance("replayFailed");

    private LiveAndroid.IOfflineDownloadCallback callback;

    /**
     * Set by the catch blocks of innerDoInBackground or by onDownloadProgress on cancel, and read
     * by onPostExecute, which uses unknown when it is still null.
     */
    private Error error;

    private static ICLogger log = LiveClogFactory.createBaseLog("repalyOfflineDownloadTask");


    /**
     * Does nothing until downloadResource has built the downloader, for example while an oral room
     * is still fetching avatar sizes or when keynotes are not requested.
     */
    private void cancelKeynoteDownload() {
        if (keynoteDownloader != null) {
            keynoteDownloader.cancel();
        }
    }

    // 当前下载的data 数据总大小
    private AtomicLong mCurrentDataSize = new AtomicLong(0);

    // 当前下载的keynote 数据总大小
    private AtomicLong mCurrentKeynoteSize = new AtomicLong(0);

    private ReplayStorageHelper replayStorageHelper = ReplayStorageHelper.getDefaultInstance();


    /**
     * Chunks are marked done in onPostExecute and keynotes by the listener; checkFinish reports
     * completion only when both are true.
     */
    private boolean mFinishChunkDownload = false;
    private boolean mFinishKeynoteDownload = false;

    /**
     * If this is called before execution, resolveEpisodeReplayInfo skips the network fetch and
     * uses this info instead.
     */
    public void setReplayInfo(EpisodeReplayInfo replayInfo) {
        this.mCachedReplayInfo = replayInfo;
    }

    private EpisodeReplayInfo mCachedReplayInfo;

    private EpisodeCategory mEpisodeCategory;
    private Episode mEpisode;

    /**
     * Passed to toChunkIterable, which picks the chunk set both for downloading and for counting
     * bytes already on disk.
     */
    private boolean isSlimReplay = false;

    private RoomBundle roomBundle;

    private OfflineKeynoteDownloader keynoteDownloader;

    /**
     * A value of 0 means no speed sample has been taken yet; checkFinish resets it along with the
     * two fields below.
     */
    private long lastCalculateTime = 0;
    private long lastTotalDataSize = 0;
    /**
     * Bytes per second from updateDownloadSpeed, but onDownloadProgress overwrites it with the
     * keynote listener's positive byte value, so the two sources take turns.
     */
    private long downloadSpeed = 0;

    /**
     * When false, only userdata chunks are downloaded, and progress counts keynote bytes alone.
     */
    private boolean needDownloadChunk = true;
    /**
     * Assigned from the constructor argument; when false, keynote resources are not downloaded.
     */
    private boolean needDownloadKeynote = true;

    public static ReplayOfflineDownloadTask createTask(RoomBundle roomBundle, LiveAndroid.IOfflineDownloadCallback callback, boolean isSlimReplay, boolean needDownloadChunk, boolean needDownloadKeynote) {
        return new ReplayOfflineDownloadTask(roomBundle, callback, isSlimReplay, needDownloadChunk, needDownloadKeynote);
    }

    /**
     * With a null bundle the constructor returns at once and every field keeps its default value,
     * including a null callback and a null API.
     */
    private ReplayOfflineDownloadTask(RoomBundle roomBundle, LiveAndroid.IOfflineDownloadCallback callback, boolean isSlimReplay, boolean needDownloadChunk, boolean needDownloadKeynote) {
        if (roomBundle == null) {
            return;
        }
        this.roomBundle = roomBundle;
        this.mEpisode = roomBundle.getEpisode();
        this.mEpisodeId = roomBundle.getEpisode().liveRoomId;
        this.mEpisodeCategory = EpisodeCategory.fromValue(roomBundle.getEpisode().category);
        this.mReplayApi = new ReplayApi();
        this.callback = callback;
        this.isSlimReplay = isSlimReplay;
        this.needDownloadChunk = needDownloadChunk;
        this.needDownloadKeynote = needDownloadKeynote;
    }

    /**
     * Carries the error type and message that reach the callback's onDownloadFail and the failure
     * log.
     */
    public static class Error extends BaseData {

        private LiveAndroid.ErrorType errorType; // 错误类型

        private String errorMsg; // 错误信息

        public Error(LiveAndroid.ErrorType errorType, String errorMsg) {
            this.errorType = errorType;
            this.errorMsg = errorMsg;
        }

        public String getErrorMsg() {
            return errorMsg;
        }

        public LiveAndroid.ErrorType getErrorType() {
            return errorType;
        }
    }

    /**
     * Its message is the wrapped errorMsg; innerDoInBackground catches it and keeps its Error
     * unchanged instead of mapping it to a generic type.
     */
    public static class DownloadErrorException extends Exception {

        private Error error;

        public static DownloadErrorException produce(Error error) {
            return new DownloadErrorException(error);
        }

        private DownloadErrorException(Error error) {
            super(error.errorMsg);
            this.error = error;
        }
    }

    private static final int MSG_DOWNLOAD_INFO_FETCHED = 1;

    /**
     * Built with the no-argument Handler constructor, so it runs messages on the Looper of the
     * thread that created the task; startDownload uses it to move downloadResource back onto that
     * thread after the avatar sizes are fetched.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_DOWNLOAD_INFO_FETCHED:
                    downloadResource();
            }
        }
    };

    @Override
    public final void onPreExecute() {
        if (callback != null) {
            callback.onDownloadStart(mEpisodeId);
        }
    }

    /**
     * The order matters: the info must be resolved and saved before the progress baseline uses it,
     * and keynote downloading starts before the blocking chunk loop so both run at the same time.
     * Returns true only if the chunk loop ends without an exception; the result goes to
     * onPostExecute.
     */
    @Override
    public final Boolean innerDoInBackground(Object... params) {
        try {
            resolveEpisodeReplayInfo(chooseReplayVersion());
            prepareReplayDownload();

            if (this.needDownloadKeynote) {
                startDownload();
            } else {
                mFinishKeynoteDownload = true;// will download chunk first, no need to download keynote, set as "finished" in advance
            }
            // Built from the final cached info; downloadChunkData returns without downloading if
            // this is null.
            chunkDownloadSwitcher = new ChunkDownloadSwitcher(mCachedReplayInfo);
            // 现阶段都使用v6
            downloadChunkData();
            if (!this.needDownloadKeynote && !this.needDownloadChunk) { //only userdata
                checkFinish();
            }
            return true;
        } catch (DownloadErrorException e) {
            error = e.error;
            LogUtils.e(e.getMessage());
        } catch (IOException e) {
            error = new Error(LiveAndroid.ErrorType.networkError, e.getMessage());
            LogUtils.e(e.getMessage());
        } catch (Exception e) {
            error = new Error(LiveAndroid.ErrorType.unknown, e.getMessage());
            LogUtils.e(e.getMessage());

            // In test builds the failure is rethrown so it is not lost, instead of ending as a
            // false result.
            if (LiveAndroid.getSupports().isTest()) {
                throw new RuntimeException("replayOffineDownloadFail", e);
            }
        }
        return false;
    }

    /**
     * The required space is the offline size plus 10 × 1024 × 1024 bytes; for an offline size of
     * 200,000,000 bytes the check asks for 210,485,760.
     */
    private void checkHasEnoughSpace() throws DownloadErrorException {
        if (!replayStorageHelper.hasEnoughSpace((long) mCachedReplayInfo.getOfflineSize()
                + EXTRA_SIZE_IN_MB_WHEN_CHECK_SPACE * 1024L * 1024L)) {
            throw DownloadErrorException.produce(new Error(LiveAndroid.ErrorType.fullDiskError, "notEnoughSpaceError"));
        }
    }


    private int chooseReplayVersion() throws IOException, DownloadErrorException {
        return MAGIC_REPLAY_VERSION_6;
    }

    /**
     * The dirty-chunk check must run before saveLatestReplayInfo, because it compares against the
     * stored info that the save overwrites.
     */
    private void resolveEpisodeReplayInfo(int replayVersion) throws IOException, DownloadErrorException {
        checkTaskCancelled();
        if (mCachedReplayInfo == null) {
            fetchReplayInfo(replayVersion);
        }
        // 每次请求了新的replay info之后 都要重新保存
        checkHasEnoughSpace();
        checkAndCleanDirtyChunksIfNeed();
        saveLatestReplayInfo();
    }

    /**
     * The old info is null when nothing was stored for this room. Each chunk that
     * checkOutDirtyChunksByDiff returns has its file deleted, so the chunk loop finds it missing
     * and downloads it again. The result of delete is not checked.
     */
    private void checkAndCleanDirtyChunksIfNeed() {
        byte[] oldRawData = replayStorageHelper.getFromStored(
                replayStorageHelper.getReplayInfoStorePath(mCachedReplayInfo.getRoomId()));

        EpisodeReplayInfo oldReplayInfo;

        if (oldRawData == null) {
            oldReplayInfo = null;
        } else {
            oldReplayInfo = JsonDecoder.fromJson3(new String(oldRawData), EpisodeReplayInfo.class);
        }

        for (EpisodeReplayInfo.ReplayChunkFetchInfo chunkFetchInfo : mCachedReplayInfo.checkOutDirtyChunksByDiff(oldReplayInfo)) {
            File file = new File(replayStorageHelper.getChunksStorePath(chunkFetchInfo.getReplayId(), mCachedReplayInfo.getPathPrefix(chunkFetchInfo.getType()), chunkFetchInfo.getType(), chunkFetchInfo.getIndex()));
            file.delete();
        }
    }

    private void saveLatestReplayInfo() throws DownloadErrorException {
        ensuredSaveRawData(replayStorageHelper.getReplayInfoStorePath(mCachedReplayInfo.getRoomId()),
                JsonDecoder.toJson(mCachedReplayInfo).getBytes());
    }

    /**
     * Deletes the target, writes the bytes to the path plus ".offline.tmp" and renames that file
     * onto the target. A failed write or a failed rename throws fileOpsError, and in that case no
     * file is left at the target path.
     */
    public static void ensuredSaveRawData(String path, byte[] raw)
            throws DownloadErrorException {
        final File oldFile = new File(path);

        oldFile.delete();

        File tmpFile = new File(ComposeUtils.concat(path, ".offline.tmp"));

        try {
            FileUtils.saveFile(tmpFile, raw);
        } catch (IOException e) {
            throw DownloadErrorException.produce(new Error(LiveAndroid.ErrorType.fileOpsError, e.getMessage()));
        }

        if (!tmpFile.renameTo(oldFile)) {
            throw DownloadErrorException.produce(new Error(LiveAndroid.ErrorType.fileOpsError, ComposeUtils.concat("renameFail:", path)));
        }
    }

    /**
     * Connects the keynote downloader to this task: a full finish sets the keynote flag, and a
     * failure cancels this task and the downloader and reports the "pdfError" event.
     */
    private final OfflineKeynoteDownloader.IOfflineDownloadListener downloadListener = new OfflineKeynoteDownloader.IOfflineDownloadListener() {
        @Override
        public void onAllFinished(long dlBytes) {
            finishKeynoteDownload();
        }

        @Override
        public void onFail(LiveAndroid.ErrorType errorType, String downloadFailed) {
            onDownloadFail(errorType, "pdfError", new Runnable() {
                @Override
                public void run() {
                    cancelKeynoteDownload();
                }
            });
        }

        @Override
        public void onProgress(long dlBytes, long repalyBytes) {
            // The second value is passed on as totalBytes, and onDownloadProgress stores it as the
            // speed.
            onDownloadProgress(dlBytes, mCurrentKeynoteSize, repalyBytes);
        }
    };

    /**
     * Stops the keynote downloader as well and reports taskCancelled to the callback.
     */
    @Override
    public final void onCancelled() {
        cancelKeynoteDownload();
        if (callback != null) {
            callback.onDownloadFail(mEpisodeId, LiveAndroid.ErrorType.taskCancelled);
        }
    }

    @MainThread
    private void finishKeynoteDownload() {
        mFinishKeynoteDownload = true;
        checkFinish();
    }

    @MainThread
    private void finishChunkDownload() {
        mFinishChunkDownload = true;
        checkFinish();
    }

    /**
     * Acts only when both flags are set. It stores the data version as decimal text; a failed save
     * is only logged, and completion is still reported with that version.
     */
    private void checkFinish() {
        if (mFinishKeynoteDownload && mFinishChunkDownload) {
            // 保存版本号
            int replayVersion = mCachedReplayInfo.getDataVersion();
            String filename = replayStorageHelper.getDataVersionStorePath(mEpisodeId);

            try {
                ensuredSaveRawData(filename, String.valueOf(replayVersion).getBytes());
            } catch (DownloadErrorException e) {
                log.e("saveDataVersionFileFail", e);
            }

            lastCalculateTime = 0;
            lastTotalDataSize = 0;
            downloadSpeed = 0;
            if (null != callback) {
                callback.onDownloadFinish(mEpisodeId, replayVersion);
            }
        }
    }

    /**
     * Uses a step of 1024 × 50 = 51,200 bytes. It runs on the worker thread and adds the step's
     * byte count to the chunk counter only on the callback marked done, then publishes the current
     * and expected totals.
     */
    private final ContentProgressListener mProgressListener = new StepContentProgressListener(1024 * 50) {
        @Override
        @WorkerThread
        public void onStepProgress(long totalBytesRead, long stepBytes, boolean done) {
            if (done) {
                mCurrentDataSize.addAndGet(stepBytes);
                updateDownloadSpeed();
                final long totalBytes = getCurrentTotalSize();
                // 下载进度回调
                publishProgress(totalBytes, getCorrectOfflineSize());
            }
        }
    };

    /**
     * After the first call, which only records a baseline, it samples at most once per 1000 ms.
     * For example, 3,000,000 bytes over 1,499 ms gives 3,000,000 × 1000 / 1500 = 2,000,000 bytes
     * per second; the +1 keeps the divisor above zero.
     */
    private void updateDownloadSpeed() {
        long current = System.currentTimeMillis();
        if (current - lastCalculateTime < INTEGER_1000 && lastCalculateTime != 0) {
            return;
        }
        long totalBytes = getCurrentTotalSize();
        if (lastCalculateTime == 0) {
            lastCalculateTime = System.currentTimeMillis();
            lastTotalDataSize = totalBytes;
        } else {
            long now = System.currentTimeMillis();
            long timeDiff = now - lastCalculateTime;
            long dataDiff = totalBytes - lastTotalDataSize;
            downloadSpeed = dataDiff * INTEGER_1000 / (timeDiff + 1);
            lastCalculateTime = now;
            lastTotalDataSize = totalBytes;
        }

    }

    /**
     * Volatile because it is created on the worker thread and is public.
     */
    @Nullable
    public volatile ChunkDownloadSwitcher chunkDownloadSwitcher = null;

    /**
     * Goes through chunks in order: a file already on disk that passes apply is kept, and any
     * other chunk is downloaded, written and checked again. A failed check deletes the file and
     * throws fileVerifyError. Cancellation is checked after each downloaded chunk, so a cancel
     * takes effect between chunks.
     */
    private void downloadChunkData() throws DownloadErrorException, IOException, InvalidKeyException, BadPaddingException, InvalidAlgorithmParameterException, IllegalBlockSizeException {
        Iterable<EpisodeReplayInfo.ReplayChunkFetchInfo> chunks;
        if (this.needDownloadChunk) {
            chunks = mCachedReplayInfo.toChunkIterable(this.isSlimReplay);
        } else {
            chunks = mCachedReplayInfo.toChunkIterableOnlyUserdata();
        }

        for (EpisodeReplayInfo.ReplayChunkFetchInfo chunkFetchInfo : chunks) {

            File file = new File(replayStorageHelper.getChunksStorePath(chunkFetchInfo.getReplayId(), mCachedReplayInfo.getPathPrefix(chunkFetchInfo.getType()), chunkFetchInfo.getType(), chunkFetchInfo.getIndex()));

            // The stream is closed on both branches before the loop continues or the download
            // starts.
            if (file.exists()) {
                FileInputStream fis = new FileInputStream(file);
                if (chunkFetchInfo.apply(fis)) {
                    fis.close();
                    continue;
                }
                fis.close();
            }
            if (chunkDownloadSwitcher == null)
                return;
            Response<ResponseBody> response = chunkDownloadSwitcher.download(chunkFetchInfo, mEpisodeId);
            ResponseBody responseBody = checkResponseResult(response, "downloadChunkData");
            progressReadChunkData(responseBody, file, chunkFetchInfo.getEncryptInfo());

            if (file.exists()) {
                FileInputStream fis = new FileInputStream(file);
                if (!chunkFetchInfo.apply(fis)) {
                    fis.close();
                    FileUtils.rmIfExists(file);
                    throw DownloadErrorException.produce(new Error(LiveAndroid.ErrorType.fileVerifyError, "md5Fail"));
                }
                fis.close();
            }

            checkTaskCancelled();
        }
    }

    /**
     * Writes to a temporary file named with the output path plus the current milliseconds, then
     * renames it onto the output path. Encrypt types 0 and 1 read the whole body into memory and
     * decrypt it before writing; any other type, or no encrypt info, streams the body straight to
     * the file. Both paths read through the progress wrapper, so the chunk counter grows in either
     * case.
     */
    private void progressReadChunkData(ResponseBody responseBody, File outputFile, EncryptInfo encryptInfo) throws IOException, IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException, InvalidKeyException {
        File outputFileTmp = new File(outputFile.getAbsolutePath() + System.currentTimeMillis());
        ListenProgressResponseBody wrapped = new ListenProgressResponseBody(responseBody, mProgressListener);
        BufferedSink bufferedSink = Okio.buffer(Okio.sink(outputFileTmp));
        if (encryptInfo != null && (encryptInfo.getEncryptType() == 0 || encryptInfo.getEncryptType() == 1)) {
            byte[] bytes = wrapped.source().readByteArray();
            if (bytes == null) {
                return;
            }
            bytes = DecryptReplayChunkUtils.decrypt(bytes, encryptInfo);
            bufferedSink.write(bytes);
        } else {
            bufferedSink.writeAll(wrapped.source());
        }
        bufferedSink.flush();
        bufferedSink.close();
        outputFileTmp.renameTo(outputFile);
    }

    /**
     * For oral rooms, opening each avatar URL and reading its content length fills in avatarSize,
     * which is -1 when the server gives no length. On an IOException the sizes keep their earlier
     * values. The handler message is sent in finally unless the task was cancelled. For other
     * rooms, downloadResource runs directly on the calling worker thread.
     */
    private void startDownload() {
        if (roomBundle.isOral()) {
            KeynoteDownloadManager.executeOnExecutor(new Runnable() {
                @Override
                public void run() {
                    try {
                        // 获取图片大小
                        URL url = new URL(roomBundle.getTeacher().avatarUrl);
                        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                        roomBundle.getTeacher().avatarSize = connection.getContentLength();
                        connection.disconnect();

                        url = new URL(roomBundle.getStudent().avatarUrl);
                        connection = (HttpURLConnection) url.openConnection();
                        roomBundle.getStudent().avatarSize = connection.getContentLength();
                        connection.disconnect();
                    } catch (IOException e) {
                        Log.e("Fetch error", "Failed to fetch avatar size");
                    } finally {
                        if (!isCancelled()) {
                            Message message = new Message();
                            message.what = MSG_DOWNLOAD_INFO_FETCHED;
                            handler.sendMessage(message);
                        }
                    }
                }
            });
        } else {
            downloadResource();
        }
    }

    /**
     * Adds one keynote resource per resource id, plus both avatars for oral rooms. The expected
     * total is the resource size plus both avatar sizes; for example, 5,000,000 + 20,000 + 30,000
     * gives 5,050,000.
     */
    private void downloadResource() {
        ArrayList<DownloadResource> resources = new ArrayList<DownloadResource>();
        for (EpisodeReplayInfo.ReplayResourceFetchInfo resourceFetchInfo : mCachedReplayInfo.toResourceIterable()) {
            resources.add(new KeynoteResource(resourceFetchInfo.getResourceId()));
        }
        if (roomBundle.isOral()) {
            resources.add(new AvatarResource(roomBundle.getTeacher().avatarUrl));
            resources.add(new AvatarResource(roomBundle.getStudent().avatarUrl));
        }
        long expectedTotalSize = mCachedReplayInfo.getResourceSize() + roomBundle.getTeacher().avatarSize + roomBundle.getStudent().avatarSize;
        keynoteDownloader = new OfflineKeynoteDownloader(mEpisode, mEpisodeCategory, resources, expectedTotalSize,
                downloadListener);
        keynoteDownloader.start();
    }

    /**
     * On cancellation it records taskCancelled and calls onPostExecute(false) directly, which
     * stops the keynote downloader and reports the failure. The counter only grows: a report of
     * 250 after 300 leaves it at 300.
     */
    private void onDownloadProgress(long dateSize, AtomicLong dataContainer, long totalBytes) {
        if (isCancelled()) {
            error = new Error(LiveAndroid.ErrorType.taskCancelled, "");
            onPostExecute(false);
            return;
        }
        if (dateSize > dataContainer.get()) {
            dataContainer.set(dateSize);
        }
        if (totalBytes > 0) {
            downloadSpeed = totalBytes;
        }
        // 下载进度回调
        publishProgress(getCurrentTotalSize(), getCorrectOfflineSize());
    }

    /**
     * Resets both counters, then seeds the chunk counter with the bytes already on disk, so a
     * resumed download starts at its real progress. The third value is ignored by
     * onProgressUpdate.
     */
    private void prepareReplayDownload() throws DownloadErrorException {
        checkTaskCancelled();

        mCurrentKeynoteSize.set(0);
        mCurrentDataSize.set(0);
        mCurrentDataSize.addAndGet(calcExistingChunkData());

        publishProgress(getCurrentTotalSize(), getCorrectOfflineSize(), 0L);
    }

    /**
     * Sums the lengths of existing chunk files from the full chunk set for isSlimReplay, whatever
     * needDownloadChunk is, and does not check their contents.
     */
    private long calcExistingChunkData() {
        long existedData = 0;
        for (EpisodeReplayInfo.ReplayChunkFetchInfo chunkFetchInfo : mCachedReplayInfo.toChunkIterable(this.isSlimReplay)) {
            File file = new File(replayStorageHelper.getChunksStorePath(chunkFetchInfo.getReplayId(), mCachedReplayInfo.getPathPrefix(chunkFetchInfo.getType()), chunkFetchInfo.getType(), chunkFetchInfo.getIndex()));
            if (file.exists()) {
                existedData += file.length();
            }
        }
        return existedData;
    }

    /**
     * Also called directly by onDownloadProgress on cancellation. On failure it stops the keynote
     * downloader, and when a callback exists it defaults the error to unknown, logs it and reports
     * it. On success it marks only the chunk side done.
     */
    @Override
    public final void onPostExecute(Boolean success) {
        if (success == null || !success) {
            cancelKeynoteDownload();
            if (callback != null) {
                error = error == null ? new Error(LiveAndroid.ErrorType.unknown, "") : error;
                log.e("downloadFail", "episodeId", mEpisodeId, "errorType", error.getErrorType(),
                        "errorMsg", error.getErrorMsg());
                callback.onDownloadFail(mEpisodeId, error.getErrorType());
            }
        } else {
            finishChunkDownload();
        }
    }

    /**
     * The speed comes from the shared field, not from the published values.
     */
    @Override
    public final void onProgressUpdate(Long... progress) {
        if (callback != null) {
            callback.onDownloadProgress(mEpisodeId, progress[0], progress[1], downloadSpeed);
        }
    }

    /**
     * A non-success status throws networkError with a message like
     * "downloadChunkData:ResponseCode:404"; a null body throws "tag:parseError".
     */
    public static <T> T checkResponseResult(Response<T> response, String tag)
            throws DownloadErrorException {
        if (!response.isSuccessful()) {
            throw DownloadErrorException.produce(new Error(LiveAndroid.ErrorType.networkError,
                    StringBuilderFactory.concatToBuilder(tag, ":ResponseCode:").append(response.code()).toString()));
        }

        T body = response.body();
        if (body == null) {
            throw DownloadErrorException.produce(new Error(LiveAndroid.ErrorType.networkError, ComposeUtils.concat(tag,
                    ":parseError")));
        }

        return body;
    }

    /**
     * Runs the request synchronously on the worker thread. A successful response with a code other
     * than 200 logs "metaError" but still goes on, while a failed response is logged and then
     * rejected by checkResponseResult. The callback receives the info on the worker thread.
     */
    private void fetchReplayInfo(int replayVersion) throws IOException, DownloadErrorException {
        Response<EpisodeReplayInfo> replayInfoResponse = mReplayApi
                .fetchReplayInfo(mEpisodeId).execute();
        if (replayInfoResponse.isSuccessful()
                && replayInfoResponse.code() == HTTP_CODE_200) {
        } else {
            frogLogger.extra_2("episodeId", mEpisodeId).logEvent("metaError");
        }
        mCachedReplayInfo = checkResponseResult(replayInfoResponse, "fetchReplayInfo");

        if (callback != null) {
            callback.onGetReplayInfo(mCachedReplayInfo);
        }
    }

    /**
     * The expected total for progress: 1 when neither flag is set, so progress reads 1 of 1. With
     * both flags set, an offline size of 800 plus a resource size of 200 gives 1000.
     */
    private long getCorrectOfflineSize() {
        if (!this.needDownloadKeynote && !this.needDownloadChunk)
            return 1;
        if (!this.needDownloadChunk)
            return mCachedReplayInfo.getResourceSize();
        if (!this.needDownloadKeynote) {
            return (long) mCachedReplayInfo.getOfflineSize();
        } else {
            return (long) mCachedReplayInfo.getOfflineSize() + mCachedReplayInfo.getResourceSize();
        }
    }

    /**
     * Mirrors getCorrectOfflineSize so that the current total and the expected total always cover
     * the same parts.
     */
    private long getCurrentTotalSize() {
        if (!this.needDownloadKeynote && !this.needDownloadChunk)
            return 1;
        if (!this.needDownloadChunk)
            return mCurrentKeynoteSize.get();
        if (!this.needDownloadKeynote) {
            return mCurrentDataSize.get();
        } else {
            return mCurrentDataSize.get() + mCurrentKeynoteSize.get();
        }
    }

    /**
     * Called before the fetch, before the progress baseline and after each downloaded chunk; a
     * cancel arrives as a taskCancelled error.
     */
    private void checkTaskCancelled() throws DownloadErrorException {
        if (isCancelled()) {
            throw DownloadErrorException.produce(new Error(LiveAndroid.ErrorType.taskCancelled, "downloadTaskCancelled"));
        }
    }

    /**
     * Marks the task cancelled without interrupting it, runs the extra cancel step, reports the
     * failure and logs eventName unless the type is taskCancelled.
     */
    private void onDownloadFail(LiveAndroid.ErrorType errorType, String eventName, Runnable cancelSub) {
        cancel(false);
        cancelSub.run();
        if (callback != null) {
            callback.onDownloadFail(mEpisodeId, errorType);
        }

        if (errorType != LiveAndroid.ErrorType.taskCancelled) { // 用户手动取消的动作就不打了
            frogLogger.extra_2("episodeId", mEpisodeId)
                    .logEvent(eventName);
        }
    }
}
