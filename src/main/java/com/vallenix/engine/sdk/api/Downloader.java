/*
 * Exposes the native download engine through static methods. start hands each DownloadInfo to
 * FregataNative, and pause, resume and the delete calls act on those native tasks. getStatus
 * passes a fresh DownloadStatus for the native layer to fill. Most calls ignore the native result
 * and return 0.
 */
package com.vallenix.engine.sdk.api;

import com.vallenix.engine.sdk.impl.EngineManager;
import com.vallenix.engine.sdk.impl.FregataNative;

public class Downloader {

    /**
     * 下载文件对象信息
     */
    public static class DownloadInfo {
        public int  roomId; // 课室id
        public int id;      // 下载项目 id
    }

    /**
     * 下载进度信息
     */
    public static class DownloadStatus {
        public boolean isDownloading;     // 当前文件是否处在下载状态
        public long downloadedSizeBytes;  // 已经下载的工程文件大小，单位是字节
        public long totalSizeBytes;       // 需要下载的工程文件总大小，单位是字节
    }

    /**
     * 启动一组文件的下载
     */
    public static int start(DownloadInfo[] infos) {
        // Entries are passed one at a time in array order. The method returns 0 in every case, and
        // a null array throws NullPointerException when the loop starts.
        for(DownloadInfo info : infos) {
            FregataNative.startProject(info);
        }
        return 0;
    }

    /**
     * 暂停当前正在下载的任务
     */
    public static int pause() {
        FregataNative.cancelAll();
        return 0;
    }

    /**
     * 恢复所有下载任务
     */
    public static int resume() {
        FregataNative.resumeAll();
        return 0;
    }

    /**
     * 取消指定文件的下载
     */
    public static int deleteFile(int[] projectIds) {
        // Entries are download project ids, not file paths.
        for(int projectId : projectIds) {
            // An empty array makes no native call and still returns 0.
            FregataNative.deleteProject(projectId);
        }
        return 0;
    }

    /**
     * 取消所有文件的下载，下载相关文件会被删除
     */
    public static int deleteAllFiles() {
        FregataNative.deleteAllProjects();
        return 0;
    }

    /**
     * 返回所有下载资源的 id 列表
     */
    public static int[] getAllDownloadResources() {
        return FregataNative.getAllDownloadResources();
    }

    /**
     * 查询文件下载状态，状态参考 Downloader.DownloadStatus
     *
     * @return 当前下载状态，如果返回为 null 标识发生错误
     */
    public static final DownloadStatus getStatus(int uniqueKey) {
        DownloadStatus status = new DownloadStatus();
        // The native call writes into the new status object, which is returned only when that call
        // reports 0; any other code gives null.
        if (0 == FregataNative.getDownloadStatus(uniqueKey, status))
            return status;
        else
            return null;
    }

    /**
     * 设置是否允许使用 4G 网络下载
     */
    public static void setAllowDownloadFor4G(boolean allow) {
        EngineManager.getInstance().setAllowDownloadFor4G(allow);
    }
}
