/*
 * Integer codes for recommendation reports: 0 when user-clicked, 1 when shown automatically.
 */
package com.zebra.pedia.course.data;

public enum RecommendReportType {
    USER_CLICKED(0),
    AUTO_SHOW(1);

    private final int type;

    RecommendReportType(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
