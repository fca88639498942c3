/*
 * Wrapper over a native media track editor: the constructor creates a native editor handle and a
 * native export-callback handle, edits and duration queries pass the editor handle to native
 * methods, and release destroys both handles. The instance binds to the constructing thread's
 * Looper, or the main Looper if that thread has none, and logs calls made from any other thread.
 * Only one export may run at a time; the stored Java callback marks it as pending until the finish
 * callback clears it. onExportProgress and onExportFinish repost events to the handler thread,
 * while onExportSegInfo appends segment data directly on whatever thread calls it.
 */
package com.vallenix.engine.sdk.api;

import android.os.Handler;
import android.os.Looper;

import com.vallenix.engine.common.Logger;

import java.util.ArrayList;

public class YLMediaTrackEditor {
    private static final String TAG = "YLMediaTrackEditor";
    /**
     * Native editor pointer; zeroed by release.
     */
    private long mEditorNative;
    private long mCallbackNative;

    public interface ExportStatusCallback {
        void onExportProgress(int progress);

        void onExportFinish(ExportStatus status);
    }

    public interface ExportStatusCallbackWithSegInfo {
        void onExportProgress(int progress);

        void onExportFinish(ExportStatus status, ExportResultInfo exportResultInfo);
    }

    /**
     * At most one of these two is non-null; while either is set, new exports and release are
     * refused.
     */
    private ExportStatusCallback mExportCallback;
    private ExportStatusCallbackWithSegInfo mExportCallbackWithSegInfo;

    private Handler mHandler;

    public YLMediaTrackEditor() {
        mEditorNative = nativeCreateMediaTrackEditor();
        mCallbackNative = nativeCreateExportCallback();
        // Looper.myLooper() is null on a thread without a looper; the handler then uses the main
        // looper, and calls from the constructing thread itself will log the wrong-thread error.
        mHandler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        exportResultInfo = new ExportResultInfo();
    }

    private void checkCallThread() {
        // Only logs; the call still goes ahead on the wrong thread.
        if (mHandler.getLooper() != Looper.myLooper()) {
            Logger.e(TAG, "call on a different thread which is not supported");
        }
    }

    public int getMediaTrackDurationMs() {
        checkCallThread();
        return nativeGetMediaTrackDurationMs(mEditorNative);
    }

    public int mediaTrackAppend(String mediaPath) {
        checkCallThread();
        Logger.i(TAG, "YLMediaTrackEditor mediaTrackAppend mediaPath:" + mediaPath);
        return nativeMediaTrackAppend(mEditorNative, mediaPath);
    }

    public int mediaTrackDelete(int statPosMs, int endPosMs) {
        checkCallThread();
        Logger.i(TAG, "YLMediaTrackEditor mediaTrackDelete statPosMs:" + statPosMs + " endPosMs:" + endPosMs);
        return nativeMediaTrackDelete(mEditorNative, statPosMs, endPosMs);
    }

    public static String getErrorMessage(int error) {
        return nativeMediaTrackGetErrorMessage(error);
    }

    /**
     * A non-static inner class, so each instance is tied to this editor; onExportFinish builds one
     * per finish.
     */
    public class ExportStatus {
        public int errorCode;
        public String message;
        public ExportStatus(int errorCode, String message) {
            this.errorCode = errorCode;
            this.message = message;
        }
    }

    public int mediaTrackExport(String mp4Path, ExportStatusCallback callback) {
        checkCallThread();
        Logger.i(TAG, "YLMediaTrackEditor mediaTrackExport");
        // Both callback kinds are checked, so a plain export also blocks a seg-info export and the
        // reverse.
        if (mExportCallback != null || mExportCallbackWithSegInfo != null) {
            Logger.e(TAG, "an export call is already started and not finished yet!!!");
            return -1;
        }
        mExportCallback = callback;
        // Segment info accumulates per export; cleared here, along with durationMs.
        exportResultInfo.segmentInfos.clear();
        exportResultInfo.durationMs = 0;
        // The native side receives the native callback handle, not the Java callback object.
        return nativeMediaTrackExport(mEditorNative, mp4Path, mCallbackNative);
    }

    public int mediaTrackExportWithSegInfo(String mp4Path, ExportStatusCallbackWithSegInfo callback) {
        checkCallThread();
        Logger.i(TAG, "YLMediaTrackEditor mediaTrackExportWithSegInfo");
        if (mExportCallbackWithSegInfo != null || mExportCallback != null) {
            Logger.e(TAG, "an export call is already started and not finished yet!!!");
            return -1;
        }
        mExportCallbackWithSegInfo = callback;
        exportResultInfo.segmentInfos.clear();
        exportResultInfo.durationMs = 0;
        return nativeMediaTrackExport(mEditorNative, mp4Path, mCallbackNative);
    }

    public int mediaTrackInsert(String mediaPath, int insertPosMs) {
        checkCallThread();

        Logger.i(TAG, "YLMediaTrackEditor mediaTrackInsert mediaPath:" + mediaPath + " insertPosMs:" + insertPosMs);
        return nativeMediaTrackInsert(mEditorNative, mediaPath, insertPosMs);
    }

    public int mediaTrackReplace(String mediaPath, int srcStartMs, int srcEndMs) {
         checkCallThread();

        Logger.i(TAG, "YLMediaTrackEditor mediaTrackReplace mediaPath:" + mediaPath + " startPosMs:" + srcStartMs + " endPosMs:" + srcEndMs);
        return nativeMediaTrackReplace(mEditorNative, mediaPath, srcStartMs, srcEndMs);
    }

    /**
     * durationMs is the sum of end minus start over all segments received for the current export.
     */
    public static class ExportResultInfo {
        public int durationMs;
        public ArrayList<ExportSegmentInfo> segmentInfos = new ArrayList<>();
    }

    public static class ExportSegmentInfo {
        public int startPosMs;
        public int durationMs;
        public int endPosMs;
    }

    private ExportResultInfo exportResultInfo ;

    /**
     * No thread check or posting here, so exportResultInfo is changed on the caller's thread.
     */
    public void onExportSegInfo(int index, int segStartPosMs, int segDurationMs, int segEndPosMs) {
        Logger.i(TAG, "YLMediaTrackEditor onExportSegInfo index:" + index
                + " segStartPosMs:" + segStartPosMs
                + " segDurationMs:" + segDurationMs
                + " segEndPosMs:" + segEndPosMs);

        ExportSegmentInfo exportSegmentInfo = new ExportSegmentInfo();
        exportSegmentInfo.startPosMs = segStartPosMs;
        exportSegmentInfo.durationMs = segDurationMs;
        exportSegmentInfo.endPosMs = segEndPosMs;
        // Uses end minus start, not segDurationMs: segments 0–1500 and 2000–3000 give 1500 + 1000
        // = 2500.
        exportResultInfo.durationMs += (segEndPosMs - segStartPosMs);
        exportResultInfo.segmentInfos.add(exportSegmentInfo);
    }

    public void onExportProgress(int progress) {
        // Callbacks are read when the Runnable runs, so progress that is still queued after a
        // finish has cleared them is dropped; the handler queue keeps earlier progress ahead of a
        // later finish.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mExportCallback != null) {
                    mExportCallback.onExportProgress(progress);
                }
                if (mExportCallbackWithSegInfo != null) {
                    mExportCallbackWithSegInfo.onExportProgress(progress);
                }
            }
        });
    }

    public void onExportFinish(final int code, final String message) {
        Logger.i(TAG, "onExportFinish code: " + code + " message: " + message);

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mExportCallback != null) {
                    Logger.i(TAG, "onExportFinish mExportCallback code: " + code + " message: " + message);
                    // The field is cleared before the call so the callback can start a new export
                    // or call release.
                    final ExportStatusCallback cb = mExportCallback;
                    mExportCallback = null;
                    cb.onExportFinish(new ExportStatus(code, message));
                }
                if (mExportCallbackWithSegInfo != null) {
                    Logger.i(TAG, "onExportFinish mExportCallbackWithSegInfo code: " + code + " message: " + message);
                    // Cleared before invoking, so release or a new export may run from inside
                    // onExportFinish.
                    final ExportStatusCallbackWithSegInfo cb = mExportCallbackWithSegInfo;
                    mExportCallbackWithSegInfo = null;
                    // The same ExportResultInfo object is passed each time and is emptied by the
                    // next export, so a caller that keeps it sees its contents reset.
                    cb.onExportFinish(new ExportStatus(code, message), exportResultInfo);
                }
            }
        });
    }

    /**
     * Refuses while any export is pending. Handles are zeroed after destroy.
     */
    public int release() {
        checkCallThread();
        Logger.i(TAG, "YLMediaTrackEditor release");
        if (mExportCallback != null || mExportCallbackWithSegInfo != null) {
            Logger.e(TAG, "an export call is already started and not finished yet!!!");
            return -1;
        }
        nativeDestroyMediaTrackEditor(mEditorNative);
        mEditorNative = 0;
        nativeDestroyExportCallback(mCallbackNative);
        mCallbackNative = 0;
        return 0;
    }
    private static native String nativeMediaTrackGetErrorMessage(int error);
    private native long nativeCreateMediaTrackEditor();
    private native long nativeCreateExportCallback();
    private native void nativeDestroyMediaTrackEditor(long editor);
    private native void nativeDestroyExportCallback(long callback);
    private native int nativeMediaTrackAppend(long editor, String mediaPath);
    private native int nativeGetMediaTrackDurationMs(long editor);
    private native int nativeMediaTrackDelete(long editor ,int statPosMs, int endPosMs);
    private native int nativeMediaTrackReplace(long editor, String mediaPath, int srcStartMs, int srcEndMs);
    private native int nativeMediaTrackInsert(long editor ,String mediaPath, int insertPosMs);
    private native int nativeMediaTrackExport(long editor, String mp4Path, long callback);
}
