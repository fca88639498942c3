/*
 * Request interceptor that sets up Basic authentication before the server asks for it, using the
 * auth state, credentials provider and target host stored in the HTTP context.
 */
package unnamed;

import cz.msebera.android.httpclient.HttpException;
import cz.msebera.android.httpclient.HttpHost;
import cz.msebera.android.httpclient.impl.auth.BasicScheme;

import java.io.IOException;

public class PreemptiveAuthInterceptor implements RequestInterceptor {

    /**
     * The config argument is not stored or read.
     */
    public PreemptiveAuthInterceptor(AuthConfig config) {
    }

    @Override
    public void process(BaseNode httpRequest, AttributeStore httpContext) throws HttpException, IOException {
        AuthStateHolder authState = (AuthStateHolder) httpContext.getAttribute("http.auth.target-scope");
        CredentialsSource credsProvider = (CredentialsSource) httpContext.getAttribute("http.auth.credentials-provider");
        HttpHost targetHost = (HttpHost) httpContext.getAttribute("http.target_host");
        // An auth state that already has a scheme is left as is; otherwise credentials are looked
        // up for the target host and port, and Basic is set only if some are found.
        if (authState.authScheme == null) {
            UserCredentials credentials = credsProvider.getCredentials(new AuthScopeKey(targetHost.getHostName(), targetHost.getPort(), null, null));
            if (credentials != null) {
                authState.authScheme = new BasicScheme();
                authState.credentials = credentials;
            }
        }
    }
}
