/*
 * Maps popup scenes to integer codes, the course list to 1 and the card list to 2.
 */
package com.vallenix.android.bizencyclopedia.handbook.model;

public enum PopSceneType {
    COURSE_LIST(1),
    CARD_LIST(2);
    
    private final int type;

    private PopSceneType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
