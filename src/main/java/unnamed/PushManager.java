/*
 * Listener contract with a callback for a boolean state change and a separate reset callback.
 */
package unnamed;

public interface PushManager {
    void onStateChanged(boolean state);

    void onReset();
}
