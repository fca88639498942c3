/*
 * Companion helpers for sharing: one shrinks a bitmap to a fixed 200-pixel width, and the other
 * adds source and user query parameters to a share's jump URL.
 */
package com.vallenix.android.zebraenglish.picbook.util;

import android.graphics.Bitmap;

import com.vallenix.android.zebraenglish.share.data.ShareInfo;
import com.zebra.service.account.AccountServiceApi;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.StringUtils2;
import unnamed.UrlUtil;

public final class ShareHelper implements com.zebra.service.share.ShareHelper {
    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Receives two nullable string values in a single onResult call.
     */
    public interface ShareCallback {
        void onResult(@Nullable String first, @Nullable String second);
    }

    public static final class Companion implements com.zebra.service.share.ShareHelper.ShareHelperCompanion {
        private Companion() {
        }

        // Scales the bitmap to a width of 200 pixels, keeping its aspect ratio.
        public static final Bitmap scaleBitmap(Companion companion, @Nullable Bitmap bitmap) {
            // A null bitmap yields null rather than an exception.
            if (bitmap == null) {
                return null;
            }
            // Float division keeps the ratio: a 400x300 bitmap gives 200 * 0.75 = 150, where
            // integer division would give 300/400 = 0.
            int height = (int) (200 * ((float) bitmap.getHeight() / bitmap.getWidth()));
            return Bitmap.createScaledBitmap(bitmap, 200, height, true);
        }

        @NotNull
        public String buildShareUrl(@NotNull ShareInfo shareInfo, @Nullable String conanFrom, int workShareFrom) {
            String jumpUrl = shareInfo.getJumpUrl();
            // The user id comes from StringUtils2.getUserId and is appended under userKeyFrom,
            // after conanFrom and workShareFrom, to the jump URL.
            Integer userKey = StringUtils2.getUserId(AccountServiceApi.INSTANCE);
            return UrlUtil.appendQueryParams(jumpUrl, new Pair("conanFrom", conanFrom), new Pair("workShareFrom", Integer.valueOf(workShareFrom)), new Pair("userKeyFrom", userKey));
        }
    }
}
