/*
 * Creates a fresh BasicScheme on every call through either factory interface and keeps no state
 * between calls.
 */
package unnamed;

import cz.msebera.android.httpclient.impl.auth.BasicScheme;

import java.nio.charset.Charset;

public class BasicAuthSchemeFactory implements ItemConverter, ModelProvider {
    @Override
    public AuthScheme provideModel(AttributeStore attributeStore) {
        // The null cast picks the Charset constructor overload.
        return new BasicScheme((Charset) null);
    }

    @Override
    public AuthScheme convert(HttpParams httpParams) {
        return new BasicScheme();
    }
}
