package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * An interface for encoding {@link T} instances to a file.
 *
 */
public interface FileEncoder<T> {
    /**
     * Writes the given data to the given file.
     *
     * @param data The data to write.
     * @param file The File to write the data to.
     * @param options The set of options to apply when encoding.
     */
    boolean encode(@NonNull T data, @NonNull File file, @NonNull DecodeOptions options);
}
