/*
 * Connection endpoint that also exposes its SSLSession.
 */
package unnamed;

import javax.net.ssl.SSLSession;

public interface SslSessionProvider extends NetworkConnection, ServerEndpoint {
    SSLSession getSslSession();
}
