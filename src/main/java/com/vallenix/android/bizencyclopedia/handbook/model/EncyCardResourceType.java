/*
 * Maps card resource kinds to integer codes, Unity content to 0 and video to 1.
 */
package com.vallenix.android.bizencyclopedia.handbook.model;

public enum EncyCardResourceType {
    UNITY(0),
    VIDEO(1);
    
    private final int type;

    private EncyCardResourceType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
