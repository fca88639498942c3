/*
 * Holds a shared instance and two session configurations, each read once from UserSessionManager
 * when the class is first initialized.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class AppConfigs extends ConfigReader {

    @NotNull
    public static final AppConfigs INSTANCE = new AppConfigs();
    public static final CookieEntity primaryConfig = UserSessionManager.getInstance().getPrimaryConfig();
    public static final CookieEntity secondaryConfig = UserSessionManager.getInstance().getSecondaryConfig();
}
