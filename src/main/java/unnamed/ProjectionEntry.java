package unnamed;

/**
 * A projection entry panel as its host sees it: reset to the empty state, whether the panel shows,
 * and release of the projection when the host goes away.
 */
public interface ProjectionEntry {
    void reset();

    boolean isViewVisible();

    void release();
}
