package unnamed;

import java.io.File;

import org.jetbrains.annotations.Nullable;

/**
 * Callbacks for one download. The url, path and file arguments may each be null.
 */
public interface ProgressListener<T> {
    void onConnected();

    void onDownloadComplete(T downloadResult, @Nullable String url, @Nullable String filePath, @Nullable File file);

    void onDownloadFailed(@Nullable String url, @Nullable File file);

    /**
     * `totalSize` and `current` are ints, so larger amounts cannot be reported.
     */
    void onDownloadProgress(@Nullable String url, @Nullable String filePath, @Nullable File file, int totalSize, int current, @Nullable String speed);
}
