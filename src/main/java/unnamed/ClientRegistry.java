/*
 * Keeps one ClientRegistry per package name in a static map and creates a ClientRegistryImpl the
 * first time a package is asked for.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public abstract class ClientRegistry implements RequestInfo {
    public static final Map<String, ClientRegistry> instances = new HashMap<>();
    public static final Object lock = new Object();

    public static ClientRegistry getInstance(Context context) {
        // The application context is used when there is one, so the cached instance holds it
        // rather than the caller's context.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        return getInstanceForPackage(context, context.getPackageName());
    }

    public static ClientRegistry getInstanceForPackage(Context context, String str) {
        ClientRegistry clientRegistry;
        // The lookup and the insert happen under one lock, so two threads asking for the same
        // package get the same instance.
        synchronized (lock) {
            Map<String, ClientRegistry> map = instances;
            clientRegistry = map.get(str);
            if (clientRegistry == null) {
                clientRegistry = new ClientRegistryImpl(context, str);
                map.put(str, clientRegistry);
            }
        }
        return clientRegistry;
    }
}
