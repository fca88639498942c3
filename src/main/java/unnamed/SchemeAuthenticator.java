/*
 * Picks an authentication scheme by name from a registry and builds it from the params of the
 * current request. The request is read from the attribute store under "http.request".
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;

public class SchemeAuthenticator implements ModelProvider {

    public final SchemeRegistry registry;
    public final String schemeName;

    public SchemeAuthenticator(final SchemeRegistry registry, final String schemeName) {
        this.registry = registry;
        this.schemeName = schemeName;
    }

    @Override
    public AuthenticationScheme provideModel(final AttributeStore attributeStore) {
        // The attribute must hold a RequestNode. Any other type fails the cast, and an absent
        // attribute fails at getParams.
        BaseNode request = (RequestNode) attributeStore.getAttribute("http.request");
        SchemeRegistry registry = this.registry;
        String schemeName = this.schemeName;
        RequestParams params = request.getParams();
        Objects.requireNonNull(registry);
        ArgumentChecks.notNull(schemeName, "Name");
        // The name is lowercased with the English locale before the lookup, so "Digest" and
        // "DIGEST" match only a key stored in lowercase. An unknown name throws
        // IllegalStateException.
        ItemConverter converter = registry.schemes.get(schemeName.toLowerCase(Locale.ENGLISH));
        if (converter == null) {
            throw new IllegalStateException(StringHelper.concat("Unsupported authentication scheme: ", schemeName));
        }
        return converter.convert(params);
    }
}
