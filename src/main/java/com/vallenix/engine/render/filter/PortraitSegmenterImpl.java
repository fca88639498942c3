/*
 * Runs PP-HumanSeg portrait segmentation with PaddleSegModel on background threads. initModel
 * copies the model files from assets into app storage when any is missing or empty, loads the
 * model, and only then starts the segmentation thread; frames submitted earlier are held as
 * pending but not processed. submitBitmap copies each RGBA frame into one of two reusable bitmaps
 * and marks it pending. The segmentation thread takes the latest pending bitmap, rotates it
 * upright if needed, predicts, and turns the labels into a 0/0xFF mask in the input's orientation
 * for the listener. mSegLock guards the pending/processing handoff and the release check.
 */
package com.vallenix.engine.render.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.baidu.paddle.fastdeploy.LitePowerMode;
import com.baidu.paddle.fastdeploy.RuntimeOption;
import com.baidu.paddle.fastdeploy.vision.SegmentationResult;
import com.baidu.paddle.fastdeploy.vision.segmentation.PaddleSegModel;
import com.vallenix.engine.common.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

class PortraitSegmenterImpl extends PortraitSegmenter {

    private static final String TAG = "PortraitSegmenter";

    private final Context mContext;
    private PaddleSegModel mSegModel;
    private volatile boolean mModelReady = false;
    private volatile boolean mModelInitializing = false;
    /**
     * Set by release so an init still loading frees the new model instead of marking it ready.
     */
    private volatile boolean mReleased = false;
    private OnMaskReadyListener mListener;

    // Background segmentation thread & double-bitmap pool
    private Thread mSegThread;
    private volatile boolean mRunning = false;
    private Bitmap mBitmapA, mBitmapB; // double-buffered input
    /**
     * Holds at most one frame; each submit replaces it, so older unprocessed frames are skipped
     * and the thread always segments the newest one.
     */
    private Bitmap mPendingBitmap; // bitmap waiting for segmentation
    /**
     * Read by ensureBitmapPair and submitBitmap so they never recycle or overwrite the bitmap the
     * model is reading.
     */
    private volatile Bitmap mProcessingBitmap; // bitmap currently being processed
    private final Object mSegLock = new Object();
    /**
     * Size of the current bitmap pair; a submit with any other size reallocates both bitmaps.
     */
    private int mSegInputWidth, mSegInputHeight;

    // Diagnostics
    private int mSegmentationCount = 0;
    private long mTotalSegmentationTime = 0;
    private long mMinSegmentationTime = Long.MAX_VALUE;
    private long mMaxSegmentationTime = 0;

    private volatile boolean mIsPortrait = false;

    public PortraitSegmenterImpl(Context context) {
        mContext = context.getApplicationContext();
    }

    // --- PaddleSegModel initialization (background thread) ---

    @Override
    public void initModel() {
        // Repeated calls are ignored while loading or after success; a failed load leaves both
        // flags false, so initModel can be called again.
        if (mModelReady || mModelInitializing) return;
        mModelInitializing = true;
        // Cleared so that initModel after release can load the model again.
        mReleased = false;
        new Thread(() -> {
            long start = System.currentTimeMillis();
            try {
                File modelDir = new File(mContext.getFilesDir(), "pphumanseg_model");
                String[] files = {"model.pdmodel", "model.pdiparams", "deploy.yaml"};
                String prefix = "models/portrait_pp_humansegv2_lite_256x144_inference_model/";

                // Any missing or empty file causes a full re-copy of all three into a freshly
                // emptied directory.
                if (!isModelFilesComplete(modelDir, files)) {
                    // Force re-copy
                    deleteDir(modelDir);
                    modelDir.mkdirs();
                    for (String f : files) {
                        copyAssetFile(prefix + f, new File(modelDir, f));
                    }
                }

                // A second check catches a copy that still left a file absent or empty; the model
                // is then not loaded.
                if (!isModelFilesComplete(modelDir, files)) {
                    Logger.e(TAG, "PP-HumanSeg model files incomplete after copy");
                    return;
                }

                RuntimeOption option = new RuntimeOption();
                // Two CPU threads, high power mode and FP16 inference.
                option.setCpuThreadNum(2);
                option.setLitePowerMode(LitePowerMode.LITE_POWER_HIGH);
                option.enableLiteFp16();

                mSegModel = new PaddleSegModel();
                boolean success = mSegModel.init(
                        new File(modelDir, "model.pdmodel").getAbsolutePath(),
                        new File(modelDir, "model.pdiparams").getAbsolutePath(),
                        new File(modelDir, "deploy.yaml").getAbsolutePath(),
                        option);
                if (success && mSegModel.initialized()) {
                    // Checked under the same lock that release takes to set mReleased, so a
                    // release racing this load either frees the model here or finds mModelReady
                    // set afterwards.
                    synchronized (mSegLock) {
                        if (mReleased) {
                            if (mSegModel != null) { mSegModel.release(); mSegModel = null; }
                            return;
                        }
                        mModelReady = true;
                        long elapsed = System.currentTimeMillis() - start;
                        Logger.i(TAG, "PP-HumanSeg model initialized in " + elapsed + "ms");

                        // Start persistent segmentation thread
                        startSegmentationThread();
                    }
                } else {
                    Logger.e(TAG, "PP-HumanSeg model init failed");
                }
            } catch (Exception e) {
                Logger.e(TAG, "Model init error: " + e);
            } finally {
                // Runs on every outcome, including the early returns, so a later initModel is not
                // blocked.
                mModelInitializing = false;
            }
        }, "SegModelInit").start();
    }

    /**
     * Complete means the directory exists and each listed file exists with a nonzero length.
     */
    private boolean isModelFilesComplete(File modelDir, String[] files) {
        if (!modelDir.isDirectory()) return false;
        for (String f : files) {
            File file = new File(modelDir, f);
            if (!file.exists() || file.length() == 0) return false;
        }
        return true;
    }

    private void deleteDir(File dir) {
        if (!dir.exists()) return;
        File[] files = dir.listFiles();
        // Deletes only direct children, then the directory itself.
        if (files != null) for (File f : files) f.delete();
        dir.delete();
    }

    @Override
    public boolean isModelReady() {
        return mModelReady;
    }

    private void copyAssetFile(String assetPath, File dest) throws Exception {
        try (InputStream is = mContext.getAssets().open(assetPath);
             FileOutputStream fos = new FileOutputStream(dest)) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
        }
    }

    // --- Background segmentation thread ---

    private void startSegmentationThread() {
        mRunning = true;
        mSegThread = new Thread(() -> {
            while (mRunning) {
                Bitmap processing = null;
                synchronized (mSegLock) {
                    if (mPendingBitmap != null) {
                        processing = mPendingBitmap;
                        mPendingBitmap = null;
                        mProcessingBitmap = processing;
                    }
                }

                // With nothing pending, or no model, the thread sleeps up to 50 ms or until
                // submitBitmap or release notifies, then checks again.
                if (processing == null || !mModelReady) {
                    try {
                        synchronized (mSegLock) {
                            mSegLock.wait(50);
                        }
                    } catch (InterruptedException e) {
                        // An interrupt ends the thread; clearing mRunning ends it at the next loop
                        // check.
                        break;
                    }
                    continue;
                }

                mProcessingBitmap = processing;

                // Rotate here on seg thread
                final boolean isPortrait = mIsPortrait;
                Bitmap input = processing;
                boolean rotated = false;
                // Landscape frames are rotated 90° first, for example 320×180 into 180×320.
                if (!isPortrait) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(90);
                    input = Bitmap.createBitmap(processing, 0, 0,
                            processing.getWidth(), processing.getHeight(), matrix, false);
                    rotated = true;
                }

                long t0 = System.currentTimeMillis();
                SegmentationResult result = mSegModel.predict(input);
                long elapsed = System.currentTimeMillis() - t0;
                // Only the rotated copy is recycled; the pool bitmap is kept for reuse.
                if (rotated && input != processing) {
                    input.recycle();
                }
                mProcessingBitmap = null;

                if (result != null && result.mLabelMap != null && result.mShape != null) {
                    // mShape holds height first, then width.
                    int modelH = (int) result.mShape[0];
                    int modelW = (int) result.mShape[1];
                    int outW, outH;
                    byte[] resized;

                    // Example: a 180×320 portrait mask comes back as 320 wide and 180 tall.
                    if (rotated) {
                        // Mask is in portrait (modelH×modelW), rotate 270° CW back to landscape
                        resized = rotateMask270(result.mLabelMap, modelW, modelH);
                        outW = modelH;
                        outH = modelW;
                    } else {
                        outW = modelW;
                        outH = modelH;
                        resized = new byte[outW * outH];
                        int total = outW * outH;
                        // If the label map is shorter than width×height, the remaining mask bytes
                        // stay 0.
                        int copyLen = Math.min(result.mLabelMap.length, total);
                        for (int i = 0; i < copyLen; i++) {
                            // Label 1 becomes 0xFF and every other label 0.
                            resized[i] = (result.mLabelMap[i] == 1) ? (byte) 0xFF : 0;
                        }
                    }

                    if (mSegmentationCount == 0) {
                        Logger.i(TAG, String.format("First seg: modelOut=[%d,%d], output=[%d,%d], inputW=%d, inputH=%d, rotated=%b",
                                modelH, modelW, outH, outW, mSegInputWidth, mSegInputHeight, rotated));
                    }

                    // Read once so a concurrent setOnMaskReadyListener cannot change it between
                    // the null check and the call.
                    PortraitSegmenter.OnMaskReadyListener listener = mListener;
                    if (listener != null) {
                        listener.onMaskReady(resized, outW, outH);
                    }

                    mTotalSegmentationTime += elapsed;
                    mMinSegmentationTime = Math.min(mMinSegmentationTime, elapsed);
                    mMaxSegmentationTime = Math.max(mMaxSegmentationTime, elapsed);
                    mSegmentationCount++;
                    // Timing summary every 450 masks; only frames that produced a mask are
                    // counted.
                    if (mSegmentationCount % 450 == 0) {
                        float avg = (float) mTotalSegmentationTime / mSegmentationCount;
                        Logger.i(TAG, String.format("Seg #%d: %dms (avg=%.1f, min=%d, max=%d)",
                                mSegmentationCount, elapsed, avg, mMinSegmentationTime, mMaxSegmentationTime));
                    }
                }
            }
        }, "SegThread");
        mSegThread.start();
    }

    /**
     * Turns a w×h label map into an h-wide, w-tall 0/0xFF mask: with w=3 and h=2, source pixel
     * x=0, y=0 goes to index (3-1-0)*2+0=4, so source row y becomes output column y.
     */
    private byte[] rotateMask270(byte[] label, int w, int h) {
        byte[] out = new byte[w * h];
        for (int y = 0; y < h; y++) {
            int srcRow = y * w;
            for (int x = 0; x < w; x++) {
                byte raw = label[srcRow + x];
                byte seg = (raw == 1) ? (byte) 0xFF : 0;
                int dstIdx = (w - 1 - x) * h + y;
                out[dstIdx] = seg;
            }
        }
        return out;
    }

    // --- Bitmap pool ---

    private void ensureBitmapPair(int width, int height) {
        // Reallocates on first use or a size change; any pending frame is dropped since its size
        // no longer matches.
        if (mBitmapA == null || mSegInputWidth != width || mSegInputHeight != height) {
            synchronized (mSegLock) {
                mPendingBitmap = null;
                Bitmap busy = mProcessingBitmap;
                if (mBitmapA != null && mBitmapA != busy) mBitmapA.recycle();
                // The bitmap under inference is not recycled here, because the segmentation thread
                // is still reading it.
                if (mBitmapB != null && mBitmapB != busy) mBitmapB.recycle();
                mBitmapA = null;
                mBitmapB = null;
            }
            // Allocated outside the lock; submitBitmap, which calls this, is the only writer of
            // the pair fields.
            mBitmapA = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            mBitmapB = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            mSegInputWidth = width;
            mSegInputHeight = height;
        }
    }

    /**
     * Called by release only after the segmentation thread has been asked to stop and joined.
     */
    private void recycleBitmapPair() {
        if (mBitmapA != null) { mBitmapA.recycle(); mBitmapA = null; }
        if (mBitmapB != null) { mBitmapB.recycle(); mBitmapB = null; }
    }

    // --- Public API ---

    @Override
    public void setOnMaskReadyListener(OnMaskReadyListener listener) {
        mListener = listener;
    }

    @Override
    public void setPortrait(boolean isPortrait) {
        mIsPortrait = isPortrait;
    }

    @Override
    public void submitBitmap(ByteBuffer buffer, int width, int height) {
        ensureBitmapPair(width, height);

        // Pick free bitmap from pool
        Bitmap target;
        synchronized (mSegLock) {
            Bitmap inUse = mPendingBitmap;
            // Picks the bitmap that is not under inference, preferring one that is not pending; a
            // pending target is taken back, so one writer and one reader never share a buffer.
            if (mProcessingBitmap == mBitmapA || (mProcessingBitmap == null && inUse == mBitmapA)) {
                target = mBitmapB;
            } else {
                target = mBitmapA;
            }
            if (target == inUse) mPendingBitmap = null;
        }

        // Copied outside the lock: the target is neither pending nor processing, so the
        // segmentation thread does not touch it.
        target.copyPixelsFromBuffer(buffer);

        synchronized (mSegLock) {
            mPendingBitmap = target;
            // Wakes the segmentation thread early instead of waiting out its 50 ms poll.
            mSegLock.notify();
        }
    }

    @Override
    public void release() {
        // Taken under mSegLock so a model finishing loading sees the flag before it marks itself
        // ready.
        synchronized (mSegLock) { mReleased = true; }
        mRunning = false;
        if (mSegThread != null) {
            synchronized (mSegLock) { mSegLock.notify(); }
            // Waits at most one second for the thread to exit; the bitmaps and model are freed
            // afterwards either way.
            try { mSegThread.join(1000); } catch (InterruptedException ignored) {}
            mSegThread = null;
        }
        recycleBitmapPair();
        if (mSegModel != null) {
            mSegModel.release();
            mSegModel = null;
            mModelReady = false;
        }
        Logger.i(TAG, "PortraitSegmenter released");
    }
}
