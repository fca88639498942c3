/*
 * Two-level logging contract in which each message is required and the accompanying throwable may
 * be null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings({"KotlinInternalInJava", "unused"})
public interface Logger6 {
    void error(@NotNull String message, @Nullable Throwable throwable);

    void warning(@NotNull String message, @Nullable Throwable throwable);
}
