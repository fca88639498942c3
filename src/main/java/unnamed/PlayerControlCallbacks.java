/*
 * Callbacks for player readiness, mute changes, pause and stop.
 */
package unnamed;

public interface PlayerControlCallbacks {

    void onReady();

    void setMuted(boolean isMuted);

    void onPause();

    void onStop();
}
