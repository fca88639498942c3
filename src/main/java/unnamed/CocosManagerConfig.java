package unnamed;

/**
 * The Cocos manager's config, which ZebraCocosManagerConfigService extends with a cached boolean lookup.
 * Written from its callers: they only hand it on and use no member of it yet, so it declares none.
 */
public interface CocosManagerConfig {
}
