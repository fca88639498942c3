package unnamed;

/**
 * A player that plays a list of music resources one after another.
 */
public interface ListPlayer {
}
