/*
 * Deprecated contract that returns an integer priority for a given route.
 */
package unnamed;

@Deprecated
public interface RoutePriorityProvider {
    int getRoutePriority(cz.msebera.android.httpclient.conn.routing.a route);
}
