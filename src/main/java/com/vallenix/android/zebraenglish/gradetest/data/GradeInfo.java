/*
 * Holds the state of a grade test as three flags, a report id and a minimum-version string, all
 * mutable through plain setters after construction. Both constructors lead to the same fields: the
 * masked one fills in defaults and then delegates to the full one, which rejects a null version
 * string.
 */
package com.vallenix.android.zebraenglish.gradetest.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GradeInfo extends BaseData {
    private boolean finished;
    private boolean graded;
    @NotNull
    private String minVersion;
    private boolean open;
    private long reportId;

    // Each bit of mask that is set replaces the matching argument with its default value.
    public GradeInfo(boolean open, boolean graded, boolean finished, long reportId, String minVersion, int mask,
            DefaultConstructorMarker marker) {
        // Bit 1 resets open, bit 2 resets graded and bit 4 resets finished to false, and bit 8
        // resets reportId to 0. With mask 9, only open and reportId take their defaults.
        // minVersion has no bit, so it is always passed on and still checked for null.
        this((mask & 1) != 0 ? false : open, (mask & 2) != 0 ? false : graded, (mask & 4) != 0 ? false : finished,
                (mask & 8) != 0 ? 0L : reportId, minVersion);
    }

    public GradeInfo(boolean open, boolean graded, boolean finished, long reportId, @NotNull String minVersion) {
        // Throws before any field is set, so a null version never reaches the object.
        Intrinsics.checkNotNullParameter(minVersion, "minVersion");
        this.open = open;
        this.graded = graded;
        this.finished = finished;
        this.reportId = reportId;
        this.minVersion = minVersion;
    }

    public final boolean getFinished() {
        return this.finished;
    }

    public final boolean getGraded() {
        return this.graded;
    }

    @NotNull
    public final String getMinVersion() {
        return this.minVersion;
    }

    public final boolean getOpen() {
        return this.open;
    }

    public final long getReportId() {
        return this.reportId;
    }

    public final void setFinished(boolean finished) {
        this.finished = finished;
    }

    public final void setGraded(boolean graded) {
        this.graded = graded;
    }

    public final void setMinVersion(@NotNull String minVersion) {
        // Repeats the constructor's null check, so getMinVersion stays non-null after any update.
        Intrinsics.checkNotNullParameter(minVersion, "<set-?>");
        this.minVersion = minVersion;
    }

    public final void setOpen(boolean open) {
        this.open = open;
    }

    public final void setReportId(long reportId) {
        this.reportId = reportId;
    }
}
