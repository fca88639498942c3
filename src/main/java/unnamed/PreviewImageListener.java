package unnamed;

/**
 * Marks the page host that a web bridge hands its preview-image requests to; the bridge calls the
 * host's own methods.
 */
public interface PreviewImageListener {
}
