/*
 * java.net cookie manager kept as one lazily created shared instance, backed by the persistent
 * cookie store.
 */
package unnamed;

import java.net.CookieManager;

public class SharedCookieManager extends CookieManager {
    public static SharedCookieManager instance;

    public SharedCookieManager() {
        // Cookies go to the shared persistent store, filtered by DomainCookiePolicy2.
        super(PersistentCookieStore.getInstance(), new DomainCookiePolicy2());
    }

    public static SharedCookieManager getInstance() {
        // The check is repeated inside the class lock so that two first callers do not each build
        // a manager.
        if (instance == null) {
            synchronized (SharedCookieManager.class) {
                if (instance == null) {
                    instance = new SharedCookieManager();
                }
            }
        }
        return instance;
    }
}
