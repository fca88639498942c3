/*
 * Route handler for the native liveCommerce route. It reports its patterns from
 * LiveCommerceServerRoutingTable, and on a route it turns on the floating window flag, reads the
 * room id and channel type, and opens the sale page from the current activity.
 */
package com.vallenix.zebra.live.conan.sale.router;

import com.vallenix.zebra.live.CommerceAndroid;
import com.zebra.android.common.util.ProductConfigManager;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ActivityManager2;
import unnamed.ArrayUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RouteHandler;
import unnamed.StringUtils;

public final class LiveCommerceNativeRouterHandler implements RouteHandler {


    @Override
    @NotNull
    public String[] getValidNativePatterns() {
        return LiveCommerceServerRoutingTable.INSTANCE.getValidNativePatterns();
    }

    @Override
    public boolean route(@NotNull String path, @NotNull Map<String, String> parameters, @Nullable Object extra) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // On an internal environment with a special device, the route is reported as handled
        // without opening anything.
        if (ProductConfigManager.isInternalEnv() && ProductConfigManager.isSpecialDevice()) {
            return true;
        }

        openSaleFloatingWindow();

        // A missing parameter stays an empty string; the room id is then parsed with -1 passed as
        // the fallback.
        String roomID = "";
        if (parameters.containsKey("roomId")) {
            // The key text matches PARAM_ROOM_ID and PARAM_CHANNEL_TYPE in
            // LiveCommerceServerRoutingTable, so renaming one side means renaming the other.
            roomID = ArrayUtils.urlDecode(parameters.get("roomId"));
            Intrinsics.checkNotNullExpressionValue(roomID, "decodeUrl(parameters[key])");
        }
        String channelType = "";
        if (parameters.containsKey("channelType")) {
            channelType = ArrayUtils.urlDecode(parameters.get("channelType"));
            Intrinsics.checkNotNullExpressionValue(channelType, "decodeUrl(parameters[key])");
        }
        LiveCommercePageRouter.startSaleActivity(ActivityManager2.getInstance().getCurrentActivity(), StringUtils.parseInt(roomID, -1), channelType);
        // Every path returns true, so the route is always reported as handled.
        return true;
    }

    private void openSaleFloatingWindow() {
        CommerceAndroid.INSTANCE.setAbTestSaleEnableFloatingWindow(true);
    }
}
