package unnamed;

import java.io.File;

import org.jetbrains.annotations.Nullable;

/**
 * Callbacks of one recognition: the connection, the result, the end of the recording and a
 * failure. The key, id and file arguments may each be null.
 */
public interface ProgressListener<T> {
    void onConnected();

    void onResult(T result, @Nullable String serverFileKey, @Nullable String requestId, @Nullable File audioFile);

    void onRecordEnd(@Nullable String audioKey, @Nullable File file);

    /** errorType 1 is a recording failure, 2 a recognizer failure. */
    void onError(@Nullable String serverKey, @Nullable String requestId, @Nullable File recordFile, int errorType, int errorCode, @Nullable String errorMsg);
}
