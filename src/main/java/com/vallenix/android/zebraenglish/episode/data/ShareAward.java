/*
 * An award with a name and a type code. desc and itemId are stored but have no accessor.
 */
package com.vallenix.android.zebraenglish.episode.data;

import com.zensazo.android.common.data.BaseData;

public class ShareAward extends BaseData {

    private String desc;
    private int itemId;
    private String name;
    private int type;

    public String getName() {
        return this.name;
    }

    public int getType() {
        return this.type;
    }
}
