package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * formatMessage must return non-null. maxEms may return null.
 */
public interface ToastZConfig {
    @NotNull
    String formatMessage(@NotNull String value);

    @Nullable
    Integer maxEms();

    int messageWidth();
}
