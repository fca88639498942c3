/*
 * Exposes mission ids and a chapter index; @Keep stops code shrinking from removing it.
 */
package com.vallenix.android.zebramath.episode.viewmodel;

import androidx.annotation.Keep;

@Keep
public interface MathChapterState {
    long getUserMissionId();

    int getMissionId();

    int getChapterIndex();
}
