package unnamed;

import android.net.Uri;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Checks and places the files that the live predownload fetched.
 */
public interface LivePredownloadWrapper {

    boolean canPredownload(@NotNull String url);

    /**
     * headers holds the first value of each response header.
     */
    boolean checkMd5(@NotNull String srcFilePath, @NotNull Map<String, String> headers);

    boolean moveFile(@NotNull String url, @NotNull String srcFilePath);

    @Nullable
    String resolveLocalPath(@NotNull Uri uri);

    @NotNull
    String getTargetPath(@NotNull String localPath);
}
