package unnamed;

import com.zensazo.android.common.json.IJsonable;

import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JsonStoreEntry<T extends IJsonable> {
    @NotNull
    public final CookieEntity storage;
    @NotNull
    public final String key;
    @NotNull
    public final Class<T> type;

    public JsonStoreEntry(@NotNull CookieEntity cookieEntity, @NotNull String key, @NotNull Class<T> type) {
        this.storage = cookieEntity;
        this.key = key;
        this.type = type;
    }

    /** Reads the stored JSON of key as type; null when nothing is stored. */
    @Nullable
    public T getValue(@Nullable Object thisRef, @NotNull KProperty<?> property) {
        String json = storage.getString(key, null);
        return json == null ? null : GsonUtils.fromJson2(json, type);
    }

    /** Stores value's JSON under key; null removes the key. */
    public void setValue(@Nullable Object thisRef, @NotNull KProperty<?> property, @Nullable T value) {
        if (value == null) {
            storage.remove(key);
        } else {
            storage.putString(key, value.writeJson());
        }
    }
}
