/*
 * Looks up a cached media duration by key, and caches a file with its duration on worker threads.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.io.File;

public interface MediaCache {

    @Nullable
    Long getDuration(@Nullable String key);

    @WorkerThread
    boolean cacheFile(@Nullable File file, @Nullable Long duration, @Nullable String key);
}
