/*
 * Opens a web app page after an optional parent-lock check. The long method first replaces each
 * argument whose bit is set in the mask with a default. It then packs the resolved arguments into
 * an end action. The shared interceptor either takes that action or lets it run at once. Any
 * throwable raised on the way, including from Uri parsing, is caught and logged under the
 * ZWebAppInternal tag, so no call here ever throws to its caller.
 */
package com.zebra.service.webapp;

import android.content.Context;
import android.net.Uri;

import com.zebra.lib.log.tags.CommonBizTag;

import kotlin.Result;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import unnamed.AppUtils2;
import kotlin.Unit;
import unnamed.ParentLockInterceptor;
import unnamed.Logger4;
import kotlin.jvm.internal.Intrinsics;
import unnamed.TagProvider;

public final class WebAppPageRouter {
    @NotNull
    public static final WebAppPageRouter INSTANCE = new WebAppPageRouter();
    /**
     * Built once when the class loads and shared with WebAppRouteHandler, which calls
     * showParentLockIfNeed on it for its landscape path.
     */
    @NotNull
    public static final ParentLockInterceptor pageRouterAbility = WebAppServiceApi.INSTANCE.createWebAppPageRouterAbility();

    // The form the Kotlin callers use: the page with a title, every other argument at its default
    public static void startWebAppActivity(Context context, String url, String title) {
        // Mask 1012 sets every bit from 4 to 512 but leaves bits 1 and 8 clear. The given context
        // and title are therefore kept, and the hideTitle, keepOrientation, fullscreen,
        // requestCode, popDirection, backUrl and btnName passed here are all overwritten.
        startWebAppActivity$default(context, url, false, title, false, false, null, -1, null, null, 4 | 16 | 32 | 64 | 128 | 256 | 512);
    }

    // each set bit in mask replaces the matching argument with its default value
    public static void startWebAppActivity$default(Context context, String url, boolean hideTitle, String title, boolean keepOrientation, boolean fullscreen, Integer requestCode, int popDirection, String backUrl, String btnName, int mask) {
        // Bit layout: 1 context, 4 hideTitle, 8 title, 16 keepOrientation, 32 fullscreen, 64
        // requestCode, 128 popDirection, 256 backUrl, 512 btnName; bit 2 is never tested, so url
        // is always used as given.
        if ((mask & 1) != 0) {
            context = AppUtils2.getAppContext();
        }
        if ((mask & 4) != 0) {
            hideTitle = false;
        }
        if ((mask & 8) != 0) {
            title = "";
        }
        if ((mask & 16) != 0) {
            keepOrientation = false;
        }
        if ((mask & 32) != 0) {
            fullscreen = false;
        }
        if ((mask & 64) != 0) {
            requestCode = null;
        }
        if ((mask & 128) != 0) {
            popDirection = -1;
        }
        if ((mask & 256) != 0) {
            backUrl = null;
        }
        if ((mask & 512) != 0) {
            btnName = null;
        }
        // Building the action only captures the resolved values; the page is opened when invoke
        // runs.
        Function0<Object> endAction = new WebAppEndAction(url, hideTitle, title,
                keepOrientation, fullscreen, popDirection, backUrl, btnName, context, requestCode);
        Object result;
        try {
            ParentLockInterceptor parentLockInterceptor = pageRouterAbility;
            Uri uri = Uri.parse(url);
            Intrinsics.checkNotNullExpressionValue(uri, "parse(url)");
            // open the page directly unless the parent lock takes over
            if (!parentLockInterceptor.showParentLockIfNeed(uri, endAction)) {
                // When the interceptor returns true, the action was handed to it as an argument
                // and is not invoked here.
                endAction.invoke();
            }
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            // Any failure becomes a Result.Failure instead of escaping, so a bad url only produces
            // a log entry.
            result = kotlin.ResultKt.createFailure(e);
        }
        // On success result is Unit, so error stays null and nothing is logged.
        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error != null) {
            TagProvider zWebAppInternal = CommonBizTag.ZWebAppInternal;
            Intrinsics.checkNotNullParameter(zWebAppInternal, "commonTag");
            Logger4.Logger2 log = Logger4.getLogger(zWebAppInternal.getTag());
            Intrinsics.checkNotNullExpressionValue(log, "tag(commonTag.tag)");
            log.error(error);
        }
    }
}
