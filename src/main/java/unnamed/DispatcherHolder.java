package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The tracking store shared by all pages; it holds the pages whose events are posted at once
 * (set at start-up from the frog config).
 */
public final class DispatcherHolder {
    private static final DispatcherHolder INSTANCE = new DispatcherHolder();

    public Set<String> forcePostActivities = new HashSet<>();

    private DispatcherHolder() {
    }

    public static DispatcherHolder getInstance() {
        return INSTANCE;
    }

    /** The shared store (there is only one). */
    public static DispatcherHolder create() {
        return INSTANCE;
    }
}
