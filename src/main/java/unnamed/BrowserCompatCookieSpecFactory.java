/*
 * Produces browser-compatible cookie specifications: create builds a new one per call from date
 * patterns in a parameter source, while getSpec hands back one shared instance.
 */
package unnamed;

import java.util.Collection;

@Deprecated
public class BrowserCompatCookieSpecFactory implements ItemFactory, CookieSpecSource {
    /**
     * Created once per factory with null date patterns; getSpec returns it whatever attribute
     * store it is given.
     */
    public final CookieSpecification defaultSpec = new BrowserCompatCookieSpecification((String[]) null);

    @Override
    public CookieSpecification create(final HttpParamSource context) {
        String []datepatterns = null;
        if (context != null) {
            @SuppressWarnings("unchecked")
            final Collection<String> param = (Collection<String>) context.getParameter(
                    "http.protocol.cookie-datepatterns");
            // A missing parameter leaves datepatterns null, the same outcome as a null context.
            if (param != null) {
                datepatterns = new String[param.size()];
                datepatterns = param.toArray(datepatterns);
            }
            return new BrowserCompatCookieSpecification(datepatterns);
        } else {
            return new BrowserCompatCookieSpecification((String[]) null);
        }
    }

    @Override
    public CookieSpecification getSpec(final AttributeStore attributeStore) {
        return defaultSpec;
    }
}
