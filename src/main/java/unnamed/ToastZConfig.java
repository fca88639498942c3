package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * resolve must return non-null. getOptionalCode may return null.
 */
public interface ToastZConfig {
    @NotNull
    String resolve(@NotNull String value);

    @Nullable
    Integer getOptionalCode();

    int getRetryCount();
}
