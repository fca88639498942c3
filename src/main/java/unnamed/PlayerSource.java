package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * Listener of a version check: told when the check starts and of its result (the version found,
 * or the error).
 */
public interface PlayerSource {
    void onStart();

    void onResult(@Nullable String version, @Nullable Throwable th);
}
