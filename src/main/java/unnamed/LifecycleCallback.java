/*
 * Callback interface with a begin hook and an end hook, both taking no arguments and returning
 * nothing.
 */
package unnamed;

public interface LifecycleCallback {
    void onBegin();

    void onEnd();
}
