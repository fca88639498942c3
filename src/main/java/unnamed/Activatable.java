package unnamed;

/**
 * A single flag that is set through setActive and read back through isActive.
 */
public interface Activatable {
    /** Sets whether this instance is active or not. */
    void setActive(boolean active);
    /** Whether this instance is currently active or not. */
    boolean isActive();
}
