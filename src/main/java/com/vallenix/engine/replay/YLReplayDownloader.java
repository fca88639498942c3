/*
 * Java front for a native replay downloader: a process-wide singleton holds an opaque native
 * engine handle, and each instance call is synchronized and forwarded to a native method with that
 * handle, doing nothing while the handle is 0. Callers set the cache directory through a static
 * call that does not need the handle, call init to create the engine and pick a callback thread,
 * then queue, pause, resume or remove downloads and query cache size and status. Asynchronous
 * query results arrive through native callbacks that repost them onto the Handler chosen in init.
 * destroy releases the engine and clears the handler, after which init can run again.
 */
package com.vallenix.engine.replay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 下载器
 * <p>
 * 如何初始化：
 * {@link #setCacheDirectory(Context, String)}
 * {@link #init(Config)}
 * <p>
 * 下载：
 * {@link #pauseAll()}
 * {@link #resumeAll()}
 * {@link #addDownloadRequest(DownloadRequest)}
 * {@link #getDownloadStatus(DownloadStatusListener)}
 * <p>
 * 销毁
 * {@link #destroy()}
 * <p>
 * 缓存
 * {@link #getTemporaryCacheSize(CacheSizeListener)}
 * {@link #removeTemporaryCache(boolean)}
 */
public class YLReplayDownloader {
    /**
     * States reported in DownloadStatus.state; PAUSE (0) is the value a new DownloadStatus starts
     * with.
     */
    public static final int DOWNLOAD_STATE_PAUSE = 0;
    public static final int DOWNLOAD_STATE_PENDING = 1;
    public static final int DOWNLOAD_STATE_DOWNLOADING = 2;
    public static final int DOWNLOAD_STATE_COMPLETED = 3;
    public static final int DOWNLOAD_STATE_ERROR = 4;

    @IntDef({
            DOWNLOAD_STATE_PAUSE,
            DOWNLOAD_STATE_PENDING,
            DOWNLOAD_STATE_DOWNLOADING,
            DOWNLOAD_STATE_COMPLETED,
            DOWNLOAD_STATE_ERROR,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface DownloadState {
    }

    /**
     * Error codes reported in DownloadStatus.error; NONE (0) is the default for a new
     * DownloadStatus.
     */
    public static final int DOWNLOAD_ERROR_NONE = 0;
    public static final int DOWNLOAD_ERROR_DISK_FULL = 1;
    public static final int DOWNLOAD_ERROR_DISK_OPS_ERROR = 2;
    public static final int DOWNLOAD_ERROR_NETWORK_ERROR = 3;
    public static final int DOWNLOAD_ERROR_AUTH_FAIL = 4;

    @IntDef({
            DOWNLOAD_ERROR_NONE,
            DOWNLOAD_ERROR_DISK_FULL,
            DOWNLOAD_ERROR_DISK_OPS_ERROR,
            DOWNLOAD_ERROR_NETWORK_ERROR,
            DOWNLOAD_ERROR_AUTH_FAIL,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface DownloadError {
    }

    public interface CacheSizeListener {
        /**
         * 临时缓存大小回调
         */
        void onCompleted(long size);
    }

    public interface DownloadStatusListener {
        /**
         * 下载状态回调
         */
        void onCompleted(@NonNull DownloadStatus[] statuses);
    }

    /**
     * Handed whole to nativeInit; the Java side reads none of these settings itself.
     */
    public static class Config {
        /**
         * 最大并行下载数
         */
        public int maxParallelDownloads = -1;
        /**
         * 用户ID
         */
        public long userId = 0;
    }

    /**
     * Identifies a room for the per-room resume, pause and remove calls, which pass it to the
     * native side as-is.
     */
    public static class RoomInfo {
        /**
         * 房间号
         */
        public long roomId = 0;

        /**
         * 业务Id
         */
        public String businessId;

        public boolean isSlim = false;

        /**
         * 是否管理员
         */
        public boolean isAdmin = false;
    }

    public static class TimeSpan {
        public long startNpt = 0;
        public long endNpt = 0;
    }

    public static class DownloadRequest {
        /**
         * 房间信息
         */
        public RoomInfo roomInfo;
        /**
         * 时间段列表
         */
        public TimeSpan[] spans;
        /**
         * 签名
         */
        public String signature;
        /**
         * 直播地址
         */
        public String host;
        /**
         * 是否支持自我回收
         */
        public boolean enableEvicted = false;
    }

    /**
     * Entry of the array delivered to DownloadStatusListener; the array comes from the native
     * callback and reaches the listener unchanged.
     */
    public static class DownloadStatus {
        public DownloadRequest request;
        public long downloadSize = 0;
        public long totalSize = 0;
        public @DownloadState int state = DOWNLOAD_STATE_PAUSE;
        public @DownloadError int error = DOWNLOAD_ERROR_NONE;
    }

    /**
     * Created eagerly, and the private constructor leaves getInstance as the only way to reach it,
     * so every caller shares one engine handle and one handler.
     */
    private static final YLReplayDownloader instance = new YLReplayDownloader();

    /**
     * Opaque native engine handle: 0 means not initialized or already destroyed, and every
     * instance method checks it before making a native call.
     */
    private long nativeEngine = 0;
    /**
     * Thread on which asynchronous query results are delivered; it is set in init and cleared in
     * destroy, and native callbacks read it without taking the lock.
     */
    private Handler handler;

    private YLReplayDownloader() {
    }

    public static YLReplayDownloader getInstance() {
        return instance;
    }

    /**
     * 设置缓存目录
     */
    public static void setCacheDirectory(Context context, String cacheDir, long maxSize) {
        // Static and independent of nativeEngine, so it can run before init; the class comment
        // lists it as the first step.
        nativeSetCacheDirectory(context, cacheDir, maxSize);
    }

    /**
     * 设置缓存目录
     */
    public static void setCacheDirectory(Context context, String cacheDir) {
        // Default cache limit is 500 * 1024 * 1024 = 524,288,000 bytes.
        setCacheDirectory(context, cacheDir, 500 * 1024 * 1024);
    }

    /**
     * 反初始化
     */
    public synchronized void destroy() {
        // The guard means a second destroy, or a destroy before init, makes no native call;
        // resetting the handle to 0 turns later calls into no-ops and lets init create a new
        // engine.
        if (nativeEngine != 0) {
            nativeDestroy(nativeEngine);
            nativeEngine = 0;
        }
        // With the handler gone, results of queries still in flight are dropped instead of posted.
        handler = null;
    }

    /**
     * 初始化
     */
    public synchronized boolean init(Config config) {
        // A second init while an engine exists returns false and leaves the existing engine and
        // handler untouched.
        if (nativeEngine != 0) {
            return false;
        }

        // Callbacks go to the looper of the thread that calls init, for example a HandlerThread,
        // and fall back to the main looper when that thread has none.
        Looper looper = Looper.myLooper();
        if (looper != null) {
            handler = new Handler(looper);
        } else {
            looper = Looper.getMainLooper();
            if (looper != null) {
                handler = new Handler(looper);
            } else {
                handler = null;
            }
        }

        // A 0 return means native creation failed, so init returns false and the instance stays
        // uninitialized, although the handler set above is kept.
        nativeEngine = nativeInit(config);
        return nativeEngine != 0;
    }

    /**
     * 添加下载请求
     */
    public synchronized void addDownloadRequest(DownloadRequest request) {
        if (nativeEngine != 0) {
            nativeAddDownloadRequest(nativeEngine, request);
        }
    }

    /**
     * 开始下载
     */
    public synchronized void resume(RoomInfo roomInfo) {
        if (nativeEngine != 0) {
            nativeResume(nativeEngine, roomInfo);
        }
    }

    /**
     * 全部开始下载
     */
    public synchronized void resumeAll() {
        if (nativeEngine != 0) {
            nativeResumeAll(nativeEngine);
        }
    }

    /**
     * 暂停下载
     */
    public synchronized void pause(RoomInfo roomInfo) {
        if (nativeEngine != 0) {
            nativePause(nativeEngine, roomInfo);
        }
    }

    /**
     * 全部暂停下载
     */
    public synchronized void pauseAll() {
        if (nativeEngine != 0) {
            nativePauseAll(nativeEngine);
        }
    }

    /**
     * 移除下载请求
     */
    public synchronized void remove(RoomInfo roomInfo, boolean keepCache) {
        if (nativeEngine != 0) {
            nativeRemove(nativeEngine, roomInfo, keepCache);
        }
    }

    /**
     * 移除当前房间的下载请求
     */
    public synchronized void removeWithRoomId(RoomInfo roomInfo, boolean keepCache) {
        if (nativeEngine != 0) {
            nativeRemoveWithRoomId(nativeEngine, roomInfo, keepCache);
        }
    }

    /**
     * 移除全部下载请求
     */
    public synchronized void removeAll(boolean keepCache) {
        if (nativeEngine != 0) {
            nativeRemoveAll(nativeEngine, keepCache);
        }
    }

    /**
     * 移除临时缓存
     */
    public synchronized void removeTemporaryCache(boolean removeAll) {
        if (nativeEngine != 0) {
            nativeRemoveTemporaryCache(nativeEngine, removeAll);
        }
    }

    /**
     * 查询临时缓存大小
     */
    public synchronized void getTemporaryCacheSize(CacheSizeListener listener) {
        if (nativeEngine != 0) {
            // The native side calls this lambda on a thread of its choosing, and the size is moved
            // onto the handler thread before the listener sees it.
            nativeGetTemporaryCacheSize(nativeEngine, cacheSize -> {
                // Copied into a local so that the null check and the post use the same reference
                // even if destroy clears the field in between.
                Handler handler = this.handler;
                // With no handler or a null listener, the size is silently dropped.
                if (handler != null && listener != null) {
                    handler.post(() -> deliverCacheSize(listener, cacheSize));
                }
            });
        }
    }

    /**
     * 查询临时缓存大小
     */
    public synchronized long getTemporaryCacheSizeSync() {
        if (nativeEngine != 0) {
            return nativeGetTemporaryCacheSizeSync(nativeEngine);
        }
        // Returns 0 when there is no engine, which looks the same as an empty cache.
        return 0;
    }

    /**
     * 查询下载状态
     *
     * @param listener 回调
     */
    public synchronized void getDownloadStatus(DownloadStatusListener listener) {
        if (nativeEngine != 0) {
            // Same delivery path as getTemporaryCacheSize: a native callback, a local copy of the
            // handler, then a post to the init thread; the result is dropped if the handler or
            // listener is null.
            nativeGetDownloadStatus(nativeEngine, statusList -> {
                Handler handler = this.handler;
                if (handler != null && listener != null) {
                    handler.post(() -> deliverDownloadStatus(listener, statusList));
                }
            });
        }
    }

    /**
     * 是否初始化过
     */
    public synchronized boolean isInitialized() {
        // Needs both a handle and a true answer from the native engine, so holding a handle alone
        // does not count as initialized.
        if (nativeEngine == 0) return false;
        else return nativeIsInitialized(nativeEngine);
    }

    /**
     * These helpers run from the handler's queue, outside any synchronized call, so a listener can
     * call back into the downloader's synchronized methods.
     */
    private static void deliverCacheSize(CacheSizeListener listener, long cacheSize) {
        listener.onCompleted(cacheSize);
    }

    private static void deliverDownloadStatus(DownloadStatusListener listener, DownloadStatus[] statusList) {
        listener.onCompleted(statusList);
    }

    /**
     * Native bindings; every instance binding except nativeInit takes the handle returned by
     * nativeInit as its first argument.
     */
    private static native void nativeSetCacheDirectory(Context context, String cacheDir, long maxSize);

    private native long nativeInit(Config config);

    private native void nativeDestroy(long engine);

    private native void nativeAddDownloadRequest(long engine, DownloadRequest request);

    private native void nativeResume(long engine, RoomInfo roomInfo);

    private native void nativePause(long engine, RoomInfo roomInfo);

    private native void nativePauseAll(long engine);

    private native void nativeResumeAll(long engine);

    private native void nativeRemove(long engine, RoomInfo roomInfo, boolean keepCache);

    private native void nativeRemoveWithRoomId(long engine, RoomInfo roomInfo, boolean keepCache);

    private native void nativeRemoveAll(long engine, boolean keepCache);

    private native void nativeRemoveTemporaryCache(long engine, boolean removeAll);

    private native long nativeGetTemporaryCacheSizeSync(long engine);

    private native void nativeGetTemporaryCacheSize(long engine, CacheSizeListener listener);

    private native void nativeGetDownloadStatus(long engine, DownloadStatusListener listener);

    private native boolean nativeIsInitialized(long engine);
}
