/*
 * Works as a Kotlin property delegate whose getter never yields null. It reads through the inner
 * JsonStoreEntry and substitutes the default when that read gives null.
 */
package unnamed;

import com.zensazo.android.common.json.IJsonable;

import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A JsonStoreEntry that hands out defaultValue while nothing is stored under key.
 */
public final class DefaultJsonStoreEntry<T extends IJsonable> {
    @NotNull
    private final JsonStoreEntry<T> entry;
    @NotNull
    private final T defaultValue;

    public DefaultJsonStoreEntry(@NotNull CookieEntity storage, @NotNull String key, @NotNull Class<T> type, @NotNull T defaultValue) {
        this.entry = new JsonStoreEntry<>(storage, key, type);
        this.defaultValue = defaultValue;
    }

    @NotNull
    public T getValue(@Nullable Object thisRef, @NotNull KProperty<?> property) {
        // The default is not written back, so it is returned on every read until a value is stored
        // under the key.
        T value = entry.getValue(thisRef, property);
        return value == null ? defaultValue : value;
    }
}
