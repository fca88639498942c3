/*
 * Maps HTTP routes to per-route values, falling back to defaultMaxPerRoute for any route that has
 * no entry in perRouteMax. The map is a ConcurrentHashMap and the default is volatile, so other
 * threads see changes to either.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

@Deprecated
public final class ConnPerRouteLimit implements RoutePriorityProvider {
    public final ConcurrentHashMap<cz.msebera.android.httpclient.conn.routing.a, Integer> perRouteMax = new ConcurrentHashMap<>();
    public volatile int defaultMaxPerRoute;

    public ConnPerRouteLimit(int maxPerRoute) {
        Preconditions2.checkPositive(maxPerRoute, "Default max per route");
        this.defaultMaxPerRoute = maxPerRoute;
    }

    @Override
    public int getRoutePriority(cz.msebera.android.httpclient.conn.routing.a route) {
        Preconditions2.checkNotNull(route, "HTTP route");
        Integer integer = this.perRouteMax.get(route);
        // A route with no entry gets the default, e.g. 2 when constructed with 2.
        return integer != null ? integer.intValue() : this.defaultMaxPerRoute;
    }

    @Override
    public String toString() {
        return this.perRouteMax.toString();
    }

}
