/*
 * Holds a template's shooting, preview and chorus settings as int codes, plus a chorus ratio, and
 * works out the ratio to use in getChorusRatioByType. The SHOOT_TYPE_*, PREVIEW_TYPE_* and
 * CHORUS_* constants list the codes these int fields are compared with. Of them,
 * getChorusRatioByType tests only CHORUS_TYPE_UP_DOWN.
 */
package com.vallenix.android.zebraenglish.moment.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TemplateConfig extends BaseData {

    public static final int CHORUS_PIC_IN_PIC = 3;
    public static final int CHORUS_TYPE_LEFT_RIGHT = 1;
    public static final int CHORUS_TYPE_UP_DOWN = 2;
    public static final int PREVIEW_TYPE_FULLSCREEN = 1;
    public static final int PREVIEW_TYPE_ORIGIN = 2;
    public static final int SHOOT_TYPE_CHORUS = 2;
    public static final int SHOOT_TYPE_SOLO = 1;

    @NotNull
    public static final TemplateConfigCompanion Companion = new TemplateConfigCompanion(null);

    public static final float HORIZONTAL_DEFAULT_RATIO = 1.0f;

    public static final float VERTICAL_DEFAULT_RATIO = 0.463f;

    /**
     * Has no members, and its constructor ignores its argument, so Companion carries no state.
     */
    public static final class TemplateConfigCompanion {
        public TemplateConfigCompanion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Starts at zero, and any value at or below zero counts as unset in getChorusRatioByType.
     */
    private float chorusRatio;

    public final void setChorusRatio(float chorusRatio) {
        this.chorusRatio = chorusRatio;
    }

    private int previewType;

    private int shootType;

    private int chorusType;

    public final float getChorusRatio() {
        return this.chorusRatio;
    }

    public final int getPreviewType() {
        return this.previewType;
    }

    public final int getShootType() {
        return this.shootType;
    }

    public final void setPreviewType(int previewType) {
        this.previewType = previewType;
    }

    public final void setShootType(int shootType) {
        this.shootType = shootType;
    }

    public final int getChorusType() {
        return this.chorusType;
    }

    public final void setChorusType(int chorusType) {
        this.chorusType = chorusType;
    }

    // Falls back to the default ratio of the chorus layout when no positive ratio is set
    public final float getChorusRatioByType() {
        // The up-down chorus falls back to VERTICAL_DEFAULT_RATIO. Every other chorus type,
        // including 0 when unset, falls back to 1.0, the same value as HORIZONTAL_DEFAULT_RATIO.
        // For example, type 2 with ratio 0 gives 0.463, type 2 with ratio 0.7 gives 0.7, and type
        // 1 with ratio -1 gives 1.0.
        return this.chorusType == CHORUS_TYPE_UP_DOWN ? (this.chorusRatio <= 0.0f ? VERTICAL_DEFAULT_RATIO : this.chorusRatio) : (this.chorusRatio <= 0.0f ? 1.0f : this.chorusRatio);
    }
}
