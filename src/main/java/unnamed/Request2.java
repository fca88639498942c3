package unnamed;

/**
 * Contract for a request's lifecycle: starting, pausing and clearing it, querying its state, and
 * comparing it with another request.
 */
public interface Request2 {
    void begin();

    void pause();

    void clear();

    boolean isRunning();

    boolean isComplete();

    boolean isCleared();

    boolean isAnyResourceSet();

    boolean isEquivalentTo(Request2 other);
}
