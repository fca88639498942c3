/*
 * Deprecated contract for creating a socket over an existing one, given host, port and connection
 * parameters.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

@Deprecated
public interface ProxySocketFactory extends SocketFactoryCompat {
    Socket createSocket(Socket socket, String host, int port, ConnectionParams params) throws IOException, UnknownHostException;
}
