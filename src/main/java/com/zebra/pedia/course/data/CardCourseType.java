/*
 * Two card course kinds with the integer codes 0 and 1, which getValue returns.
 */
package com.zebra.pedia.course.data;

public enum CardCourseType {
    NORMAL_COURSE(0),
    GUIDE_COURSE(1);
    
    private final int value;

    private CardCourseType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
