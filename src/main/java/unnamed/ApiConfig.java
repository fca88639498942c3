package unnamed;

public abstract class ApiConfig {
    public static UrlGroup configManager;

    /**
     * Host for key "ape" of the current config, with https; configManager must be set first.
     */
    public static String getBaseUrl() {
        return StringBuilderFactory.create("https://").append(configManager.resolve().getAddress("ape")).toString();
    }
}
