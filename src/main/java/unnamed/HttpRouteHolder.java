/*
 * Deprecated holder that pairs a RouteTarget host with a routing value; both fields are final and
 * set only by the constructor.
 */
package unnamed;

@Deprecated
public class HttpRouteHolder {

    public final RouteTarget host;
    public final cz.msebera.android.httpclient.conn.routing.a route;

    public HttpRouteHolder(RouteTarget host, cz.msebera.android.httpclient.conn.routing.a route) {
        this.host = host;
        this.route = route;
    }
}
