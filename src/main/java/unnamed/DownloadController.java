/*
 * Coroutine-style contract for starting and cancelling a DownloadTask; each method hands its Unit
 * result to the Continuation and may return a suspension marker instead of finishing at once.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.zebra.android.downloader.core.DownloadTask;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DownloadController {
    @Nullable
    Object startTask(@NotNull DownloadTask downloadTask, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object cancelTask(@NotNull DownloadTask downloadTask, @NotNull Continuation<? super Unit> continuation);
}
