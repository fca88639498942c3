package unnamed;

public class DefaultConfig {

    /**
     * Exposes ConfigIds.DEFAULT through this class and adds nothing else.
     */
    public static final int DEFAULT_ID = ConfigIds.DEFAULT;

    /** The app's default key-value store (the welcome page keeps the active vendor in it). */
    public static final KvStorage.Store config = KvStorage.getDefaultStore();
}
