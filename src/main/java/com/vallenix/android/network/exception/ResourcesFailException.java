/*
 * Reports resources that failed to load: the constructor takes the list of failed entries, while
 * the MD5 flag and a per-entry map of DownloadError2 details are filled in later through setters,
 * so they read as false and null until set.
 */
package com.vallenix.android.network.exception;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DownloadError2;

/**
 * 资源获取失败异常
 */
public final class ResourcesFailException extends ApiException {
    @NotNull
    public static final Companion Companion = new Companion(null);
    private static final long serialVersionUID = 5003800000459443746L;
    @Nullable
    private List<String> failList;
    /**
     * Defaults to false, so only an explicit setMd5Fail(true) marks the failure as an MD5 one.
     */
    private boolean isMd5Fail = false;
    @Nullable
    private Map<String, DownloadError2> detailedFailInfo;

    public ResourcesFailException(@Nullable List<String> failList) {
        this.failList = failList;
    }

    @Nullable
    public final Map<String, DownloadError2> getDetailedFailInfo() {
        return this.detailedFailInfo;
    }

    @Nullable
    public final List<String> getFailList() {
        return this.failList;
    }

    public final boolean isMd5Fail() {
        return this.isMd5Fail;
    }

    public final void setDetailedFailInfo(@Nullable Map<String, DownloadError2> detailedFailInfo) {
        this.detailedFailInfo = detailedFailInfo;
    }

    public final void setFailList(@Nullable List<String> failList) {
        this.failList = failList;
    }

    public final void setMd5Fail(boolean isMd5Fail) {
        this.isMd5Fail = isMd5Fail;
    }

    /**
     * Has no members, and its constructor ignores the marker argument.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
