package unnamed;

import java.io.File;

import org.jetbrains.annotations.Nullable;

/**
 * Keys and urls may be null, and both getters may return null.
 */
public interface WebAppFileResolver {
    @Nullable
    File getFile(@Nullable String key);

    @Nullable
    File getPartialFile(@Nullable String key);

    boolean hasFile(@Nullable String url);
}
