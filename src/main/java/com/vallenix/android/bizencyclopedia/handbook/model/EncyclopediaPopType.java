/*
 * Maps encyclopedia popup kinds to integer codes 0 to 4, with UNKNOWN taking 0 and the rest
 * following declaration order.
 */
package com.vallenix.android.bizencyclopedia.handbook.model;

public enum EncyclopediaPopType {
    UNKNOWN(0),
    FIRST_COURSE_FINISH(1),
    CARD_SET_ALERT_PURCHASE_TO_UNLOCK(2),
    NEW_COURSE(3),
    EVALUATE(4);
    
    private final int type;

    private EncyclopediaPopType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
