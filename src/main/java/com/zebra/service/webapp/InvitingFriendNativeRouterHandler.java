package com.zebra.service.webapp;

import com.zebra.service.account.AccountServiceApi;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.RouteHandler;

/**
 * Opens the inviting-friends web page for the invitingFriend pattern.
 */
public final class InvitingFriendNativeRouterHandler implements RouteHandler {
    @NotNull
    private static final String[] VALID_NATIVE_PATTERNS = {"invitingFriend"};

    @Override
    @NotNull
    public String[] getValidNativePatterns() {
        return VALID_NATIVE_PATTERNS;
    }

    @Override
    public boolean route(@NotNull String path, @NotNull Map<String, String> parameters, @Nullable Object extra) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // As for the coupon and class pages, the page opens only for a logged-in user; the path
        // counts as handled either way.
        if (AccountServiceApi.INSTANCE.getUserLogic().isLoggedIn()) {
            WebAppPageRouter.startWebAppActivity$default(null, WebAppServiceApi.INSTANCE.getWebAppManager().findWebAppPath("page_inviting_friend", true), false, null, false, false, null, 0, null, null, 1021);
        }
        return true;
    }
}
