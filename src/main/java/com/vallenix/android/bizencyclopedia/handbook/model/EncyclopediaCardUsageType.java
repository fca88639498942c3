/*
 * Maps in-class and out-of-class card usage to integer codes 0 and 1.
 */
package com.vallenix.android.bizencyclopedia.handbook.model;

public enum EncyclopediaCardUsageType {
    IN_CLASS(0),
    OUT_CLASS(1);
    
    private final int type;

    private EncyclopediaCardUsageType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
