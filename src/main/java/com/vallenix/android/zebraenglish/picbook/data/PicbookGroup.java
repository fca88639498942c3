/*
 * A titled group of Picbook objects. setPicbooks accepts a list of any Picbook subtype, and
 * getPicbooks hands back that same list through an unchecked cast to List<Picbook>.
 */
package com.vallenix.android.zebraenglish.picbook.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class PicbookGroup extends BaseData {
   @Nullable
    private List<? extends Picbook> picbooks;
   @Nullable
    private String title;

   @Nullable
    public final List<Picbook> getPicbooks() {
        return (List<Picbook>) this.picbooks;
    }

   @Nullable
    public final String getTitle() {
        return this.title;
    }

    public final void setPicbooks(@Nullable List<? extends Picbook> picbooks) {
        this.picbooks = picbooks;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }
}
