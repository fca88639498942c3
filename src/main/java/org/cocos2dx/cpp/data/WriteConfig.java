/*
 * Wraps a nullable list of image strings that is set in the constructor and can be replaced later.
 */
package org.cocos2dx.cpp.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class WriteConfig extends BaseData {
    @Nullable
    private List<String> images;

    @Nullable
    public final List<String> getImages() {
        return this.images;
    }

    public final void setImages(@Nullable List<String> images) {
        this.images = images;
    }

    /**
     * Stores the given list reference or null as is, so getImages can return null.
     */
    public WriteConfig(@Nullable List<String> images) {
        this.images = images;
    }
}
