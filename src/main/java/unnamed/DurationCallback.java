package unnamed;

/**
 * Hears the duration of a player's media once the player is ready.
 */
public interface DurationCallback {
    void onDuration(long duration);
}
