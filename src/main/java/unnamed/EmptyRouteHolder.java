/*
 * Builds a placeholder HttpHost on port 0 with scheme "no-host" once at class load. It also builds
 * a direct HttpRoute to that host with no local address, no proxies, no security, and plain tunnel
 * and layer types.
 */
package unnamed;

import cz.msebera.android.httpclient.HttpHost;
import cz.msebera.android.httpclient.conn.routing.HttpRoute;
import cz.msebera.android.httpclient.conn.routing.RouteInfo;

import java.util.Collections;
import java.util.List;

@Deprecated
public class EmptyRouteHolder {
    public static final HttpHost NO_HOST;
    public static final HttpRoute EMPTY_ROUTE;

    static {
        NO_HOST = new HttpHost("127.0.0.255", 0, "no-host");
        EMPTY_ROUTE = new HttpRoute(
                NO_HOST,
                null,
                (List<HttpHost>) Collections.emptyList(),
                false,
                RouteInfo.TunnelType.PLAIN,
                RouteInfo.LayerType.PLAIN
        );
    }
}
