/*
 * Two entry points that both build a new digest authentication scheme without reading their
 * arguments. One uses the default constructor; the other passes a null charset.
 */
package unnamed;

import cz.msebera.android.httpclient.impl.auth.DigestScheme;

import java.nio.charset.Charset;

public class DigestSchemeFactory implements ItemConverter, ModelProvider {
    @Override
    public AuthenticationScheme convert(RequestParams requestParams) {
        return new DigestScheme();
    }

    @Override
    public AuthenticationScheme provideModel(AttributeStore attributeStore) {
        return new DigestScheme((Charset) null);
    }
}
