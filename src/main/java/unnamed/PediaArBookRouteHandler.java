/*
 * Handles native routes for the AR book page. A positive fulfillResourceId is required. bookId is
 * used when it parses to a positive number; otherwise the resource id is reused. The handler then
 * opens the HD or regular activity with both ids in a Bundle. It returns false when the resource
 * id is rejected and true after navigating.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.zebra.android.common.util.ProductConfigManager;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PediaArBookRouteHandler implements RouteHandler {
    @NotNull
    private static final String[] VALID_NATIVE_PATTERNS = {"pediaARBook", "fulfillResourceId", "bookId"};

    @Override
    @NotNull
    public String[] getValidNativePatterns() {
        return VALID_NATIVE_PATTERNS;
    }

    @Override
    public boolean route(@NotNull String path, @NotNull Map<String, String> parameters, @Nullable Object extraData) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        long resourceId = -1L;
        boolean valid = false;
        String fulfillResourceId = parameters.get("fulfillResourceId");
        long safeGetFulfillResourceId = -1L;
        // A missing, empty or non-numeric value leaves -1. Zero and negative numbers also fail the
        // check below, so the route is rejected.
        if (!StringUtils.isEmpty(fulfillResourceId)) {
            try {
                safeGetFulfillResourceId = Long.parseLong(fulfillResourceId);
            } catch (Exception e) {
                safeGetFulfillResourceId = -1L;
            }
        }
        if (safeGetFulfillResourceId > 0) {
            valid = true;
        }
        if (!valid) {
            return false;
        }
        String safeGetBookId = parameters.get("bookId");
        if (!StringUtils.isEmpty(safeGetBookId)) {
            try {
                resourceId = Long.parseLong(safeGetBookId);
            } catch (Exception e) {
                // An unparsable book id falls back to the resource id below.
            }
        }
        // For example, fulfillResourceId=42 with bookId absent, "abc" or "0" gives bookId 42,
        // while bookId=7 gives 7.
        if (resourceId <= 0) {
            resourceId = safeGetFulfillResourceId;
        }
        // Navigation uses the application context, not a caller-supplied one.
        Context appContext = AppUtils2.getAppContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "getAppContext()");
        Bundle bundle = new Bundle();
        bundle.putLong("fulfillResourceId", safeGetFulfillResourceId);
        bundle.putLong("bookId", resourceId);
        // The HD device check only picks the activity path; both paths get the same extras.
        RouteBuilder route = RouterUtils.buildRoute(ProductConfigManager.isHdDevice() ? "/bizPediaARBookApi/bizPediaARBookApi/HDPediaARBookActivity" : "/bizPediaARBookApi/bizPediaARBookApi/PediaARBookActivity");
        route.postcard.with(bundle);
        route.navigate(appContext);
        return true;
    }
}
