/*
 * Opens a share-capable web page only after a parent-lock check. The caller's arguments are filled
 * with defaults by a bit mask, packed into a GeneralShareEndAction, and handed to the shared
 * page-router ability. The page opens directly only when that ability does not take over.
 */
package com.zebra.service.web.router;

import android.content.Context;
import android.net.Uri;

import com.zebra.service.web.WebServiceApi;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import unnamed.AppUtils2;
import unnamed.ParentLockInterceptor;
import kotlin.jvm.internal.Intrinsics;

public final class WebPageRouter {

    @NotNull
    public static final ParentLockInterceptor pageRouterAbility = WebServiceApi.INSTANCE.createWebPageRouterAbility();

    // The form the Kotlin callers use: the page with a title, every other argument at its default
    public static void startGeneralShareWebAppActivity(Context context, String url, String title) {
        // Mask 248 sets bits 8 through 128 but leaves bits 1 and 4 clear, so the given context and
        // title are kept.
        startGeneralShareWebAppActivity$default(context, url, title, null, null, null, null, null, 8 | 16 | 32 | 64 | 128);
    }

    public static void startGeneralShareWebAppActivity$default(
            Context context,
            String url,
            String title,
            Boolean showShareButtonArg,
            Boolean isHomePageAdArg,
            String shareUrlArg,
            Boolean isHiddenSideBarArg,
            Integer fromChannelEntryArg,
            int mask
    ) {

        // Each set bit in mask replaces the matching argument with its default
        Context context2 = (mask & 1) != 0 ? AppUtils2.getAppContext() : context;
        // Example: mask = 12 sets bits 4 and 8, so the title becomes "" and showShareButton becomes
        // FALSE.
        String title2 = (mask & 4) != 0 ? "" : title;
        Boolean showShareButton = (mask & 8) != 0 ? Boolean.FALSE : showShareButtonArg;
        Boolean isHomePageAd = (mask & 16) != 0 ? null : isHomePageAdArg;
        String shareUrl = (mask & 32) != 0 ? null : shareUrlArg;
        Boolean isHiddenSideBar = (mask & 64) != 0 ? null : isHiddenSideBarArg;
        Integer fromChannelEntry = (mask & 128) != 0 ? null : fromChannelEntryArg;
        // No mask bit replaces url, so it is always taken as given and must not be null.
        Intrinsics.checkNotNullParameter(url, "url");
        Function0<Object> openPageAction = new GeneralShareEndAction(title2, url, showShareButton, isHomePageAd, shareUrl, isHiddenSideBar, context2, fromChannelEntry);
        ParentLockInterceptor parentLockInterceptor = pageRouterAbility;
        Uri uri = Uri.parse(url);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(url)");
        // A false return means no lock was shown, and the page opens at once; on true, the
        // interceptor, which was handed openPageAction, decides when or whether it runs.
        if (!parentLockInterceptor.showParentLockIfNeed(uri, openPageAction)) {
            openPageAction.invoke();
        }
    }
}
