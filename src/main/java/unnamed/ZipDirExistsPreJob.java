/*
 * Download pre-check for zip requests. It strips the file name at the index found for '.', and
 * looks for a directory with that name inside the request's directory. If the directory exists,
 * its path is recorded with the cache cleaner and a downloading state is returned. Otherwise null
 * is returned.
 */
package unnamed;

import kotlin.text.StringsKt;

import com.zebra.android.downloader.core.DownloadOptions;
import com.zebra.android.downloader.state.DownloadState;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ZipDirExistsPreJob implements DownloadStateResolver {
    @Nullable
    public Object resolveState(@NotNull DownloadRequest downloadRequest, @NotNull DownloadOptions downloadOptions, @NotNull Continuation<? super DownloadState> continuation) {
        DownloadState downloadState = null;
        // The extension match is case-sensitive. Any request whose extension does not end in "zip"
        // yields null.
        if (!StringsKt.endsWith(downloadRequest.extension, "zip", false)) {
            return null;
        }
        String str = downloadRequest.directory;
        String str2 = downloadRequest.fileName;
        int dotIndex = kotlin.text.a.T(str2, '.', 0, false, 6);
        // When the index is not -1, the name is cut there. For example, an index of 4 in
        // "pack.zip" gives "pack".
        if (dotIndex != -1) {
            str2 = str2.substring(0, dotIndex);
            Intrinsics.checkNotNullExpressionValue(str2, "this as java.lang.String…ing(startIndex, endIndex)");
        }
        File file = new File(str, str2);
        boolean exists = file.exists();
        // The path is recorded only for a directory that already exists, and the same check
        // decides whether a state is returned.
        if (exists) {
            ResourceCacheCleaner instance = ResourceCacheCleaner.instance;
            String absolutePath = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "dirFile.absolutePath");
            instance.recordPath(absolutePath);
        }
        if (exists) {
            downloadState = new DownloadState.DownloadingState("zip dir already exists by SkipZipDirExistsPreJob");
        }
        return downloadState;
    }
}
