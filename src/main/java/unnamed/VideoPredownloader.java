package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Downloads videos ahead of play into a size-limited cache directory.
 */
public interface VideoPredownloader {
    void removeAllDownloadAndCache();

    void cancel(List<String> list);

    void setCacheDirectory(Context context, String directory, Long size);
}
