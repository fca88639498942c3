/*
 * Maps a resource version, which may be null, to its file, or returns null.
 */
package unnamed;

import java.io.File;

import org.jetbrains.annotations.Nullable;

/**
 * 用于资源提供商的文件抽象
 */
public interface ResourceFileProvider {
    @Nullable
    File getResourceFile(@Nullable String resVersion);
}
