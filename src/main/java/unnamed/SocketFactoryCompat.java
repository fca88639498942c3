/*
 * Deprecated socket factory contract over HttpParams: implementations create a socket, connect it
 * using two socket addresses and the parameters, signal a timeout through ConnectTimeoutException,
 * and report whether a socket is connected.
 */
package unnamed;

import cz.msebera.android.httpclient.conn.ConnectTimeoutException;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

@Deprecated
public interface SocketFactoryCompat {
    boolean isConnected(Socket socket) throws IllegalArgumentException;

    Socket connectSocket(Socket socket, InetSocketAddress inetSocketAddress, InetSocketAddress inetSocketAddress2, HttpParams httpParams) throws IOException, UnknownHostException, ConnectTimeoutException;

    Socket createSocket(HttpParams httpParams) throws IOException;
}
