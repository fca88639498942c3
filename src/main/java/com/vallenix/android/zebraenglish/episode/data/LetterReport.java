/*
 * Pairs a letter id with a star count for one letter result; both ints default to 0 and are not
 * range-checked, so a negative count is stored as given.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

public final class LetterReport extends BaseData {

    private int letterId;

    private int starCount;

    public final int getLetterId() {
        return this.letterId;
    }

    public final void setLetterId(int letterId) {
        this.letterId = letterId;
    }

    public final int getStarCount() {
        return this.starCount;
    }

    public final void setStarCount(int starCount) {
        this.starCount = starCount;
    }

}
