/*
 * Typed key-value store contract. It has writers for boolean, long and nullable string values, and
 * readers for boolean, int, long and string that each take a default value; getString may return
 * null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PreferenceStore {
    void putBoolean(@NotNull String key, boolean value);

    void putLong(@NotNull String key, long value);

    void putString(@NotNull String key, @Nullable String value);

    boolean getBoolean(@NotNull String key, boolean defaultValue);

    int getInt(@NotNull String key, int defaultValue);

    long getLong(@NotNull String key, long defaultValue);

    @Nullable
    String getString(@NotNull String key, @Nullable String defaultValue);
}
