package unnamed;

/**
 * The web view side that JS bridge beans call back into: it loads a "javascript:" url and runs an
 * action on its own thread. A WebView already has both.
 */
public interface BridgeBase {
    void loadUrl(String url);

    boolean post(Runnable action);
}
