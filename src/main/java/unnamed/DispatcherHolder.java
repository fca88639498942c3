package unnamed;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The tracking store shared by all pages; it holds the pages whose events are posted at once
 * (set at start-up from the frog config).
 */
public final class DispatcherHolder {
    private static final DispatcherHolder INSTANCE = new DispatcherHolder();

    public Set<Class<?>> forcePostActivities = new HashSet<>();

    private DispatcherHolder() {
    }

    public static DispatcherHolder getInstance() {
        return INSTANCE;
    }

    /** The shared store (there is only one). */
    public static DispatcherHolder create() {
        return INSTANCE;
    }

    /** The page's event goes to the debug log as "/event/page/action" (nothing is sent to the frog pipeline). */
    public void trackEvent(String page, String action) {
        Logger.tag("DispatcherHolder").debug("/event/" + page + "/" + action);
    }

    /** A panel's event goes to the debug log the same way, with the id of the business it belongs to. */
    public void logEvent(String businessId, String page, String action) {
        Logger.tag("DispatcherHolder").debug("/event/" + page + "/" + action + " id=" + businessId);
    }

    /** A web page's event goes to the debug log the same way, with its url, subject and extra params. */
    public void logEvent(String url, String page, String action, int subject, Map<String, String> extraParams) {
        Logger.tag("DispatcherHolder").debug("/event/" + page + "/" + action + " url=" + url + " subject=" + subject + " " + extraParams);
    }
}
