/*
 * Keeps one process-wide list of Service objects behind a static instance.
 */
package unnamed;

import android.app.Service;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ServiceRegistry {

    public static final ServiceRegistry instance;

    static {
        instance = new ServiceRegistry();
    }

    public List<Service> services;

    public ServiceRegistry() {
        // Single calls on this list are synchronized, but iterating over it needs a block locked
        // on the list.
        this.services = Collections.synchronizedList(new ArrayList());
    }
}
