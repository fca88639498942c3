/*
 * Catalog entry sources, each with a fixed integer code from getValue; the codes skip 6, so
 * PEDIA_AICHAT has ordinal 5 but value 7.
 */
package com.vallenix.android.bizencyclopedia.handbook.vm;

public enum PediaCatalogSource {
    HOME_EXPLORE(1),
    COURSE_PACK(2),
    COURSE_FINISH_TO_LIST(3),
    COURSE_FINISH_TO_DETAIL(4),
    PEDIA_DERIVATIVE(5),
    PEDIA_AICHAT(7);
    
    private final int value;

    PediaCatalogSource(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
