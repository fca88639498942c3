package unnamed;

import cz.msebera.android.httpclient.cookie.MalformedCookieException;
import cz.msebera.android.httpclient.impl.cookie.BasicClientCookie;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Abstract cookie specification which can be used as a base class for implementing custom
 * {@link CookieSpec}s.
 */
public abstract class BaseCookieSpec implements CookieSpec {
    /**
     * A repository or a Map of {@link CookieSpecHandler} instances keyed by the cookie
     * attribute name.
     */
    public final Map handlers;

    /**
     * Cuts origin.c before its last slash: "/a/b/c" gives "/a/b", and "/a" gives "/" because a
     * lone leading slash is kept. A path with no slash is returned unchanged.
     */
    public static String getDefaultPath(final CookieOrigin origin) {
        String defaultPath = origin.c;
        int lastSlashIndex = defaultPath.lastIndexOf('/');
        if (lastSlashIndex >= 0) {
            if (lastSlashIndex == 0) {
                //Do not remove the very first slash
                lastSlashIndex = 1;
            }
            defaultPath = defaultPath.substring(0, lastSlashIndex);
        }
        return defaultPath;
    }

    public BaseCookieSpec() {
        super();
        // ConcurrentHashMap rejects null keys and values, so every handler must have a non-null
        // key.
        this.handlers = new ConcurrentHashMap(10);
    }

    @Override
    public void validate(
            final Cookie2 cookie, final CookieOrigin origin) throws MalformedCookieException {
        Preconditions2.notNull(cookie, "Cookie");
        Preconditions2.notNull(origin, "Cookie origin");
        // Every handler validates the cookie, and the first one that throws stops validation.
        for (final Iterator it = this.handlers.values().iterator(); it.hasNext(); ) {
            final CookieSpecHandler handler = (CookieSpecHandler) it.next();
            handler.validate(cookie, origin);
        }
    }

    @Override
    public boolean match(final Cookie2 cookie, final CookieOrigin origin) {
        // A cookie matches only if every handler accepts it. With no handlers it always matches.
        for (final Iterator it = this.handlers.values().iterator(); it.hasNext(); ) {
            final CookieSpecHandler handler = (CookieSpecHandler) it.next();
            if (!handler.match(cookie, origin)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Parses the given header elements into cookies.
     *
     * @param headerElements the header elements to parse.
     * @param origin      origin of the cookie.
     * @return the cookies parsed from the header elements
     * @throws MalformedCookieException if a cookie name is empty
     */
    public List<Cookie2> parse(
            final HeaderElement[] headerElements, final CookieOrigin origin) throws MalformedCookieException {
        final List cookies = new ArrayList(headerElements.length);
        for (final HeaderElement headerelement : headerElements) {
            final String name = headerelement.getName();
            final String value = headerelement.getValue();
            // A missing or empty name rejects the whole header, so no cookies are returned for it.
            if (name == null || name.isEmpty()) {
                throw new MalformedCookieException("Cookie name may not be empty");
            }

            final BasicClientCookie cookie = new BasicClientCookie(name, value);
            // Default path and domain are set first, so attribute handlers can override them.
            cookie.setPath(getDefaultPath(origin));
            cookie.setDomain(origin.a);

            // cycle through the parameters
            final NameValuePair[] attribs = headerelement.getParameters();
            // Parameters are walked from last to first, so when an attribute repeats, the first
            // occurrence is applied last and wins.
            for (int j = attribs.length - 1; j >= 0; j--) {
                final NameValuePair attrib = attribs[j];
                // Locale.ROOT keeps the lookup case-insensitive whatever the default locale is,
                // for example a Turkish locale that would lower-case "I" differently.
                final String s = attrib.getName().toLowerCase(Locale.ROOT);

                cookie.setAttribute(s, attrib.getValue());

                // An attribute without a handler is kept only as a raw attribute.
                final CookieSpecHandler handler = findHandler(s);
                if (handler != null) {
                    handler.parse(cookie, attrib.getValue());
                }
            }
            cookies.add(cookie);
        }
        return cookies;
    }

    public CookieSpecHandler findHandler(final String name) {
        return (CookieSpecHandler) this.handlers.get(name);
    }

    /**
     * Handlers are keyed by c(), so a later handler with the same key replaces an earlier one.
     */
    public BaseCookieSpec(final kx... cookieAttributeHandlers) {
        this.handlers = new ConcurrentHashMap(cookieAttributeHandlers.length);
        for (final kx handler : cookieAttributeHandlers) {
            this.handlers.put(handler.c(), handler);
        }
    }

}
