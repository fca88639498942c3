/*
 * Holds one named level with a description and its picbooks. These come as grouped PicbookGroup
 * entries, and an older flat Picbook list is still kept.
 */
package com.vallenix.android.zebraenglish.picbook.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

public class Level extends BaseData {
    private String name;
    private String desc;

    /**
     * Still returned by getPicbooks, so readers of the flat list keep working.
     */
    @Deprecated
    private List<Picbook> picbooks;

    /**
     * Public as well as readable through getPicbookGroups, so direct writes change what the getter
     * returns.
     */
    public List<PicbookGroup> picbookGroups;

    public String getDesc() {
        return this.desc;
    }

    public String getName() {
        return this.name;
    }

    public List<PicbookGroup> getPicbookGroups() {
        return this.picbookGroups;
    }

    public List<Picbook> getPicbooks() {
        return this.picbooks;
    }
}
