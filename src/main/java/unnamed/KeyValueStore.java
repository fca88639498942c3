/*
 * Contract for a typed store of values under string keys: each put has a matching getter, and
 * remove and clear drop one key or all. The boolean, float and int getters take a fallback.
 * getString, getStringSet and getParcelable may return null, and getParcelable takes the Class of
 * the wanted type.
 */
package unnamed;

import android.os.Parcelable;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface KeyValueStore {
    void clear();

    boolean getBoolean(@NotNull String key, boolean defValue);

    float getFloat(@NotNull String key, float defValue);

    int getInt(@NotNull String key, int defValue);

    long getLong(@NotNull String key);

    @Nullable
    <T extends Parcelable> T getParcelable(@Nullable String key, @Nullable Class<T> cls);

    @Nullable
    String getString(@NotNull String key);

    @Nullable
    Set<String> getStringSet(@NotNull String key);

    void putBoolean(@NotNull String key, boolean value);

    void putFloat(@NotNull String key, float value);

    void putInt(@NotNull String key, int value);

    void putLong(@NotNull String key, long value);

    void putParcelable(@NotNull String key, @Nullable Parcelable parcelable);

    void putString(@NotNull String key, @Nullable String value);

    void putStringSet(@NotNull String key, @Nullable Set<String> set);

    void remove(@NotNull String key);

    /**
     * The two get overloads take a fallback for String and long values; the String form is
     * declared never to return null.
     */
    @NotNull
    String get(@NotNull String key, @NotNull String defValue);

    long get(@NotNull String key, long defValue);

    int getIntValue(@NotNull String key);
}
