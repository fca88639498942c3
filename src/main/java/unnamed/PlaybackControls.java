/*
 * Contract for releasing a player and toggling its looping and mute.
 */
package unnamed;

public interface PlaybackControls {
    void release();

    void setLooping(boolean looping);

    void setMuted(boolean muted);
}
