package unnamed;

/**
 * How PathLoader resolves a Cocos page path to its local files; also set on a PreloadController.
 * Written from its callers: they only hand it on and use no member of it yet, so it declares none.
 */
public interface PathResolverConfig {
}
