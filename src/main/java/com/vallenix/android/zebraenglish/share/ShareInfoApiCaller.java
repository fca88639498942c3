/*
 * Wraps ShareApi's Retrofit share-info call in an ApiCall through one shared instance.
 */
package com.vallenix.android.zebraenglish.share;

import com.vallenix.android.network.data.ApiCall;
import com.vallenix.android.zebraenglish.share.data.ShareInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ShareInfoApi;

public final class ShareInfoApiCaller implements ShareInfoApi {
    @NotNull
    public static final ShareInfoApiCaller INSTANCE = new ShareInfoApiCaller();

    @Override
    @Nullable
    public ApiCall<ShareInfo> fetchShareInfo(@Nullable String url) {
        // Reads ShareApi.shareService at call time and only wraps the Retrofit Call without
        // running it. The service must already have been created by the key-change callback.
        return new ApiCall<>(ShareApi.shareService.getShareInfo(url));
    }
}
