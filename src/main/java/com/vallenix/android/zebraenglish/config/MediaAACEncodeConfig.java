/*
 * Holds a read-only settings record: a minimum SDK level fixed at 21 by the constructor, and a
 * list of model strings that nothing here assigns, so it starts null.
 */
package com.vallenix.android.zebraenglish.config;

import com.zensazo.android.common.data.BaseData;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public final class MediaAACEncodeConfig extends BaseData {
    private final int minSdk;
    @Nullable
    private ArrayList<String> models;

    public MediaAACEncodeConfig() {
        this.minSdk = 21;
    }

    public final int getMinSdk() {
        return this.minSdk;
    }

    @Nullable
    public final ArrayList<String> getModels() {
        return this.models;
    }
}
