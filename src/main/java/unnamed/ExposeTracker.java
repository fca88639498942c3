package unnamed;

/**
 * Single-method callback; implementations decide what an exposure records (the lists call
 * trackExpose, from ExposeReporter).
 */
public interface ExposeTracker extends ExposeReporter {
    default void expose() {
        trackExpose();
    }
}
