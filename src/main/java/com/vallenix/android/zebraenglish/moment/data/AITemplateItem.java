/*
 * Holds one downloadable template resource: a url, a path, an md5 string and a flag for whether to
 * check the md5. The three strings start empty and their setters reject null, so readers never see
 * null. No code in this class compares the md5 or reads the flag.
 */
package com.vallenix.android.zebraenglish.moment.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class AITemplateItem extends BaseData {
    @NotNull
    private String url = "";

    @NotNull
    private String path = "";

    @NotNull
    private String md5 = "";

    /**
     * Defaults to false until setNeedJudgeMd5 is called.
     */
    private boolean isNeedJudgeMd5;

    public AITemplateItem() {
        super();
    }

    @NotNull
    public final String getMd5() {
        return this.md5;
    }

    @NotNull
    public final String getPath() {
        return this.path;
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }

    public final boolean isNeedJudgeMd5() {
        return this.isNeedJudgeMd5;
    }

    public final void setMd5(@NotNull String md5) {
        // The placeholder "<set-?>" is the parameter name reported when null is passed. The check
        // runs before the assignment, so the field stays non-null.
        Intrinsics.checkNotNullParameter(md5, "<set-?>");
        this.md5 = md5;
    }

    public final void setNeedJudgeMd5(boolean isNeedJudgeMd5) {
        this.isNeedJudgeMd5 = isNeedJudgeMd5;
    }

    public final void setPath(@NotNull String path) {
        Intrinsics.checkNotNullParameter(path, "<set-?>");
        this.path = path;
    }

    public final void setUrl(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }
}
