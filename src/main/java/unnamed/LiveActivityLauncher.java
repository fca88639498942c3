package unnamed;

/**
 * Opens the live screens for the app; the live wrapper service hands it out.
 */
public interface LiveActivityLauncher {
}
