/*
 * Creates a new NTLMScheme on every call through either interface, ignoring the params or context
 * passed in, so no scheme instance is shared between callers.
 */
package unnamed;

import cz.msebera.android.httpclient.impl.auth.NTLMScheme;

public class NtlmAuthSchemeFactory implements ItemConverter, ModelProvider {
    @Override
    public AuthScheme convert(HttpParams params) {
        return new NTLMScheme();
    }

    @Override
    public AuthScheme provideModel(AttributeStore context) {
        return new NTLMScheme();
    }
}
