/*
 * Three lesson kinds, each tied to a fixed integer code returned by getType; the codes 3, 7 and 8
 * are not consecutive.
 */
package com.vallenix.android.zebraenglish.exhibit.data;

public enum LessonTag {
    BI_WEEKLY_LESSON(3),
    ONE_YEAR_SYSTEM_LESSON(7),
    SINGLE_WEEK_LESSON(8);

    private final int type;

    private LessonTag(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
