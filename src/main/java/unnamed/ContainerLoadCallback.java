package unnamed;

/**
 * Told of a Cocos container page's loading, when a PreloadController attaches it to a view.
 * Its callers only hand it on and use no member of it, so it declares none.
 */
public interface ContainerLoadCallback {
}
