/*
 * Lists five special tutorial image kinds, each paired with a fixed integer code from 1 to 5 that
 * getType returns.
 */
package com.vallenix.android.zebraart.episode.data;

public enum SpecialTutorialImageType {
    SQUARE_BLOCK(1),
    PARENTHESES(2),
    SQUARE(3),
    HORIZONTAL_LINE(4),
    COMPOSITION(5);
    
    private final int type;

    private SpecialTutorialImageType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
