package unnamed;

/**
 * Two callbacks with no arguments and no return values.
 */
public interface StateListener {
    void onStart();

    void onStop();
}
