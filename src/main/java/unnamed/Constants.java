/*
 * Keeps one shared instance and two cookie configurations, primary and secondary, fetched from the
 * session manager singleton once, when the class is first initialised.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class Constants extends ConfigReader {

    @NotNull
    public static final Constants INSTANCE = new Constants();

    public static final CookieEntity primaryOptions = UserSessionManager.getInstance().getPrimaryConfig();

    public static final CookieEntity secondaryOptions = UserSessionManager.getInstance().getSecondaryConfig();
}
