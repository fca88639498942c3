/*
 * Maps the click zone sizes to integer codes 1 to 3, with NONE taking 3.
 */
package com.vallenix.android.bizencyclopedia.handbook.model;

public enum ClickZoneType {
    SMALL(1),
    BIG(2),
    NONE(3);
    
    private final int type;

    private ClickZoneType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
