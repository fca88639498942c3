/*
 * Coroutine-style lookup that works out a DownloadState from a request and its options and
 * delivers it through the Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import com.zebra.android.downloader.core.DownloadOptions;
import com.zebra.android.downloader.state.DownloadState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DownloadStateResolver {
    @Nullable
    Object resolveState(@NotNull DownloadRequest downloadRequest, @NotNull DownloadOptions downloadOptions, @NotNull Continuation<? super DownloadState> continuation);
}
