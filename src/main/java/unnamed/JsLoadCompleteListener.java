package unnamed;

/**
 * Marks the page host that a web bridge hands its js-load-complete messages to; the bridge calls the
 * host's own methods.
 */
public interface JsLoadCompleteListener {
}
