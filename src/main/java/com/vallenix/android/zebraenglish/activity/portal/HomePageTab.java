/*
 * Names four home page tabs, with reading between mission and misc.
 */
package com.vallenix.android.zebraenglish.activity.portal;

public enum HomePageTab {
    LESSON,
    MISSION,
    READING,
    MISC
}
