/*
 * Supplies the fixed tag string that SaleCourseIntroCardView hands out from getBizTag.
 */
package com.vallenix.android.encyclopedia.pack.sale.view.banner;

import org.jetbrains.annotations.NotNull;

import unnamed.PlaybackListener2;

public final class SaleCourseIntroCardTag implements PlaybackListener2 {
    @Override
    @NotNull
    public String getTag() {
        return "SaleCourseIntroCardView";
    }
}
