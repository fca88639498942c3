/*
 * Per-letter report of a letter id, an ordinal and a star count. It has only getters, so all three
 * stay 0 unless filled from outside this class.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

public final class LetterBasicPointReport extends BaseData {
    private int letterId;
    private int ordinal;
    private int starCount;

    public final int getLetterId() {
        return this.letterId;
    }

    public final int getOrdinal() {
        return this.ordinal;
    }

    public final int getStarCount() {
        return this.starCount;
    }
}
