/*
 * Maps the two card set categories to integer codes, NATURAL to 0 and LITERATURE to 1.
 */
package com.vallenix.android.bizencyclopedia.handbook.model;

public enum EncyclopediaCardSetType {
    NATURAL(0),
    LITERATURE(1);
    
    private final int type;

    private EncyclopediaCardSetType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
