/*
 * Works out the HTTP route for a request from its parameters and the scheme registry. A forced
 * route in the parameters wins outright. Otherwise the target host, an optional local address and
 * an optional default proxy are combined, and the target scheme's tls flag decides how a proxied
 * route is tunnelled and layered. Sentinel values from EmptyRouteHolder count as absent.
 */
package unnamed;

import cz.msebera.android.httpclient.HttpException;
import cz.msebera.android.httpclient.HttpHost;
import cz.msebera.android.httpclient.conn.routing.HttpRoute;
import cz.msebera.android.httpclient.conn.routing.RouteInfo;

import java.net.InetAddress;
import java.util.Collections;

@Deprecated
public class DefaultRoutePlanner {
    /**
     * Queried by scheme name to learn whether the target uses TLS. It is checked non-null at
     * construction.
     */
    public final SchemeTable schemeRegistry;

    public DefaultRoutePlanner(SchemeTable schemeRegistry) {
        Preconditions2.notNull(schemeRegistry, "Scheme registry");
        this.schemeRegistry = schemeRegistry;
    }

    public HttpRoute computeRoute(HttpHost httpHost, BaseNode baseNode) throws HttpException {
        // The request and each parameter lookup are null-checked, so a request without params
        // fails here.
        Preconditions2.notNull(baseNode, "HTTP request");
        HttpRoute route = null;
        RequestParams params = baseNode.getParams();
        HttpHost noHost = EmptyRouteHolder.NO_HOST;
        Preconditions2.notNull(params, "Parameters");
        HttpRoute forcedRoute = (HttpRoute) params.getParameter("http.route.forced-route");
        // An EMPTY_ROUTE sentinel means there is no forced route, so planning continues normally.
        if (forcedRoute != null && EmptyRouteHolder.EMPTY_ROUTE.equals(forcedRoute)) {
            forcedRoute = null;
        }
        if (forcedRoute != null) {
            return forcedRoute;
        }
        // The target host is required only once no forced route applies.
        AppUtils4.checkNotNull(httpHost, "Target host");
        RequestParams params2 = baseNode.getParams();
        Preconditions2.notNull(params2, "Parameters");
        InetAddress inetAddress = (InetAddress) params2.getParameter("http.route.local-address");
        RequestParams params3 = baseNode.getParams();
        Preconditions2.notNull(params3, "Parameters");
        HttpHost httpHost2 = (HttpHost) params3.getParameter("http.route.default-proxy");
        // A NO_HOST proxy sentinel is likewise treated as having no proxy.
        if (httpHost2 != null && EmptyRouteHolder.NO_HOST.equals(httpHost2)) {
            httpHost2 = null;
        }
        ServerAddress scheme;
        try {
            scheme = this.schemeRegistry.getScheme(httpHost.getSchemeName());
        } catch (IllegalStateException e) {
            throw new HttpException(e.getMessage());
        }
        boolean z = scheme.tls;
        // With no proxy, the route is direct: an empty proxy list, plain tunnel and layer types,
        // and the secure flag copied from the scheme.
        if (httpHost2 == null) {
            return new HttpRoute(httpHost, inetAddress, Collections.emptyList(), z, RouteInfo.TunnelType.PLAIN, RouteInfo.LayerType.PLAIN);
        }
        // Through a proxy, a TLS target is tunnelled and layered, while a non-TLS target goes
        // plain through the proxy.
        if (z) {
            route = new HttpRoute(httpHost, inetAddress, Collections.singletonList(httpHost2), z, RouteInfo.TunnelType.TUNNELLED, RouteInfo.LayerType.LAYERED);
        } else {
            route = new HttpRoute(httpHost, inetAddress, Collections.singletonList(httpHost2), z, RouteInfo.TunnelType.PLAIN, RouteInfo.LayerType.PLAIN);
        }
        return route;
    }
}
