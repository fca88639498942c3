/*
 * Kinds of encyclopedia pop-up, each tied to an integer code from 0 to 8 in declaration order.
 * UNKNOWN takes 0, and getType returns the code.
 */
package com.zebra.pedia.course.data;

public enum EncyclopediaPopType {
    UNKNOWN(0),
    FIRST_COURSE_FINISH_QUOTE(1),
    CARD_SET_ALERT_PURCHASE_TO_UNLOCK(2),
    NEW_COURSE(3),
    EVALUATE(4),
    FIRST_COURSE_FINISH_MIND_MAP(5),
    THEME_MEDAL_COMPLETE(6),
    THEME_MEDAL_PROGRESS(7),
    CONSECUTIVE_MEDAL_UNLOCK(8);
    
    private final int type;

    private EncyclopediaPopType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
