package unnamed;

import com.zebra.android.common.util.ProductConfigManager;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LoginPathMatcher implements PathMatcher {
    @Override
    public boolean matchesLogin(@NotNull String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        // The login path is matched only when the product check passes; the trial register path is
        // matched in every product.
        return ProductConfigManager.isProduct563() && kotlin.text.a.I(path, "/accounts/android/login", false, 2);
    }

    @Override
    public boolean matchesTrialRegister(@NotNull String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        return kotlin.text.a.I(path, "/accounts/android/trial/register", false, 2);
    }
}
