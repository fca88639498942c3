/*
 * Declares two callbacks: innerError, which takes a Throwable, and drain.
 */
package unnamed;

public interface QueueDrainObserver {

    void innerError(Throwable ex);

    void drain();
}
