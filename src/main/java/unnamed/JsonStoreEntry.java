package unnamed;

import com.zensazo.android.common.json.IJsonable;

import org.jetbrains.annotations.NotNull;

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
}
