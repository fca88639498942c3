/*
 * Holds a pool manager, an operator, a route and a state object for one connection request. The
 * constructor stores them as given, with no checks.
 */
package unnamed;

/**
 * Holds the parameters of a connection request.
 */
public class ConnectionRequest implements LegacyMarker {

    public final ConnectionPoolManager connManager;

    public final ConnectionOperator connOperator;

    public final cz.msebera.android.httpclient.conn.routing.a route;

    /**
     * Opaque value that this class never inspects.
     */
    public final Object state;

    public ConnectionRequest(ConnectionPoolManager connManager,
            ConnectionOperator connOperator,
            cz.msebera.android.httpclient.conn.routing.a route,
            Object state) {
        this.connManager = connManager;
        this.connOperator = connOperator;
        this.route = route;
        this.state = state;
    }

}
