/*
 * Declares a readiness query plus prepare, release and reset hooks.
 */
package unnamed;

public interface Lifecycle2 {
    boolean isReady();

    void prepare();

    void release();

    void reset();
}
