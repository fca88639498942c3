/*
 * Holds one final, nullable list of strings, ignoreAlertSceneList, which is set only through a
 * constructor and read through its getter.
 */
package com.vallenix.android.zebraenglish.errorreport;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReportConfig extends BaseData {

    @org.jetbrains.annotations.Nullable
    private final List<String> ignoreAlertSceneList;

    public ReportConfig(@org.jetbrains.annotations.Nullable List<String> ignoreAlertSceneList) {
        this.ignoreAlertSceneList = ignoreAlertSceneList;
    }

    @org.jetbrains.annotations.Nullable
    public final List<String> getIgnoreAlertSceneList() {
        return this.ignoreAlertSceneList;
    }

    /**
     * Bit 1 of mask replaces the passed list with Kotlin's shared EmptyList. The no-argument
     * constructor passes null with mask 1, so it yields an empty list rather than null.
     */
    public ReportConfig(List list, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? EmptyList.INSTANCE : list);
    }

    public ReportConfig() {
        this(null, 1, null);
    }
}
