package unnamed;

/**
 * Single-method callback; implementations decide what an exposure records.
 */
public interface ExposeTracker {
    void expose();
}
