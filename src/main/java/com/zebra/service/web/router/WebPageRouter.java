package com.zebra.service.web.router;

import android.content.Context;
import android.net.Uri;

import com.zebra.service.web.WebServiceApi;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import unnamed.AppUtils2;
import unnamed.ParentLockInterceptor;
import kotlin.jvm.internal.Intrinsics;

/**
 * Entry points for opening web pages, guarded by the parent-lock check.
 */
public final class WebPageRouter {

    /**
     * Resolved once at class load, which also forces WebServiceApi to resolve its delegate.
     */
    @NotNull
    public static final ParentLockInterceptor pageRouterAbility = WebServiceApi.INSTANCE.createWebPageRouterAbility();

    // The form the Kotlin callers use: the page with a title, every other argument at its default
    public static void startGeneralShareWebAppActivity(Context context, String url, String title) {
        startGeneralShareWebAppActivity$default(context, url, title, null, null, null, null, null, 8 | 16 | 32 | 64 | 128);
    }

    /**
     * Mask bits: 1 context, 4 title, 8 share button, 16 home-page ad, 32 share url, 64 side bar,
     * 128 channel entry; bit 2 is unused because url has no default.
     */
    public static void startGeneralShareWebAppActivity$default(
            Context context,
            String str,
            String title,
            Boolean bool,
            Boolean bool2,
            String str2,
            Boolean bool3,
            Integer num,
            int i2
    ) {

        // Each set bit in i2 replaces the matching argument with its default
        Context context2 = (i2 & 1) != 0 ? AppUtils2.getAppContext() : context;
        // Example: i2 = 12 sets bits 4 and 8, so the title becomes "" and showShareButton becomes
        // FALSE.
        String title2 = (i2 & 4) != 0 ? "" : title;
        Boolean showShareButton = (i2 & 8) != 0 ? Boolean.FALSE : bool;
        Boolean isHomePageAd = (i2 & 16) != 0 ? null : bool2;
        String shareUrl = (i2 & 32) != 0 ? null : str2;
        Boolean isHiddenSideBar = (i2 & 64) != 0 ? null : bool3;
        Integer fromChannelEntry = (i2 & 128) != 0 ? null : num;
        // Checked after the defaults are applied; a null url throws here.
        Intrinsics.checkNotNullParameter(str, "url");
        Function0<Object> function0 = new GeneralShareEndAction(title2, str, showShareButton, isHomePageAd, shareUrl, isHiddenSideBar, context2, fromChannelEntry);
        ParentLockInterceptor ls1Var = pageRouterAbility;
        Uri parse = Uri.parse(str);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(url)");
        // When showParentLockIfNeed returns true it owns the deferred action; otherwise the page
        // opens at once.
        if (!ls1Var.showParentLockIfNeed(parse, function0)) {
            function0.invoke();
        }
    }
}
