/*
 * Acts as a render filter placed downstream of monitored RenderChain nodes; it saves a JPEG of the
 * first snapshotCount frames each node sends and zips the batch once every monitored node has
 * reached its quota. addMonitoredFilter links a node to this target and records a FilterSnapInfo
 * under a frame index. newFrameReady looks that index up, reads the texture into a buffer on the
 * calling thread and posts the encoding to a HandlerThread. Start must run before capture; until
 * then, and after Stop, frames pass through uncaptured. fileList is filled, zipped and cleared on
 * the snapshot thread, which also calls the listener.
 */
package com.vallenix.engine.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;

import com.vallenix.engine.common.Logger;
import com.vallenix.engine.render.base.Frame;
import com.vallenix.engine.render.base.RenderChain;
import com.vallenix.engine.render.common.ZipUtils;
import com.vallenix.engine.render.filter.BaseFilter;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FilterSnapshotManager extends BaseFilter {
    private static final String TAG = "FilterSnapshotManager";
    /**
     * Per monitored filter, snapshotCount is the quota and currentIndex is how many captures were
     * taken; that count, starting from 1, also appears in the file names.
     */
    public static class FilterSnapInfo {
        public String filterName;
        public int snapshotCount;
        public int currentIndex;
    }
    public static class FilterSnapshotManagerConfig {
        public Context context;
        public String rootDir;
        public SnapshotCompleteListener listener;
    }
    /**
     * Carries one captured frame from the render side to the snapshot thread; isLastFrame marks
     * the capture that completes every quota.
     */
    public static class InnerImage {
        public ByteBuffer buffer = null;
        public int width = 0;
        public int height = 0;
        public String name = "";
        public long timestampMs = 0;
        public int currentIndex = 0;
        public boolean isLastFrame = false;
    }

    // 配置参数
    public FilterSnapshotManagerConfig config = null;
    // 监听的Filter
    public Map<Integer, FilterSnapInfo> filterMap = new HashMap<>();
    // 监听的Filter对应的frameIndex
    public Map<RenderChain, Integer> upstreamFilterMap = new HashMap<>();
    // 生成的图片列表
    public List<String> fileList = new ArrayList<>();
    // 输入帧索引计数
    private int inputFrameIndex = 0;
    // 独立线程处理截图任务
    private HandlerThread mSnapshotThread = null;
    private Handler mHandler = null;

    public interface SnapshotCompleteListener {
        void onSnapshotComplete(List<String> fileNames);
    }

    /**
     * Appends "/filterDump" to rootDir on the passed config object itself, so all JPEGs and zips
     * land in that subfolder.
     */
    public FilterSnapshotManager(FilterSnapshotManagerConfig config) {
        super(config.context);
        this.config = config;
        this.config.rootDir += "/filterDump";
    }

    // 开始，失败返回false
    public boolean Start() {
        Logger.d(TAG, "FilterSnapshotManager start() !");
        if (mSnapshotThread == null || !mSnapshotThread.isAlive()) {
            File directory = new File(config.rootDir);
            if (!directory.exists()) {
                if(!directory.mkdirs()) {
                    Logger.e(TAG, "FilterSnapshotManager Create dir failed! dir:" + config.rootDir);
                    return false;
                }
            }
            mSnapshotThread = new HandlerThread("SnapshotThread");
            mSnapshotThread.start();
            mHandler = new Handler(mSnapshotThread.getLooper());
            return true;
        } else {
            Logger.w(TAG, "FilterSnapshotManager Snapshot thread is already running");
            return true;
        }
    }

    public void Stop() {
        Logger.d(TAG, "FilterSnapshotManager stopped() !");
        if (mSnapshotThread != null && mSnapshotThread.isAlive()) {
            // Clearing mHandler first makes snapshotImage skip new frames at once, even before the
            // thread has finished.
            mHandler = null;
            mSnapshotThread.quitSafely();
            // Resetting the counters lets the next Start capture again; tasks already queued on
            // the quitting thread still run before it exits.
            for (FilterSnapInfo info : filterMap.values()) {
                info.currentIndex = 0;
            }
        } else {
            Logger.w(TAG, "FilterSnapshotManager Snapshot thread is not running");
        }
    }

    @Override
    public int nextAvailableFrameIndex() {
        // Each call hands out the next index, starting at 0; addMonitoredFilter keys its maps by
        // the latest one.
        return inputFrameIndex++;
    }

    @Override
    public void newFrameReady(Frame frameBuffer, int frameIndex) {
        // 截图逻辑
        FilterSnapInfo info = filterMap.get(frameIndex);
        // A frameIndex with no FilterSnapInfo gives null, and snapshotImage then only logs an
        // error. The frame is forwarded downstream in every case.
        snapshotImage(frameBuffer, info);
        super.newFrameReady(frameBuffer, frameIndex);
    }

    private void snapshotImage(Frame frame, FilterSnapshotManager.FilterSnapInfo info) {
        if (frame == null || info == null) {
            Logger.e(TAG, "FilterSnapshotManager snapshotImage: frame or info is null");
            return;
        }
        // When the quota is reached or no handler exists, the method returns before counting, so
        // skipped frames don't use up the quota.
        if (info.currentIndex >= info.snapshotCount || mHandler == null) {
            return;
        }
        // The count is raised before the completeness scan, so this capture is included. For
        // example, with filters A and B each at quota 1, A's frame gives isLast false and B's
        // later frame gives true.
        info.currentIndex++;

        try {
            // 所有被监听的Filter都截图完成时，本帧为最后一帧
            boolean isLast = true;
            Set<Integer> keys = filterMap.keySet();
            for (Integer key : keys) {
                FilterSnapInfo info_ = filterMap.get(key);
                if (info_ == null || info_.currentIndex < info_.snapshotCount) {
                    isLast = false;
                    break;
                }
            }
            InnerImage image = new FilterSnapshotManager.InnerImage();
            // The texture is read back here, before posting, so the snapshot thread only handles a
            // CPU-side buffer.
            image.buffer = TextureReader.readTextureToBuffer(frame.getTexId(), frame.getWidth(), frame.getHeight());
            image.width = frame.getWidth();
            image.height = frame.getHeight();
            image.timestampMs = System.currentTimeMillis();
            // For example, filterName X with currentIndex 1 yields rootDir/X_1_<time>.jpeg; the
            // time has second resolution.
            image.name = config.rootDir + "/" + info.filterName + "_" + info.currentIndex + "_" + TimeUtils.timeFormat(image.timestampMs, "yyyy-MM-dd_HH-mm-ss") + ".jpeg";
            image.currentIndex = info.currentIndex;
            image.isLastFrame = isLast;

            // mHandler is null until Start runs; such frames are skipped above without counting.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    FilterSnapshotManager.this.encodeImage(image);
                }
            });

        } catch (Exception e) {
            Logger.e(TAG, "FilterSnapshotManager snapshotImage error: " + e.getMessage());
            return;
        }
    }

    /**
     * Runs on the snapshot thread. Only a successfully written file joins fileList, and zipping
     * starts only after the frame marked last has been written.
     */
    private void encodeImage(InnerImage image) {
        if (image.buffer == null) {
            Logger.e(TAG, "FilterSnapshotManager Image buffer is null");
            return;
        }
        Bitmap bmp = TextureReader.makeBitmapFromBuffer(image.buffer, image.width, image.height);
        if (FileUtils.writeBitmap(image.name, bmp)) {
            fileList.add(image.name);
            if (image.isLastFrame) {
                zipAndNotify(image.timestampMs);
            }
        }
        Logger.i(TAG, "FilterSnapshotManager encodeImage image: " + image.name + ", size: " + image.width + "x" + image.height);
    }

    /**
     * When a listener is set, zips every path in fileList into snapshot_<time>.zip, deletes the
     * JPEGs and reports the single zip path; on an IOException it reports the JPEG paths instead.
     * fileList is cleared after either outcome, but only when a listener exists.
     */
    private void zipAndNotify(long timestampMs) {
        if (fileList.isEmpty()) {
            Logger.w(TAG, "FilterSnapshotManager zipAndNotify: fileList is empty");
            return;
        }
        if (config.listener != null) {
            try {
                Logger.d(TAG, "FilterSnapshotManager zipAndNotify zipFiles start: " + fileList.size() + " files");
                String zipName = config.rootDir + "/snapshot_" + TimeUtils.timeFormat(timestampMs, "yyyy-MM-dd_HH-mm-ss") + ".zip";
                ZipUtils.zipFiles(fileList, zipName);
                List<String> fileNames = new ArrayList<>();
                fileNames.add(zipName);
                for (String fileName : fileList) {
                    FileUtils.deleteFile(new File(fileName));
                }
                Logger.d(TAG, "FilterSnapshotManager zipAndNotify zipFiles success: " + zipName);
                config.listener.onSnapshotComplete(fileNames);
            } catch (IOException e) {
                Logger.e(TAG, "FilterSnapshotManager zipAndNotify zipFiles error: " + e.getMessage());
                config.listener.onSnapshotComplete(fileList);
            }
            fileList.clear();
        }
    }


    public void addMonitoredFilter(RenderChain filter) {
        if (filter == null) {
            Logger.e(TAG, "FilterSnapshotManager addMonitoredFilter: filter is null");
            return;
        }
        if (upstreamFilterMap.containsKey(filter)) {
            Logger.w(TAG, "FilterSnapshotManager addMonitoredFilter: filter is already monitored");
            return;
        }
        filter.addTarget(this);
        // Both maps use inputFrameIndex - 1, the latest index handed out by
        // nextAvailableFrameIndex; for example, after indices 0 and 1 were handed out, the key is
        // 1. The shared key lets removeMonitoredFilter find the matching FilterSnapInfo.
        upstreamFilterMap.put(filter, inputFrameIndex - 1);
        FilterSnapInfo info = new FilterSnapInfo();
        // getSimpleName normally has no dot, so lastIndexOf gives -1 and substring(0) keeps the
        // whole name. The two identity hash codes are appended to help tell the file names apart.
        int separator = filter.getClass().getSimpleName().lastIndexOf('.');
        info.filterName = filter.getClass().getSimpleName().substring(separator + 1)
                + "_" + System.identityHashCode(this) + "_" + System.identityHashCode(filter);
        info.snapshotCount = 1;
        filterMap.put(inputFrameIndex - 1, info);
    }

    public void removeMonitoredFilter(RenderChain filter) {
        // Filters that were never added are ignored; the frame index stored at add time locates
        // the FilterSnapInfo to drop.
        if (upstreamFilterMap.containsKey(filter) && filter != null) {
            filter.removeTarget(this);
            Integer frameIndex = upstreamFilterMap.get(filter);
            if (frameIndex != null) {
                filterMap.remove(frameIndex);
            }
            upstreamFilterMap.remove(filter);
        }
    }
}
