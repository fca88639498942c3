package unnamed;

/**
 * The Cocos manager's config, which ZebraCocosManagerConfigService extends with a cached boolean lookup.
 * Its callers only hand it on and use no member of it, so it declares none.
 */
public interface CocosManagerConfig {
}
