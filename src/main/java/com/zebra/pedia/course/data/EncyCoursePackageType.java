/*
 * Maps course package kinds to integer codes: normal is 1, small is 2.
 */
package com.zebra.pedia.course.data;

public enum EncyCoursePackageType {
    NORMAL_PACK(1),
    SMALL_PACK(2);

    private final int type;

    EncyCoursePackageType(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
