/*
 * Pre-download check that reports a downloading state with its own reason when the target file
 * already exists.
 */
package unnamed;

import com.zebra.android.downloader.core.DownloadOptions;
import kotlin.coroutines.Continuation;
import com.zebra.android.downloader.state.DownloadState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SkipExistingFilePreJob implements DownloadStateResolver {

    public static final class FileExistsState extends DownloadState.DownloadingState.Reason {
        public FileExistsState() {
            super("file already exists by SkipExistingFilePreJob");
        }
    }

    @Override
    @Nullable
    public Object resolveState(@NotNull DownloadRequest downloadRequest, @NotNull DownloadOptions downloadOptions, @NotNull Continuation<? super DownloadState> continuation) {
        // An existing file gives a DownloadingState carrying FileExistsState, otherwise null; the
        // Continuation is never used, so the result comes back without suspending.
        if (downloadRequest.getFile().exists()) {
            return new DownloadState.DownloadingState(new FileExistsState());
        }
        return null;
    }
}
