/*
 * Supplies a fixed log tag string through getTag.
 */
package com.vallenix.android.encyclopedia.pack.sale.usecase;

import org.jetbrains.annotations.NotNull;

import unnamed.PlaybackListener2;

public final class TagProvider implements PlaybackListener2 {
    @Override
    @NotNull
    public String getTag() {
        return "CoursePagLifecycleFrogUseCase";
    }
}
