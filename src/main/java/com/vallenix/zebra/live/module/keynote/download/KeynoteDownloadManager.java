/*
 * Schedules keynote download tasks one at a time from a static pool of task groups, keyed by
 * priority. addTaskGroup and removeTaskGroup change the pool and then call reScheduleTask.
 * reScheduleTask takes the head group of the highest priority that still has work, asks it for its
 * next DownloadTaskConfig, and hands that config to a new KeynoteDownloader on the shared
 * executor. When that downloader ends, it triggers rescheduling again, but only if it is still the
 * latest one started. Every method that touches the pool is synchronized on the class.
 */
package com.vallenix.zebra.live.module.keynote.download;

import androidx.annotation.NonNull;

import com.vallenix.zebra.live.LiveAndroid;
import com.vallenix.zebra.live.common.util.LogUtils;
import com.vallenix.zebra.live.frog.ICLogger;
import com.vallenix.zebra.live.frog.LiveClogFactory;
import com.vallenix.zebra.live.module.keynote.download.task.DownloadResource;
import com.vallenix.zebra.live.module.keynote.download.task.DownloadTaskConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

/**
 * 控制keynote文件下载优先级、下载顺序
 */
public class KeynoteDownloadManager {

    /**
     * Callbacks passed to a download task through its DownloadTaskConfig. OfflineKeynoteDownloader
     * implements this interface to track finished files and progress.
     */
    public interface KeynoteDownloadListener {
        void onFailure(int episodeId, DownloadResource resource, String targetFilePath, String md5,
                       LiveAndroid.ErrorType errorType);

        void onProgress(long downloadSize, long contentSize, boolean done);

        void onSuccess(int episodeId, DownloadResource resource, String targetFilePath, Boolean isPreDownload);
    }

    public static final String CONTENT_MD5_IN_RESPONSE_HEADER = "Content-MD5";
    public static final String E_TAG_KEY_IN_RESPONSE_HEADER = "ETag";

    /**
     * 下载任务的优先级
     */
    public enum Priority {
        BACKGROUND,
        NORMAL,
        UI
    }

    /**
     * 表示一组下载任务
     */
    public static abstract class TaskGroup {
        /**
         * Set once in the constructor and used as the key into TASKS_POOL, so a group is always
         * stored in and removed from the same list.
         */
        private Priority priority;

        public abstract int getEpisodeId();

        /**
         * Called by reScheduleTask only after hasNextTask returned true for this group. A null
         * return ends that scheduling pass without starting anything.
         */
        public abstract DownloadTaskConfig getNextTask();

        public abstract boolean hasNextTask();

        public TaskGroup(Priority priority) {
            this.priority = priority;
        }
    }

    /**
     * Each list is kept in scheduling order, and only its element at index 0 is ever considered
     * for the next download.
     */
    private static final Map<Priority, List<TaskGroup>> TASKS_POOL = new HashMap<>();
    private static ICLogger logger = LiveClogFactory.createBaseLog("keynoteManager");
    /**
     * Holds the most recently started downloader. End callbacks compare themselves against it, so
     * a superseded downloader does not start another chain of tasks.
     */
    private static KeynoteDownloader workingDownloader;

    /**
     * A single thread, so the runnables and downloads submitted to it run one after another, in
     * the order they were submitted.
     */
    private static final Executor EXECUTOR = Executors.newFixedThreadPool(1);

    public static void executeOnExecutor(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }

    public static synchronized void addTaskGroup(@NonNull TaskGroup taskGroup) {
        LogUtils.i("addTaskGroup:" + taskGroup.getEpisodeId());
        List<TaskGroup> groups = TASKS_POOL.get(taskGroup.priority);
        if (groups == null) {
            groups = new ArrayList<>();
            TASKS_POOL.put(taskGroup.priority, groups);
        }
        // The UI list holds at most one group. A new UI group replaces all others, while re-adding
        // the current one leaves the list unchanged.
        if (Priority.UI == taskGroup.priority) {
            if (!groups.contains(taskGroup)) {
                groups.clear();
                groups.add(taskGroup);
            }
        } else if (groups.contains(taskGroup)) {
            groups.remove(taskGroup);
            groups.add(0, taskGroup);
        } else {
            groups.add(0, taskGroup);
        }
        reScheduleTask();
    }

    public static synchronized void removeTaskGroup(@NonNull TaskGroup taskGroup) {
        LogUtils.i("removeTaskGroup:" + taskGroup.getEpisodeId());
        List<TaskGroup> groups = TASKS_POOL.get(taskGroup.priority);
        if (groups != null) {
            groups.remove(taskGroup);
        }
        reScheduleTask();
    }

    /**
     * task完成开始任务规划
     */
    private static synchronized void reScheduleTask() {
        LogUtils.i("reScheduleTask");
        TaskGroup toStartTaskGroup = null;
        // Checks UI, then NORMAL, then BACKGROUND. Only the head of each list is tested, so if the
        // NORMAL head has no task left, BACKGROUND is tried even when later NORMAL groups still
        // have work.
        Priority[] prioritys = new Priority[]{Priority.UI, Priority.NORMAL, Priority.BACKGROUND};
        for (int i = 0; i < prioritys.length; i++) {
            Priority priority = prioritys[i];
            List<TaskGroup> groups = TASKS_POOL.get(priority);
            if (groups != null && !groups.isEmpty()) {
                if (groups.get(0).hasNextTask()) { //有首部加入任务，直接开始
                    toStartTaskGroup = groups.get(0);
                    break;
                }
            }
        }
        if (toStartTaskGroup == null) {
            LogUtils.i("noTaskToStart");
            return;
        }
        DownloadTaskConfig downloadTaskConfig = toStartTaskGroup.getNextTask();
        if (downloadTaskConfig == null) {
            return;
        }

        final KeynoteDownloader thisWorkingDownloader = new KeynoteDownloader();
        thisWorkingDownloader.setLogger(logger);
        thisWorkingDownloader.setOnDownloadEnd(new Function0<Object>() {
            @Override
            public Object invoke() {
                // The identity check ignores the end of a downloader that a later reScheduleTask
                // has already replaced. The nested call is synchronized, so it waits for the class
                // lock.
                if (workingDownloader == thisWorkingDownloader) {
                    reScheduleTask();
                }
                return null;
            }
        });
        // This field is assigned before the download is handed to the executor, so the end
        // callback's comparison sees this downloader.
        workingDownloader = thisWorkingDownloader;
        LogUtils.i("start:" + toStartTaskGroup.getEpisodeId());
        workingDownloader.executeOnExecutor(EXECUTOR, downloadTaskConfig);
    }
}
