/*
 * Deprecated socket factory contract whose createSocket takes an existing socket, host, port and
 * autoClose.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

@Deprecated
public interface SocketCreator extends SocketFactoryCompat {

	Socket createSocket(Socket plainSocket, String host, int port, boolean autoClose) throws IOException, UnknownHostException;

}
