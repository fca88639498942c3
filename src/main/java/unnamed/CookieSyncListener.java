package unnamed;

import java.net.HttpCookie;
import java.net.URI;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Receives cookie store changes. onCookiesLoaded and onCookiesCleared take a two-level map of cookies
 * keyed by strings at both levels.
 */
public interface CookieSyncListener {
    void onCookieExpired(@NotNull HttpCookie httpCookie);

    void onCookieAdded(@NotNull URI uri, @NotNull HttpCookie httpCookie);

    @Nullable
    HttpCookie deriveCookie(@NotNull HttpCookie httpCookie);

    void onCookieRemoved(@NotNull HttpCookie httpCookie);
    void onCookiesLoaded(@NotNull Map<String, ? extends ConcurrentHashMap<String, HttpCookie>> m);

    void onCookiesCleared(@NotNull Map<String, ? extends ConcurrentHashMap<String, HttpCookie>> m);
}
