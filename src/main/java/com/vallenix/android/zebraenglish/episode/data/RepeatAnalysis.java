/*
 * Holds a star count and a title in public fields, each also readable through a getter. The class
 * has no setters.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

public class RepeatAnalysis extends BaseData {
    public int starCount;
    public String title;

    public String getTitle() {
        return this.title;
    }

    public int getStarCount() {
        return this.starCount;
    }
}
