/*
 * Maps the two catalog album sizes to integer codes, BIG to 2 and MINI to 1.
 */
package com.vallenix.android.bizencyclopedia.handbook.model;

public enum CatalogAlbumType {
    BIG(2),
    MINI(1);
    
    private final int type;

    private CatalogAlbumType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
