/*
 * Names three home page tabs: lesson, mission and misc.
 */
package com.vallenix.android.zebraenglish.activity.portal;

public enum HomePageCurryTab {
    LESSON,
    MISSION,
    MISC
}
