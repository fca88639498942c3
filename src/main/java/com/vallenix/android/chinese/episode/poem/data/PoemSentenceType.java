/*
 * Sentence kinds in a poem. Gson reads each one from a quoted number string, and getValue returns
 * that same number as an int.
 */
package com.vallenix.android.chinese.episode.poem.data;

import com.google.gson.annotations.SerializedName;

public enum PoemSentenceType {
    @SerializedName("0")
    TITLE(0),
    @SerializedName("1")
    AUTHOR(1),
    @SerializedName("2")
    VERSE(2),
    @SerializedName("3")
    TITLE_WITH_EXCERPT_TAG(3),
    @SerializedName("4")
    PREFACE(4),
    ;

    private final int value;

    PoemSentenceType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

}
