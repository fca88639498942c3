/*
 * Lighter shelf descriptor carrying only an id, a name and a cover image URL, without the group
 * list that PicbookShelf holds; it has getters and setters only.
 */
package com.vallenix.android.zebraenglish.picbook.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class PicbookShelfMeta extends BaseData {

    /**
     * Both strings start empty, but their setters accept null.
     */
    @Nullable
    private String coverImageUrl = "";

    private int id;

    @Nullable
    private String name = "";

    @Nullable
    public final String getCoverImageUrl() {
        return this.coverImageUrl;
    }

    public final int getId() {
        return this.id;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    public final void setCoverImageUrl(@Nullable String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }
}
