package unnamed;

/**
 * Marks the page host that a web bridge hands its camera requests to; the bridge calls the
 * host's own methods.
 */
public interface CameraListener {
}
