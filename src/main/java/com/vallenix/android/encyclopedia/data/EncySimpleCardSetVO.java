/*
 * Describes how a card set is presented: an integer set type, start and end background colors, a
 * background image URL, a config string and an old-device flag. Every field is read only through
 * its getter, and the object fields may be null.
 */
package com.vallenix.android.encyclopedia.data;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class EncySimpleCardSetVO extends BaseData {
    public static final int $stable = 0;
    private int encyCardSetType;
    /**
     * Colors are kept as strings with no parsing here, so their format is whatever the data source
     * supplies.
     */
    @Nullable
    private String bgStartColor;
    @Nullable
    private String bgEndColor;
    @Nullable
    private String backgroundImageUrl;
    @Nullable
    private String encyclopediaCardUnityConfig;
    /**
     * A boxed Boolean, so null is a third state distinct from false.
     */
    @Nullable
    private Boolean oldDevice;

    public final int getEncyCardSetType() {
        return this.encyCardSetType;
    }

    @Nullable
    public final String getBgStartColor() {
        return this.bgStartColor;
    }

    @Nullable
    public final String getBgEndColor() {
        return this.bgEndColor;
    }

    @Nullable
    public final String getBackgroundImageUrl() {
        return this.backgroundImageUrl;
    }

    @Nullable
    public final String getEncyclopediaCardUnityConfig() {
        return this.encyclopediaCardUnityConfig;
    }

    @Nullable
    public final Boolean getOldDevice() {
        return this.oldDevice;
    }
}
