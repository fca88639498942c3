/*
 * Request body for ShowApi.postReportInfo: a mutable report id and report type, both 0 until set.
 * The TYPE_ constants supply type codes 1 to 7. The default 0 matches none of them, so an instance
 * whose type is never set carries a code outside that range.
 */
package com.vallenix.android.zebraenglish.exhibit.data;

import com.zensazo.android.common.data.BaseData;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReportInfo extends BaseData {
    public static final int TYPE_ART = 6;
    public static final int TYPE_MATH = 3;
    public static final int TYPE_PICBOOK = 1;
    public static final int TYPE_PRACTICE = 5;
    public static final int TYPE_READ_POEM = 4;
    public static final int TYPE_VIDSTORE = 2;
    public static final int TYPE_WRITING = 7;

    @org.jetbrains.annotations.NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Holds no members; the type codes are static fields of ReportInfo itself.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    private long reportId;
    private int reportType;

    public final long getReportId() {
        return this.reportId;
    }

    public final int getReportType() {
        return this.reportType;
    }

    public final void setReportId(long reportId) {
        this.reportId = reportId;
    }

    public final void setReportType(int reportType) {
        this.reportType = reportType;
    }
}
