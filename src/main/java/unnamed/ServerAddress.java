/*
 * Holds a host and port together with a socket factory and a flag recording whether TLS is used.
 * Both constructors reject ports outside 1 to 65535 through ArgChecks and lower-case the host in
 * the English locale. Equality and hashing use host, port and tls but ignore the factory, and
 * toString gives host:port.
 */
package unnamed;

import java.util.Locale;

@Deprecated
public final class ServerAddress {
    public final String host;
    public final int port;
    public final SocketFactoryCompat protocol;
    public String cachedString;
    public final boolean tls;

    /**
     * A ProxySocketFactory is kept as it is and marks TLS. A SocketCreator is wrapped in
     * HttpProtocolAdapter and also marks TLS. Any other factory is kept with TLS off. A null host
     * throws when it is lower-cased.
     */
    public ServerAddress(String host, int port, SocketFactoryCompat protocol) {
        ArgChecks.check(port > 0 && port <= 65535, "Port is invalid");
        this.host = host.toLowerCase(Locale.ENGLISH);
        this.port = port;
        if (protocol instanceof ProxySocketFactory) {
            tls = true;
            this.protocol = protocol;
        } else if (protocol instanceof SocketCreator) {
            tls = true;
            protocol = new HttpProtocolAdapter((SocketCreator) protocol);
            this.protocol = protocol;
        } else {
            tls = false;
            this.protocol = protocol;
        }
    }

    @Deprecated
    public ServerAddress(String host, SocketConnector protocol, int port) {
        ArgChecks.check(port > 0 && port <= 65535, "Port is invalid");
        this.host = host.toLowerCase(Locale.ENGLISH);
        // A ProtocolV3 connector is wrapped for TLS, and any other connector gets the plain
        // adapter with TLS off.
        if (protocol instanceof ProtocolV3) {
            this.protocol = new ProtocolV3Adapter((ProtocolV3) protocol);
            tls = true;
        } else {
            this.protocol = new DeprecatedSocketFactoryAdapter(protocol);
            tls = false;
        }
        this.port = port;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (o instanceof ServerAddress) {
            ServerAddress that = (ServerAddress) o;
            return !(!host.equals(that.host) || port != that.port || tls != that.tls);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash starts from 629 plus port, mixes in the host, then multiplies by 37 and adds 1
        // for TLS.
        int result = AppSwitchConfig.combineHash(629 + port, host);
        result = result * 37 + (tls ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Built once and reused; concurrent first calls may each build it, but they produce equal
        // strings.
        if (cachedString == null)
            cachedString = this.host + ":" + Integer.toString(port);
        return cachedString;
    }
}
