/*
 * Holds four download progress strings: progress, total resources, current resource and network
 * speed. None of them may be null; the setters and the main constructor check each argument and
 * throw a NullPointerException naming the parameter. The masked constructor substitutes an empty
 * string for each argument whose bit is set, and the no-argument constructor uses it to start all
 * four values empty. Every instance therefore begins and stays with non-null strings.
 */
package org.cocos2dx.cpp.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadProgressInfoConfig extends BaseData {
    @NotNull
    private String progress;
    @NotNull
    private String totalRes;
    @NotNull
    private String curRes;
    @NotNull
    private String netSpeed;

    @NotNull
    public final String getProgress() {
        return this.progress;
    }

    public final void setProgress(@NotNull String progress) {
        // Rejects null before assignment, so the field keeps its non-null guarantee.
        Intrinsics.checkNotNullParameter(progress, "<set-?>");
        this.progress = progress;
    }

    @NotNull
    public final String getTotalRes() {
        return this.totalRes;
    }

    public final void setTotalRes(@NotNull String totalRes) {
        Intrinsics.checkNotNullParameter(totalRes, "<set-?>");
        this.totalRes = totalRes;
    }

    @NotNull
    public final String getCurRes() {
        return this.curRes;
    }

    public final void setCurRes(@NotNull String curRes) {
        Intrinsics.checkNotNullParameter(curRes, "<set-?>");
        this.curRes = curRes;
    }

    @NotNull
    public final String getNetSpeed() {
        return this.netSpeed;
    }

    public final void setNetSpeed(@NotNull String netSpeed) {
        Intrinsics.checkNotNullParameter(netSpeed, "<set-?>");
        this.netSpeed = netSpeed;
    }

    public DownloadProgressInfoConfig(@NotNull String progress, @NotNull String totalRes, @NotNull String curRes, @NotNull String netSpeed) {
        super();
        // Checks run after super() and before any field is assigned, so a null argument leaves no
        // partly built object visible.
        Intrinsics.checkNotNullParameter(progress, "progress");
        Intrinsics.checkNotNullParameter(totalRes, "totalRes");
        Intrinsics.checkNotNullParameter(curRes, "curRes");
        Intrinsics.checkNotNullParameter(netSpeed, "netSpeed");
        this.progress = progress;
        this.totalRes = totalRes;
        this.curRes = curRes;
        this.netSpeed = netSpeed;
    }

    // Each set bit of mask replaces the matching argument with an empty string.
    public DownloadProgressInfoConfig(String progress, String totalRes, String curRes, String netSpeed, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0? "" : progress, (mask & 2) != 0? "" : totalRes, (mask & 4) != 0? "" : curRes, (mask & 8) != 0? "" : netSpeed);
    }

    public DownloadProgressInfoConfig() {
        // Mask 15 is binary 1111, so bits 1, 2, 4 and 8 are all set and all four values become
        // empty strings; the null arguments passed here are therefore never checked or stored.
        this((String)null, (String)null, (String)null, (String)null, 15, (DefaultConstructorMarker)null);
    }
}
