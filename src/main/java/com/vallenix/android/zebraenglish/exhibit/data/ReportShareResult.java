/*
 * Reply type of ShowApi.postReportInfoNew, carrying a single result string. The three constants
 * name the possible result values cached, failed and success, which callers can compare getResult
 * against.
 */
package com.vallenix.android.zebraenglish.exhibit.data;

import com.zensazo.android.common.data.BaseData;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReportShareResult extends BaseData {

    @org.jetbrains.annotations.NotNull
    public static final String REPORT_SHARE_RESULT_CACHED = "cached";

    @org.jetbrains.annotations.NotNull
    public static final String REPORT_SHARE_RESULT_FAILED = "failed";

    @org.jetbrains.annotations.NotNull
    public static final String REPORT_SHARE_RESULT_SUCCESS = "success";

    @org.jetbrains.annotations.NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Final, set by its initializer and without a setter, so this class itself never changes it.
     */
    @org.jetbrains.annotations.Nullable
    private final String result = "";

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @org.jetbrains.annotations.Nullable
    public final String getResult() {
        return this.result;
    }
}
