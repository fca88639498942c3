package unnamed;

/**
 * Asks the server for the user's time zone once per user (IAccountConfig.getTimeZoneHelperConfig,
 * implemented by the account config's TimeZoneHelperConfig).
 */
public interface TimeZoneHelperConfig {
    void queryTimeZone();
}
