package unnamed;

/**
 * How PathLoader resolves a Cocos page path to its local files; also set on a PreloadController.
 * Its callers only hand it on and use no member of it, so it declares none.
 */
public interface PathResolverConfig {
}
