/*
 * Exposes config, a CookieEntity read once from AppEnvironment.getInstance() when the class is
 * first initialized.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DefaultConfig2 {

    @NotNull
    public static final DefaultConfig2 INSTANCE = null;
    public static final CookieEntity config;

    static {
        AppEnvironment environment = AppEnvironment.getInstance();
        config = environment.getCookieEntity();
    }


}
