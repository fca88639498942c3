/*
 * Handles a course-pack route by reading its URL parameters, logging the jump, choosing one of
 * four detail pages by device and product checks, and navigating there with the parameters copied
 * as extras. Launch flags depend on whether the route came from a push and whether the current
 * context is an Activity. The route is always reported as handled.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.lib.log.tags.BizTag;
import com.zebra.lib.log.tags.ContainerTag;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class SaleCoursePackRouteHandler implements RouteHandler {
    /**
     * Parameter names this handler returns as its native patterns; purchaseInfo and the other
     * optional keys are read without being listed here.
     */
    @NotNull
    private static final String[] VALID_NATIVE_PATTERNS = {"pediaSaleCoursePack", "packId", "pageKey"};


    @Override
    @NotNull
    public String[] getValidNativePatterns() {
        return VALID_NATIVE_PATTERNS;
    }

    @Override
    public boolean route(@NotNull String str, @NotNull Map<String, String> map, @Nullable Object obj) {
        Intrinsics.checkNotNullParameter(str, "path");
        Intrinsics.checkNotNullParameter(map, "parameters");
        // packId goes through parseLongOrDefault, so a missing or unparsable value yields that
        // helper's default instead of failing.
        long parseLongOrDefault = UrlParamUtils.INSTANCE.parseLongOrDefault(map.get("packId"));
        String decodedParam = UrlParamUtils.INSTANCE.getDecodedParam(map, "pageKey");
        String decodedParam2 = UrlParamUtils.INSTANCE.getDecodedParam(map, "purchaseInfo");
        boolean booleanParam = UrlParamUtils.INSTANCE.getBooleanParam(map, "showPurchaseAlert");
        String decodedParam3 = UrlParamUtils.INSTANCE.getDecodedParam(map, "keyfrom");
        String decodedParam4 = UrlParamUtils.INSTANCE.getDecodedParam(map, "channelType");
        boolean booleanParam2 = UrlParamUtils.INSTANCE.getBooleanParam(map, "fromPush");
        String decodedParam5 = UrlParamUtils.INSTANCE.getDecodedParam(map, "recommendId");
        BizTag bizTag = BizTag.Encyclopedia;
        // 6 & 2 is 2, so containerTag is always NativeContainer.
        ContainerTag containerTag = (6 & 2) != 0 ? ContainerTag.NativeContainer : null;
        StringBuilder tagBuilder = TagBuilder.start(bizTag, "bizTag", containerTag, "containerTag");
        TagBuilder.appendTags(bizTag, tagBuilder, '-', containerTag, '-');
        Logger4.Tree tag = TagBuilder.build(tagBuilder, null, "tag(\"${bizTag.tag}$TAG_S\u2026EPARATOR${funcTag?.tag}\")");
        new Logger.Tagged("SaleCoursePackDetail", tag).d("jump to sale course pack detail, packId:" + parseLongOrDefault + ", pageKey: " + decodedParam);
        Context currentContext = ActivityManager2.getInstance().getCurrentContext();
        // A special device picks an HD page, and the product check then picks the overseas
        // variant; for example, a special device that fails the product check gets
        // HDSaleCoursePackDetailActivity.
        String str2 = ProductConfigManager.isSpecialDevice() ? ProductConfigManager.isProduct24000007() ? "/encyclopedia/HDOverseaSaleCoursePackDetailActivity" : "/encyclopedia/HDSaleCoursePackDetailActivity" : ProductConfigManager.isProduct24000007() ? "/encyclopedia/OverseaSaleCoursePackDetailActivity" : "/encyclopedia/SaleCoursePackDetailActivity";
        // Without a current context the application context is used; it is not an Activity, so it
        // forces the new-task flags below.
        if (currentContext == null) {
            currentContext = AppUtils2.getAppContext();
        }
        boolean z = !(currentContext instanceof Activity);
        RouteBuilder build = RouterUtils.buildRoute(str2);
        // Each parsed value is passed on under its incoming parameter name, so the target page
        // reads the same keys as the route.
        build.withLong("packId", parseLongOrDefault);
        build.withString("pageKey", decodedParam);
        build.withString("purchaseInfo", decodedParam2);
        build.withBoolean("showPurchaseAlert", booleanParam);
        build.withString("keyfrom", decodedParam3);
        build.withString("channelType", decodedParam4);
        build.withString("recommendId", decodedParam5);
        // NEW_TASK | CLEAR_TOP is needed for a push launch or a non-Activity context; otherwise
        // CLEAR_TOP | SINGLE_TOP reuses the existing page.
        if (booleanParam2 || z) {
            build.postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            build.postcard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        build.navigate(currentContext);
        // The route counts as handled whether or not the navigation succeeds.
        return true;
    }
}
