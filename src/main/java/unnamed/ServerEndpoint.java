/*
 * Connection type that also exposes an InetAddress and a port number.
 */
package unnamed;

import java.net.InetAddress;

public interface ServerEndpoint extends ConnectionBase {

    InetAddress getAddress();

    int getPort();

}
