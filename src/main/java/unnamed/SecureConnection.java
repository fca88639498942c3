/*
 * Deprecated socket-level connection contract: bind or replace the underlying socket and target
 * host, report whether the connection is secure, and finish opening it with parameters.
 */
package unnamed;

import cz.msebera.android.httpclient.HttpHost;

import java.io.IOException;
import java.net.Socket;

@Deprecated
public interface SecureConnection extends ClientConnection, ServerEndpoint
{
    void bind(final Socket p0, final HttpHost p1) throws IOException;
    
    Socket getSocket();
    
    boolean isSecure();
    
    void openCompleted(final boolean p0, final HttpParams p1) throws IOException;
    
    void update(final Socket p0, final HttpHost p1, final boolean p2, final HttpParams p3) throws IOException;
}
