package unnamed;

/**
 * Marks the page host that a web bridge hands its web-app messages to; the bridge calls the host's
 * own methods.
 */
public interface WebAppListener {
}
