/*
 * Handles the native route pattern editProfile by opening the account page for the logged-in user.
 * route returns false and does nothing else when no user is logged in. Otherwise it reads the
 * autoOpenAge and openType parameters, passes them with the current profile and the application
 * context to BizAccountNavigator, and returns true.
 */
package unnamed;

import android.content.Context;

import com.zebra.service.account.AccountServiceApi;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AccountLoginRoute implements RouteHandler {
    @NotNull
    private static final String[] VALID_NATIVE_PATTERNS = {"editProfile"};

    @Override
    @NotNull
    public String[] getValidNativePatterns() {
        return VALID_NATIVE_PATTERNS;
    }

    @Override
    public boolean route(@NotNull String path, @NotNull Map<String, String> parameters, @Nullable Object obj) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        AccountServiceApi accountServiceApi = AccountServiceApi.INSTANCE;
        if (!accountServiceApi.getUserLogic().isLoggedIn()) {
            return false;
        }
        // autoOpenAge ends up true only when the key is present and its value parses as true
        // ignoring case, so "TRUE" counts but "1" or "yes" leave it false.
        boolean containsKey = parameters.containsKey("autoOpenAge");
        boolean autoOpenAge = false;
        if (containsKey && Boolean.parseBoolean(parameters.get("autoOpenAge"))) {
            autoOpenAge = true;
        }
        // 3 is the default handed to parseIntOrDefault for this parameter; a value such as
        // {"openType":"5"} yields 5.
        int openType = StringUtils.parseIntOrDefault(parameters.get("openType"), 3);
        BizAccountNavigator bizAccountNavigator = BizAccountNavigator.INSTANCE;
        Context appContext = AppUtils2.getAppContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "getAppContext()");
        // The profile is read from the user logic here, after the login check above has passed.
        BizAccountNavigator.openBizAccountPage$default(bizAccountNavigator, appContext, false, accountServiceApi.getUserLogic().getProfile(), false, 0, 0, null, openType, false, autoOpenAge, 376);
        return true;
    }
}
