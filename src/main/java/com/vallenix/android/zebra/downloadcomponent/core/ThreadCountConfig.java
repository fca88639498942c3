/*
 * Holds three nullable Integer settings, type, pureNum and multiple, each null until its setter
 * runs. It also declares the int constants TYPE_PURE_NUM 1, TYPE_CPU_FX 2 and
 * UNDEFINED_THREAD_COUNT 4. None of its methods reads the constants or computes a count from the
 * fields.
 */
package com.vallenix.android.zebra.downloadcomponent.core;

import com.zensazo.android.common.data.BaseData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.StringBuilderFactory;

public final class ThreadCountConfig extends BaseData {
    public static final int TYPE_CPU_FX = 2;
    public static final int UNDEFINED_THREAD_COUNT = 4;
    @Nullable
    private Integer multiple;
    @Nullable
    private Integer pureNum;
    @Nullable
    private Integer type;
    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int TYPE_PURE_NUM = 1;

    public final @Nullable Integer getMultiple() {
        return this.multiple;
    }

    public final @Nullable Integer getPureNum() {
        return this.pureNum;
    }

    public final @Nullable Integer getType() {
        return this.type;
    }

    public final void setMultiple(@Nullable Integer multiple) {
        this.multiple = multiple;
    }

    public final void setPureNum(@Nullable Integer pureNum) {
        this.pureNum = pureNum;
    }

    public final void setType(@Nullable Integer type) {
        this.type = type;
    }

    @Override
    public @NotNull String toString() {
        // Lists the fields in the order type, pureNum, multiple; for example, values 1, 3 and 2
        // give "type=1, pureNum=3, multiple=2".
        return StringBuilderFactory.create("type=").append(this.type).append(", pureNum=").append(this.pureNum).append(", multiple=").append(this.multiple).toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
