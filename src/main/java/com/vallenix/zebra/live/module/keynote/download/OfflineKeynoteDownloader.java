/*
 * Downloads the resources of one episode as a NORMAL-priority task group of
 * KeynoteDownloadManager. start registers the group. The manager then calls hasNextTask and
 * getNextTask, which build a config for the first remaining resource with an internal listener. On
 * success, that listener removes the resource, records its file and size, and reports progress to
 * the caller's IOfflineDownloadListener. Once no resources remain, checkAllFinished reports the
 * totals, calls onAllFinished and removes the group from the manager. Progress adds the in-flight
 * bytes to the size of finished files, and speed is resampled at most once a second.
 */
package com.vallenix.zebra.live.module.keynote.download;

import androidx.annotation.Nullable;

import com.vallenix.zebra.live.LiveAndroid;
import com.vallenix.zebra.live.common.data.course.Episode;
import com.vallenix.zebra.live.common.data.course.EpisodeCategory;
import com.vallenix.zebra.live.common.util.FileUtils;
import com.vallenix.zebra.live.frog.ICLogger;
import com.vallenix.zebra.live.helper.ReplayStorageHelper;
import com.vallenix.zebra.live.module.keynote.download.task.DownloadResource;
import com.vallenix.zebra.live.module.keynote.download.task.DownloadTaskConfig;
import com.vallenix.zebra.live.module.keynote.download.task.DownloadTaskConfigFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OfflineKeynoteDownloader extends KeynoteDownloadManager.TaskGroup {

    public interface IOfflineDownloadListener {
        void onAllFinished(long totalDataSize);

        void onFail(LiveAndroid.ErrorType error, String url);

        void onProgress(long totalDownloadSize, long speed);
    }

    private Episode episode;

    private EpisodeCategory category;

    /**
     * Sum of the on-disk sizes of the files whose download succeeded.
     */
    private long currentSize = 0;
    /**
     * These fields hold the sampling state for updateDownloadSpeed, and downloadSpeed is in bytes
     * per second.
     */
    private long lastCalculateTime = 0;
    private long lastTotalDataSize = 0;
    private long downloadSpeed = 0;
    @Nullable
    public ICLogger logger = null;

    // 实际下载的文件个数和下载总量
    private long actualDownloadFileCount = 0;
    private long actualDownloadTotalSize = 0;
    // 实际命中预下载缓存的大小
    private long preDownloadedSize = 0;

    private List<DownloadResource> toDownloadPaths;
    private List<String> finishedFiles;

    private int episodeId;
    private KeynoteDownloadManager.KeynoteDownloadListener keynoteDownloadListener;
    private IOfflineDownloadListener offlineDownloadListener;

    public OfflineKeynoteDownloader(Episode episode, EpisodeCategory category, List<DownloadResource> paths,
                                    long totalSize, final IOfflineDownloadListener offlineDownloadListener) {
        super(KeynoteDownloadManager.Priority.NORMAL);
        // The episode id reported to the manager is the episode's liveRoomId.
        episodeId = episode.liveRoomId;
        this.episode = episode;
        this.category = category;
        this.offlineDownloadListener = offlineDownloadListener;
        this.keynoteDownloadListener = new KeynoteDownloadManager.KeynoteDownloadListener() {
            @Override
            public void onFailure(int episodeId, DownloadResource resource, String targetFilePath, String md5,
                                  LiveAndroid.ErrorType error) {
                if (offlineDownloadListener != null) {
                    // The target file path is passed as the url argument of onFail.
                    offlineDownloadListener.onFail(error, targetFilePath);
                }
            }

            @Override
            public void onProgress(long downloadSize, long contentSize, boolean done) {
                // Reported progress is the finished bytes plus the bytes of the current file.
                updateDownloadSpeed();
                if (offlineDownloadListener != null) {
                    offlineDownloadListener.onProgress(currentSize + downloadSize, downloadSpeed);
                }
            }

            @Override
            public void onSuccess(int episodeId, DownloadResource resource, String targetFilePath, Boolean isPreDownload) {
                // Shrinking the list makes the next getNextTask return the following resource.
                toDownloadPaths.remove(resource);
                finishedFiles.add(targetFilePath);
                long fileSize = getTargetFileSize(targetFilePath);
                currentSize += fileSize;
                // A resource that was not pre-downloaded counts as an actual download. A
                // pre-downloaded one adds to preDownloadedSize only when its ".pre" marker file
                // exists.
                if (!isPreDownload) {
                    actualDownloadFileCount++;
                    actualDownloadTotalSize += fileSize;
                } else {
                    if (KeynoteFileUtils.isResourcePreDownloaded(targetFilePath)) {
                        preDownloadedSize += fileSize;
                    }
                }
                if (offlineDownloadListener != null) {
                    offlineDownloadListener.onProgress(currentSize, downloadSpeed);
                }
            }
        };
        // The paths are copied, so removals never touch the caller's list.
        toDownloadPaths = new ArrayList<>(paths);
        finishedFiles = new ArrayList<>();
    }

    /**
     * 校验是否完成全部下载
     */
    private boolean checkAllFinished() {
        // Has side effects once the list is empty. It logs, calls onAllFinished, and cancels the
        // group. cancel re-enters the manager's synchronized scheduling from the same thread,
        // which the reentrant class lock allows.
        if (!toDownloadPaths.isEmpty()) {
            return false;
        }
        if (offlineDownloadListener != null) {
            if (logger != null) {
                logger.i("actualDownloadInfo", "actualDownloadFile", actualDownloadFileCount, "actualDownloadSize",
                        actualDownloadTotalSize);
                LiveAndroid.PredownloadLogger downloadLogger = LiveAndroid.supports.getPredownloadLogger();
                if (downloadLogger != null) {
                    downloadLogger.logWhenSrcDownloaded(preDownloadedSize, currentSize, episodeId);
                }
            }
            offlineDownloadListener.onAllFinished(currentSize);
        }
        cancel();
        return true;
    }

    /**
     * Uses the replay store path if a file exists there or KeynoteConvertHelper.hasConverted
     * reports true for it. Otherwise it uses KeynoteStorageHelper's save path, or falls back to
     * the replay path when that helper is unavailable.
     */
    public static String getDownloadFilePath(String sourceUrl) {
        String filePath = ReplayStorageHelper.getDataInstance().getStorePathFromId(sourceUrl);
        if (!FileUtils.exist(filePath) && !KeynoteConvertHelper.hasConverted(filePath)) {
            KeynoteStorageHelper keynoteStorageManager = KeynoteStorageHelper.getInstance();
            if (keynoteStorageManager != null) {
                return keynoteStorageManager.getSavePath(sourceUrl);
            }
        }
        return filePath;
    }

    /**
     * The first call only records a baseline. Later calls at least 1000 ms apart compute the rate,
     * and the +1 avoids dividing by zero. For example, 500000 new bytes after 1999 ms gives
     * 500000*1000/2000 = 250000.
     */
    private void updateDownloadSpeed() {
        long curCacheTime = System.currentTimeMillis();
        if (curCacheTime - lastCalculateTime < 1000 && lastCalculateTime != 0) {
            return;
        }
        long curDataSize = currentSize;
        if (lastCalculateTime == 0) {
            lastCalculateTime = System.currentTimeMillis();
            lastTotalDataSize = curDataSize;
        } else {
            long now = System.currentTimeMillis();
            long delT = now - lastCalculateTime;
            downloadSpeed = (curDataSize - lastTotalDataSize) * 1000 / (delT + 1);
            lastCalculateTime = now;
            lastTotalDataSize = curDataSize;
        }
    }

    public void cancel() {
        KeynoteDownloadManager.removeTaskGroup(this);
    }

    @Override
    public int getEpisodeId() {
        return episodeId;
    }

    @Override
    public DownloadTaskConfig getNextTask() {
        if (checkAllFinished()) {
            return null;
        }
        return DownloadTaskConfigFactory
                .createTaskForResource(toDownloadPaths.get(0), episode, keynoteDownloadListener);
    }

    public long getTargetFileSize(String url) {
        return FileUtils.getFileLength(new File(url));
    }

    @Override
    public boolean hasNextTask() {
        return !checkAllFinished();
    }

    public void start() {
        KeynoteDownloadManager.addTaskGroup(this);
    }

}
