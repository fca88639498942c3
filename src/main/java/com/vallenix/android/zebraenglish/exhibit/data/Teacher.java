/*
 * Holds a teacher's display name and image URL, both nullable, as a mutable bean extending
 * BaseData. ShowRemark keeps one of these as its teacher.
 */
package com.vallenix.android.zebraenglish.exhibit.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

public final class Teacher extends BaseData {
    @Nullable
    private String imageUrl;
    @Nullable
    private String name;

    @Nullable
    public final String getImageUrl() {
        return imageUrl;
    }

    @Nullable
    public final String getName() {
        return name;
    }

    public final void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }
}
