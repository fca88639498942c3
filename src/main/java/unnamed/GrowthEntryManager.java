package unnamed;

/**
 * Handed out by the home service (HomeServiceApi); no caller uses a member yet.
 */
public interface GrowthEntryManager {
}
