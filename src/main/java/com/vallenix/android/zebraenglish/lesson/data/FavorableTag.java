/*
 * Describes a tag with an int type code and an optional text, both mutable through plain getters
 * and setters.
 */
package com.vallenix.android.zebraenglish.lesson.data;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FavorableTag extends BaseData {
    /**
     * Shared holder instance; Companion declares no members, and its constructor ignores the
     * marker, which is passed as null.
     */
    @NotNull
    public static final com.vallenix.android.zebraenglish.lesson.data.FavorableTag.Companion Companion = new com.vallenix.android.zebraenglish.lesson.data.FavorableTag.Companion((DefaultConstructorMarker)null);
    /**
     * Known values for type; setType stores any int as given, so a code outside 1 to 3 is kept
     * without complaint.
     */
    public static final int TYPE_MEMBER = 1;
    public static final int TYPE_BUBBLE = 2;
    public static final int TYPE_COUPON_DEDUCTION = 3;
    private int type;
    @Nullable
    private String desc;

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    @Nullable
    public final String getDesc() {
        return this.desc;
    }

    public final void setDesc(@Nullable String desc) {
        this.desc = desc;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
