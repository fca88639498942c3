/*
 * Static front for a native download manager, plus the bookkeeping that moves native callbacks
 * onto a chosen thread. initDownloader records a Handler for the calling thread's looper, or the
 * main looper if the caller has none. Status and cache-size results are posted through that
 * Handler, and destroy clears it. Per-request status listeners are registered with native code
 * once per (request key, listener) pair. The native handles are kept in a synchronized map, so
 * that removeDownloadListener and destroy can release them.
 */
package com.vallenix.engine.playerv2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import unnamed.DownloadStatusesRunnable;
import unnamed.DownloadStatusChangedRunnable;
import unnamed.NativeCacheSizeListener;
import unnamed.NativeDownloadListener;

public class YLPlayerDownloaderV2 {
    /**
     * 设置缓存目录
     *
     * @param directory  缓存存放目录
     * @param cacheLimit 缓存大小限制
     */
    public static void setCacheDirectory(Context context, String directory, long cacheLimit) {
        // Uses the application context, so that the caller's possibly short-lived context is not
        // handed to native code.
        nativeSetCacheDirectory(context.getApplicationContext(), directory, cacheLimit);
    }

    /**
     * 添加下载请求
     */
    public static void addDownloadRequest(YLPlayerDownloadRequest request) {
        nativeAddDownloadRequest(request);
    }

    /**
     * 暂停下载请求
     */
    public static void pause(YLPlayerDownloadRequest request) {
        nativePause(request);
    }

    /**
     * 暂停所有下载请求
     */
    public static void pauseAll() {
        nativePauseAll();
    }

    /**
     * 恢复下载请求
     */
    public static void resume(YLPlayerDownloadRequest request) {
        nativeResume(request);
    }

    /**
     * 恢复所有下载请求
     */
    public static void resumeAll() {
        nativeResumeAll();
    }

    /**
     * 移除下载请求
     */
    public static void remove(YLPlayerDownloadRequest request) {
        nativeRemove(request);
    }

    /**
     * 移除所有下载请求
     */
    public static void removeAll() {
        nativeRemoveAll();
    }

    // returns temporary cache size by callback
    public interface CacheSizeListener {
        void onCompleted(long size);
    }

    public static void getTemporaryCacheSize(CacheSizeListener listener) {
        // The size arrives later through the listener, not as a return value.
        nativeGetTemporaryCacheSize(new NativeCacheSizeListener(listener));
    }

    /**
     * 初始化
     * @param config 配置
     * @return 是否初始化成功
     */
    public static boolean initDownloader(Config config) {
        // 保存当前线程的 looper
        final Looper currentThreadLooper = Looper.myLooper();
        // The Handler choice order is: the caller's looper if it has one, otherwise the main
        // looper, otherwise none. With no Handler, the results of getDownloadStatus and
        // getTemporaryCacheSize are dropped, and status changes run on the notifying thread.
        if (currentThreadLooper != null) {
            handler = new Handler(currentThreadLooper);
        } else {
            final Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                handler = new Handler(mainLooper);
            } else {
                handler = null;
            }
        }

        // The Handler is set before native init and stays set even if this returns false.
        return nativeInitDownloader(config);
    }

    /**
     * 是否初始化
     * @return 是否初始化
     */
    public static boolean isInitialized() {
        return nativeIsInitialized();
    }

    /**
     * 释放
     */
    public static void destroy() {
        // Native state is torn down first, then every registered listener handle is released.
        // Clearing the Handler last means later status and cache-size results are dropped instead
        // of posted.
        nativeDestroy();
        clearDownloadListenerHandles();
        handler = null;
    }

    /**
     * @brief 下载状态
     */

    public static final int DOWNLOAD_STATE_PAUSE = 0; // 暂停
    /**
     * State codes that fill DownloadStatus.state.
     */
    public static final int DOWNLOAD_STATE_PENDING = 1; // 未下载
    public static final int DOWNLOAD_STATE_DOWNLOADING = 2; // 下载中
    public static final int DOWNLOAD_STATE_COMPLETED = 3; // 下载完成
    public static final int DOWNLOAD_STATE_REMOVING = 4; // 删除中
    public static final int DOWNLOAD_STATE_ERROR = 5; // 错误/异常

    /**
     * @brief 下载错误
     */

    public static final int DOWNLOAD_ERROR_NONE = 0;
    /**
     * Error codes that fill DownloadStatus.error.
     */
    public static final int DOWNLOAD_ERROR_DISK_FULL = 1;
    public static final int DOWNLOAD_ERROR_DISK_OPS_ERROR = 2;
    public static final int DOWNLOAD_ERROR_NETWORK_ERROR = 3;

    /**
     * Marker kept only in source, used on int fields that hold a DOWNLOAD_STATE_ constant.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DownloadState {
    }

    /**
     * Marker kept only in source, used on int fields that hold a DOWNLOAD_ERROR_ constant.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DownloadError {
    }

    /**
     * @brief 下载信息
     */
    public static class DownloadStatus {
        public YLPlayerDownloadRequest request; // 下载请求
        public @DownloadState
        int state = DOWNLOAD_STATE_PAUSE;         // 下载状态
        /**
         * Meaningful only when state is DOWNLOAD_STATE_ERROR; otherwise it stays
         * DOWNLOAD_ERROR_NONE.
         */
        public @DownloadError
        int error = DOWNLOAD_ERROR_NONE;          // 错误信息（当为 ERROR 时）
        public long downloadSpeed;  // 下载速度
        public long downloadSize;    // 已下载大小
        public long totalSize;       // 总大小
    }

    /**
     * @brief 下载状态监听器
     */
    public interface DownloadStatusListener {
        void onCompleted(@NonNull DownloadStatus[] status);
    }

    /**
     * @brief 下载状态变化监听器
     */
    public interface DownloadListener {
        void onDownloadStatusChanged(@NonNull DownloadStatus status);
    }

    public static void clearAllTemporaryTask() {
        nativeClearAllTemporaryTask();
    }

    public static void removeTemporaryCache() {
        nativeRemoveTemporaryCache();
    }

    public static void clearTask(YLPlayerDownloadRequest request) {
        nativeClearTask(request);
    }

    private static void clearDownloadListenerHandles() {
        // Locks the same map as add and remove, so that no handle is registered or removed while
        // the map is being released and emptied.
        synchronized (downloadListenerHandles) {
            for (Long handle : downloadListenerHandles.values()) {
                nativeReleaseDownloadListener(handle);
            }
            downloadListenerHandles.clear();
        }
    }

    /**
     * The defaults of user 0 and one download at a time are used for any field the caller leaves
     * unset.
     */
    public static class Config {
        public long userId = 0;
        public int maxParallelDownloads = 1;
    }

    /**
     * Map key that matches the request by its derived key string and the listener by object
     * identity.
     */
    public static class DownloadListenerKey {
        private final String requestKey;
        private final DownloadListener listener;

        public DownloadListenerKey(YLPlayerDownloadRequest request, DownloadListener listener) {
            this.requestKey = getDownloadRequestKey(request);
            this.listener = listener;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DownloadListenerKey)) {
                return false;
            }
            DownloadListenerKey that = (DownloadListenerKey) o;
            // Two request objects with the same sourceID give equal keys. Two distinct listener
            // objects never match, even if the listener's own equals would call them equal.
            return Objects.equals(requestKey, that.requestKey) && listener == that.listener;
        }

        @Override
        public int hashCode() {
            // 先对 requestKey 计算 hash code，然后再添加 listener 一起计算
            return 31 * Objects.hashCode(requestKey) + System.identityHashCode(listener);
        }
    }

    /**
     * Maps each registered pair to the handle that native code returned. Every access synchronizes
     * on this map.
     */
    private static final Map<DownloadListenerKey, Long> downloadListenerHandles = new HashMap<>();

    public static void addDownloadListener(YLPlayerDownloadRequest request, DownloadListener listener) {
        if (listener == null) {
            return;
        }
        final DownloadListenerKey listenerKey = new DownloadListenerKey(
                request,
                listener
        );
        synchronized (downloadListenerHandles) {
            // Registering the same pair a second time is a no-op, so native code holds at most one
            // listener per pair.
            if (downloadListenerHandles.containsKey(listenerKey)) {
                return;
            }
            final long handle = nativeAddDownloadListener(request, new NativeDownloadListener(listener));
            // A zero handle means native registration failed. Nothing is recorded, so a later call
            // can try again.
            if (handle == 0) {
                return;
            }
            downloadListenerHandles.put(listenerKey, handle);
        }
    }

    public static void removeDownloadListener(YLPlayerDownloadRequest request, DownloadListener listener) {
        if (listener == null) {
            return;
        }
        final DownloadListenerKey listenerKey = new DownloadListenerKey(
                request,
                listener
        );
        synchronized (downloadListenerHandles) {
            // An unknown pair finds no handle, and native code is not called.
            final Long handle = downloadListenerHandles.remove(listenerKey);
            if (handle != null) {
                nativeRemoveDownloadListener(request, handle);
            }
        }
    }

    /**
     * 获取所有下载状态
     */
    public static void getDownloadStatus(DownloadStatusListener listener) {
        // The Handler is read when the callback fires, not when this is called. A null Handler or
        // a null listener drops the result.
        nativeGetDownloadStatus(downloadStatuses -> {
            // 回调切换到 handler 所在线程
            final Handler currentHandler = handler;
            if (currentHandler != null) {
                if (listener != null) {
                    currentHandler.post(new DownloadStatusesRunnable(listener, downloadStatuses, 0));
                }
            }
        });
    }

    /**
     * Example: sourceID "abc" with path "/v" gives "abc"; an empty sourceID with path "/v" gives
     * "/v"; a null request, or null values for both, gives "".
     */
    private static String getDownloadRequestKey(YLPlayerDownloadRequest request) {
        if (request == null) {
            return "";
        }
        if (request.sourceID != null && !request.sourceID.isEmpty()) {
            return request.sourceID;
        }
        return request.path != null ? request.path : "";
    }

    /**
     * Written by initDownloader and destroy. Readers copy it into a local first, so the null check
     * and the post use the same instance.
     */
    private static Handler handler = null;

    // jni methods
    private static native void nativeSetCacheDirectory(Context context,
                                                       String cacheDirectory,
                                                       long maxCacheSize);

    private static native void nativeAddDownloadRequest(YLPlayerDownloadRequest request);

    private static native void nativePause(YLPlayerDownloadRequest request);

    private static native void nativePauseAll();

    private static native void nativeResume(YLPlayerDownloadRequest request);

    private static native void nativeResumeAll();

    private static native void nativeRemove(YLPlayerDownloadRequest request);

    private static native void nativeRemoveAll();

    private static native void nativeClearAllTemporaryTask();

    private static native void nativeRemoveTemporaryCache();

    private static native void nativeClearTask(YLPlayerDownloadRequest request);

    private static native void nativeGetTemporaryCacheSize(CacheSizeListener listener);

    private static native void nativeGetDownloadStatus(DownloadStatusListener listener);

    private static native boolean nativeInitDownloader(Config config);

    private static native boolean nativeIsInitialized();

    private static native void nativeDestroy();

    private static native long nativeAddDownloadListener(YLPlayerDownloadRequest request, DownloadListener listener);

    private static native void nativeRemoveDownloadListener(YLPlayerDownloadRequest request, long listener);

    private static native void nativeReleaseDownloadListener(long listener);

    public static void notifyDownloadStatusCompleted(DownloadStatusListener listener,
                                                     DownloadStatus[] downloadStatuses) {
        // Runs the listener on the calling thread, with no Handler switch.
        listener.onCompleted(downloadStatuses);
    }

    public static void notifyDownloadStatusChanged(DownloadListener listener, DownloadStatus downloadStatus) {
        listener.onDownloadStatusChanged(downloadStatus);
    }

    public static void notifyCacheSizeCompleted(CacheSizeListener listener, long cacheSizeInBytes) {
        // Posts the size to the Handler's thread. The result is dropped when either the Handler or
        // the listener is null.
        final Handler currentHandler = handler;
        if (currentHandler != null) {
            if (listener != null) {
                currentHandler.post(() -> {
                    listener.onCompleted(cacheSizeInBytes);
                });
            }
        }
    }

    public static void postDownloadStatusChanged(DownloadListener listener, DownloadStatus downloadStatus) {
        // Unlike the other callbacks, a missing Handler does not drop the change; it is delivered
        // on the current thread.
        final Handler currentHandler = handler;
        if (currentHandler != null) {
            currentHandler.post(new DownloadStatusChangedRunnable(listener, downloadStatus));
        } else {
            // 没有 handler 时直接在当前线程回调
            notifyDownloadStatusChanged(listener, downloadStatus);
        }
    }
}
