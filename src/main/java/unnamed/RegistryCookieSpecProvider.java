/*
 * Resolves a cookie specification by a fixed name from a registry of factories, using the
 * parameters of the request found in the supplied context.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;

/**
 * Obtains {@link CookieSpec} instances from the {@link CookieSpecRegistry}
 *
 * @see CookieSpecRegistry
 */
public class RegistryCookieSpecProvider implements CookieSpecProvider {

    public final CookieSpecRegistry registry;
    public final String cookieName;

    public RegistryCookieSpecProvider(CookieSpecRegistry registry,
                                      String cookieName) {
        this.registry = registry;
        this.cookieName = cookieName;
    }

    @Override
    public CookieSpec create(AttributeStore context) {
        // Requires the context to be an HttpContextWrapper whose delegate holds an
        // HttpRequestMessage under http.request; otherwise the casts fail.
        HttpMessage request = (HttpRequestMessage) ((HttpContextWrapper) context).delegate.getAttribute("http.request");
        CookieSpecRegistry registry = this.registry;
        String name = cookieName;
        HttpParams params = request.getParams();

        Objects.requireNonNull(registry);
        Preconditions2.checkNotEmpty(name, "Name");
        // Lower-casing with Locale.ENGLISH keeps the lookup independent of the device locale, so
        // registry keys must be lowercase to match.
        ItemFactory factory = registry.factories.get(name.toLowerCase(Locale.ENGLISH));
        if (factory == null) {
            throw new IllegalStateException(ComposeUtils.concat("Unsupported cookie spec: ", name));
        }
        CookieSpec obj = factory.create(params);
        return obj;
    }
}
