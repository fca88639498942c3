/*
 * Classifies request paths by case-sensitive substring search, so prefixes or query strings do not
 * prevent a match.
 */
package unnamed;

import com.zebra.android.common.util.ProductConfigManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class LoginPathMatcher implements ReplaceCookieConfig {
    @Override
    public boolean isTabletGuidePath(@NotNull String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        // The product check runs first, so on other products the path is never searched;
        // "/x/accounts/android/login?a=1" matches only when that check passes.
        return ProductConfigManager.isProduct563() && StringsKt.contains(path, "/accounts/android/login", false);
    }

    @Override
    public boolean isSwitchToTrialPath(@NotNull String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        return StringsKt.contains(path, "/accounts/android/trial/register", false);
    }
}
