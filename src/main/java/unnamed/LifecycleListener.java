/*
 * Callbacks for start, stop and destroy events, none taking an argument.
 */
package unnamed;

public interface LifecycleListener {
    void onStart();
    void onStop();
    void onDestroy();
}
