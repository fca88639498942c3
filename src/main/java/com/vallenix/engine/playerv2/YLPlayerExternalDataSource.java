/*
 * Wraps a native data source that callers feed byte arrays into. The constructor creates the
 * native object, and its handle field serves as both owner and released flag. Every method is
 * synchronized and first checks for a zero handle. pushData therefore cannot overlap release, and
 * calls made after release fall back to fixed results.
 */
package com.vallenix.engine.playerv2;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class YLPlayerExternalDataSource {

    public static final int RESULT_TYPE_SUCCESS = 0;
    public static final int RESULT_TYPE_NEED_SEEK = 1;
    public static final int RESULT_TYPE_END_OF_FILE = 2;
    public static final int RESULT_TYPE_AGAIN = 3;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ResultType {
    }

    public static class Result {
        public @ResultType
        int type = RESULT_TYPE_SUCCESS;
        /**
         * Read only when type is RESULT_TYPE_NEED_SEEK; otherwise it stays 0.
         */
        public long seekPosition = 0; // if type == need seek

        public Result() {
        }

        public Result(int type, long seekPosition) {
            this.type = type;
            this.seekPosition = seekPosition;
        }
    }

    /**
     * native 层数据源的句柄，0 表示已释放
     */
    private long nativeExternalDataSource = 0;

    public YLPlayerExternalDataSource() {
        nativeExternalDataSource = nativeCreateExternalDataSource();
    }

    public synchronized long getNativeExternalDataSource() {
        // After release this returns 0, so callers can tell the source is gone.
        if (nativeExternalDataSource == 0) {
            return 0;
        }
        return nativeGetNativeExternalDataSource(nativeExternalDataSource);
    }

    @NonNull
    public synchronized Result pushData(@NonNull byte[] bytes) {
        if (nativeExternalDataSource == 0) {
            // After release, pushing reports end of file, so a writer loop ends instead of
            // failing.
            return new Result(RESULT_TYPE_END_OF_FILE, 0);
        }
        return nativePushData(nativeExternalDataSource, bytes);
    }

    public synchronized void release() {
        // A second release is a no-op, so the native object is destroyed only once.
        if (nativeExternalDataSource == 0) {
            return;
        }
        nativeDestroyExternalDataSource(nativeExternalDataSource);
        nativeExternalDataSource = 0;
    }

    private native long nativeCreateExternalDataSource();

    private native long nativeGetNativeExternalDataSource(long handle);

    private native void nativeDestroyExternalDataSource(long handle);

    private native Result nativePushData(long handle, byte[] data);

}
