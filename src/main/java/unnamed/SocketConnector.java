/*
 * Deprecated contract for sockets. createSocket makes one, connectSocket connects it to a host and
 * port with a local address, local port and HttpParams, and isConnected checks it.
 */
package unnamed;

import cz.msebera.android.httpclient.conn.ConnectTimeoutException;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

@Deprecated
public interface SocketConnector {
    Socket connectSocket(Socket socket, String host, int port, InetAddress localAddress, int localPort, HttpParams params) throws IOException, UnknownHostException, ConnectTimeoutException;

    Socket createSocket() throws IOException;

    boolean isConnected(Socket socket) throws IllegalArgumentException;
}
