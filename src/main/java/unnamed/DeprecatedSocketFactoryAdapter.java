/*
 * Adapts a SocketConnector, which takes separate host and port values, to the SocketFactoryCompat
 * interface, which takes socket addresses. Every call is forwarded to the single wrapped
 * connector. Equality and hash code also come from that connector.
 */
package unnamed;

import cz.msebera.android.httpclient.conn.ConnectTimeoutException;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

@Deprecated
public class DeprecatedSocketFactoryAdapter implements SocketFactoryCompat {
    public final SocketConnector delegate;

    public DeprecatedSocketFactoryAdapter(SocketConnector socketConnector) {
        this.delegate = socketConnector;
    }

    @Override
    public Socket connectSocket(Socket socket, InetSocketAddress inetSocketAddress, InetSocketAddress inetSocketAddress2, ConnectionParams connectionParams) throws IOException, UnknownHostException, ConnectTimeoutException {
        int i;
        InetAddress inetAddress;
        String hostName = inetSocketAddress.getHostName();
        int port = inetSocketAddress.getPort();
        // With no local address, a null address and port 0 are passed, leaving the local bind
        // choice to the delegate.
        if (inetSocketAddress2 != null) {
            InetAddress address = inetSocketAddress2.getAddress();
            i = inetSocketAddress2.getPort();
            inetAddress = address;
        } else {
            i = 0;
            inetAddress = null;
        }
        return this.delegate.connectSocket(socket, hostName, port, inetAddress, i, connectionParams);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Unwrapping another adapter makes two adapters over equal connectors equal. An adapter
        // also equals its bare connector, and hashCode uses the connector's hash to match.
        if (obj instanceof DeprecatedSocketFactoryAdapter) {
            obj = ((DeprecatedSocketFactoryAdapter) obj).delegate;
        }
        return this.delegate.equals(obj);
    }

    @Override
    public Socket createSocket(ConnectionParams connectionParams) throws IOException {
        return this.delegate.createSocket();
    }

    @Override
    public int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public boolean isConnected(Socket socket) throws IllegalArgumentException {
        return this.delegate.isConnected(socket);
    }
}
