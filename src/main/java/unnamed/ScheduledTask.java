package unnamed;

/**
 * A repeating position callback that a player runs while it plays; cancel stops it.
 */
public interface ScheduledTask {
    void cancel();
}
