/*
 * Rewrites router paths before navigation. When the first path segment contains the
 * "___device_auto" marker, every copy of that marker in the path is replaced with the HD or phone
 * marker, chosen by the router config. Paths without the marker in their first segment are
 * returned unchanged. Uri rewriting is not supported.
 */
package com.vallenix.android.arouter.replace;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.PathReplaceService;
import com.zebra.android.lib.libRouter.LibRouterConfigManager;

import kotlin.Result;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AccountProfileHelper;

@Route(path = "/device/PathReplaceService/phonePadSegment")
public final class PhonePadPathReplaceServiceImpl implements PathReplaceService {

    @Override
    public void init(@Nullable Context context) {

    }

    @NotNull
    @Override
    public String forString(@Nullable String path) {
        // A null path maps to an empty string rather than null, so the @NotNull return contract
        // holds.
        if (path == null) {
            return "";
        }

        // First path segment; empty when the path has no second "/"
        Object segmentOrFailure;
        try {
            // Takes the text from index 1 up to the next "/", e.g. "/x___device_auto/y" gives
            // "x___device_auto". A missing second "/" makes indexOf return -1, so substring throws
            // and the exception is caught below.
            String segment = path.substring(1, StringsKt.indexOf(path, "/", 1, false));
            segmentOrFailure = segment;
        } catch (Throwable e) {
            segmentOrFailure = AccountProfileHelper.createFailure(e);
        }
        // Unwraps the Result-style value: a captured exception yields "", and otherwise the
        // segment string is used.
        String beStr = (segmentOrFailure instanceof Result.Failure ? ((Result.Failure) segmentOrFailure).exception : null) == null ? (String) segmentOrFailure : "";
        // Only the first segment is tested, so a marker that appears only later in the path leaves
        // the path unchanged.
        if (!StringsKt.contains(beStr, "___device_auto", false)) {
            return path;
        }

        LibRouterConfigManager libRouterConfigManager = LibRouterConfigManager.INSTANCE;
        // The case-sensitive replace covers the whole path, not just the first segment.
        return StringsKt.replace(path, "___device_auto", LibRouterConfigManager.getConfig().isHD() ? "___device_hd" : "___device_phone", false);
    }

    @NotNull
    @Override
    public Uri forUri(@Nullable Uri uri) {
        throw new IllegalStateException("currently not supported");
    }
}
