package unnamed;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Converts between local and URL paths; null input may give null output.
 */
public interface PathResolver {
    @Nullable
    String getUrlPath(@Nullable String localPath);

    @Nullable
    String getLocalPath(@Nullable String urlPath);

    /**
     * Builds a path for the given biz code, size and origin; the result is never null.
     */
    @NotNull
    String formatPath(int biz, @NotNull Number width, @NotNull Number height, @NotNull String origin);

    @Nullable
    File toFile(@Nullable String origin);

    /** The request id of a recorded audio key: its file name less the extension. */
    @Nullable
    String getRequestId(@Nullable String origin);

    /** Drops the local file of a recorded audio key once it is no longer needed. */
    void release(@Nullable String origin);
}
