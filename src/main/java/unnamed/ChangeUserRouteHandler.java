/*
 * Serves the native route pattern "innerChangeUser". It reads the optional phNum and sms query
 * parameters, URL-decodes each one and passes both to the account service's inner change-user
 * handler.
 */
package unnamed;

import com.zebra.biz.account.BizAccountServiceApi;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChangeUserRouteHandler implements RouteHandler {
    @NotNull
    private static final String[] CHANGE_USER_PATTERNS = {"innerChangeUser"};

    @Override
    @NotNull
    public String[] getValidNativePatterns() {
        return CHANGE_USER_PATTERNS;
    }

    @Override
    public boolean route(@NotNull String path, @NotNull Map<String, String> parameters, @Nullable Object extra) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // A missing key leaves the value as an empty string rather than null, so the handler
        // always gets two strings.
        String phNum = "";
        if (parameters.containsKey("phNum")) {
            phNum = ArrayUtils.urlDecode(parameters.get("phNum"));
            Intrinsics.checkNotNullExpressionValue(phNum, "decodeUrl(parameters[key])");
        }

        String sms = "";
        if (parameters.containsKey("sms")) {
            sms = ArrayUtils.urlDecode(parameters.get("sms"));
            Intrinsics.checkNotNullExpressionValue(sms, "decodeUrl(parameters[key])");
        }

        BizAccountServiceApi.INSTANCE.getInnerChangeUserHandler().innerChangeUser(phNum, sms);
        // Reports the route as handled once the handler call returns, whatever parameters were
        // present.
        return true;
    }
}
