/*
 * Two origins of a pack detail visit, coded 0 and 1 and read through getFrom.
 */
package com.zebra.pedia.course.data;

public enum PackDetailComeFrom {
    PEDIA_OTHER(0),
    PEDIA_COURSE(1);

    private final int from;

    private PackDetailComeFrom(int from) {
        this.from = from;
    }

    public final int getFrom() {
        return this.from;
    }
}
