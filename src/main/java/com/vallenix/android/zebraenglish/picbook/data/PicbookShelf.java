/*
 * Mutable bean for one picture-book shelf: an int id, a display name, a cover image URL, a default
 * index and the PicbookGroup list it holds, with plain getters and setters and no logic.
 */
package com.vallenix.android.zebraenglish.picbook.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class PicbookShelf extends BaseData {

    /**
     * coveImgUrl and name start as empty strings but are nullable, so their setters may store null
     * and readers must still check for it.
     */
    @Nullable
    private String coveImgUrl = "";

    /**
     * Stored as given; nothing here checks it against the size of picbookGroups.
     */
    private int defaultIndex;

    private int id;

    @Nullable
    private String name = "";

    /**
     * Null until set, and the getter returns the stored list itself rather than a copy.
     */
    @Nullable
    private List<PicbookGroup> picbookGroups;

    @Nullable
    public final String getCoveImgUrl() {
        return this.coveImgUrl;
    }

    public final int getDefaultIndex() {
        return this.defaultIndex;
    }

    public final int getId() {
        return this.id;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final List<PicbookGroup> getPicbookGroups() {
        return this.picbookGroups;
    }

    public final void setCoveImgUrl(@Nullable String coveImgUrl) {
        this.coveImgUrl = coveImgUrl;
    }

    public final void setDefaultIndex(int defaultIndex) {
        this.defaultIndex = defaultIndex;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    public final void setPicbookGroups(@Nullable List<PicbookGroup> picbookGroups) {
        this.picbookGroups = picbookGroups;
    }
}
