package unnamed;

import java.net.CookieManager;

public class SharedCookieManager extends CookieManager {
    public static SharedCookieManager instance;

    public SharedCookieManager() {
        // Cookies go to the shared persistent store, filtered by CookieAcceptPolicy.
        super(PersistentCookieStore.getInstance(), new CookieAcceptPolicy());
    }

    /**
     * Lazy shared instance built under the class lock; the field is not volatile.
     */
    public static SharedCookieManager getInstance() {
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
