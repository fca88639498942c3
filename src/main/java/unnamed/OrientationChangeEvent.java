package unnamed;

/**
 * EventBus event posted when the screen orientation has been updated; it carries no data.
 */
public final class OrientationChangeEvent {
}
