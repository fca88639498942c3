/*
 * Deprecated server endpoint that also exposes a routing object through getRoute.
 */
package unnamed;

@Deprecated
public interface RoutePlanner extends ServerEndpoint {

    cz.msebera.android.httpclient.conn.routing.a getRoute();
}
