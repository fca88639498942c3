package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The url routes of one router, in the order they were added; a url goes to the first route that
 * takes it.
 */
public class RouteRegistryBase<T> {
    public final List<NamedType<T>> routes = new ArrayList<>();

    public boolean dispatch(String url, T cookie) {
        for (NamedType<T> route : this.routes) {
            if (route.matches(url, cookie)) {
                return true;
            }
        }
        return false;
    }
}
