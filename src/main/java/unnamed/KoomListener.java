package unnamed;

/**
 * The listener a KoomConfig carries for the OOM monitor's progress.
 */
public interface KoomListener {
}
