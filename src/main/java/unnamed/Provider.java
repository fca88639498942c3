package unnamed;

/**
 * The loading-view part of the UI theme. Its get() had no caller and no implementer (NoOpProvider
 * declares none), so it was dropped.
 */
public interface Provider {
}
