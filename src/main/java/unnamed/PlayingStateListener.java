package unnamed;

/**
 * The listener a TV projection playing view is bound with; the view only holds it.
 */
public interface PlayingStateListener {
}
