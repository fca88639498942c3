package unnamed;

import java.net.HttpCookie;
import java.net.URI;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Receives cookie store changes. loadCookies and restoreCookies take a two-level map of cookies
 * keyed by strings at both levels.
 */
public interface CookieSyncListener {
    void storeCookie(@NotNull HttpCookie httpCookie);

    void storeCookieForUri(@NotNull URI uri, @NotNull HttpCookie httpCookie);

    @Nullable
    HttpCookie findCookie(@NotNull HttpCookie httpCookie);

    void removeCookie(@NotNull HttpCookie httpCookie);
    void loadCookies(@NotNull Map<String, ? extends ConcurrentHashMap<String, HttpCookie>> m);

    void restoreCookies(@NotNull Map<String, ? extends ConcurrentHashMap<String, HttpCookie>> m);
}
