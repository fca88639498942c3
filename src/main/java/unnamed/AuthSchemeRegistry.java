/*
 * Keeps authentication scheme factories in a concurrent map keyed by lower-cased name. Each lookup
 * returns a new SchemeAuthenticator bound to this registry and the requested name.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

@Deprecated
public final class AuthSchemeRegistry implements LookupRegistry {
    public final ConcurrentHashMap<String, ItemConverter> schemes;

    public AuthSchemeRegistry() {
        super();
        this.schemes = new ConcurrentHashMap<>();
    }

    public void register(final String name, final ItemConverter factory) {
        // Names are lower-cased with the English locale, so "Basic" and "BASIC" share one entry,
        // and a later registration replaces an earlier one.
        this.schemes.put(name.toLowerCase(Locale.ENGLISH), factory);
    }

    @Override
    public Object lookup(final String name) {
        return new SchemeAuthenticator(this, name);
    }
}
