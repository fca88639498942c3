/*
 * Static flag, plus an accessor that returns what LogEventBuilder creates for ProfileHelper.
 */
package unnamed;

public class SettingsHolder {
    public static boolean enabled;

    public static Logging.Logger2 getSettings() {
        return LogEventBuilder.INSTANCE.create(ProfileHelper.INSTANCE);
    }
}
