package unnamed;

/**
 * Ids of the app's config stores. DefaultConfig is the only caller and reads DEFAULT, the id of the
 * default store; no caller reads or passes any other id, so the default store is the first, 0.
 */
public final class ConfigIds {
    public static final int DEFAULT = 0;
}
