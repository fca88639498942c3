/*
 * Exposes one shared instance and a CookieEntity read from UserSessionManager's primary config
 * when the class loads.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class AppConfig2 extends ConfigReader {
    @NotNull
    public static final AppConfig2 INSTANCE = new AppConfig2();
    public static final CookieEntity defaultSettings = UserSessionManager.getInstance().getPrimaryConfig();
}
