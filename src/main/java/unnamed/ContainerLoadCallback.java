package unnamed;

/**
 * Told of a Cocos container page's loading, when a PreloadController attaches it to a view.
 * Written from its callers: they only hand it on and use no member of it yet, so it declares none.
 */
public interface ContainerLoadCallback {
}
