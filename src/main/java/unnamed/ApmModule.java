package unnamed;

/**
 * An APM part that starts its own work when registered.
 */
public interface ApmModule {
    void register();
}
