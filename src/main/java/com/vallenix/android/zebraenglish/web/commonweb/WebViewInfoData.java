/*
 * Carries one non-null version string for a web page. The constructor throws on null, and the
 * value cannot change afterwards.
 */
package com.vallenix.android.zebraenglish.web.commonweb;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewInfoData extends BaseData {

    @NotNull
    private final String version;

    public WebViewInfoData(@NotNull String version) {
        Intrinsics.checkNotNullParameter(version, "version");
        this.version = version;
    }

    @NotNull
    public final String getVersion() {
        return version;
    }
}
