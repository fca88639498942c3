package unnamed;

/**
 * Told when the player enters a state (begin) and when it leaves it (end).
 */
public interface StateListener {
    void onStateBegin();

    void onStateEnd();
}
