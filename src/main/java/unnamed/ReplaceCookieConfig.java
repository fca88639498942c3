package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Account paths whose Set-Cookie headers CookieReplaceInterceptor keeps for an account that is
 * neither trial nor formal (IAccountConfig.getReplaceCookieConfig).
 */
public interface ReplaceCookieConfig {
    boolean isSwitchToTrialPath(@NotNull String path);

    boolean isTabletGuidePath(@NotNull String path);
}
