/*
 * Guide variant of the birth-date picker on BaseDatePickerWithEmptyView, supplying its own layout
 * id and the same year and month wheel ids as BirthDatePickerView. It has no getDayWheelViewId
 * override, so the day wheel id comes from the base class.
 */
package com.vallenix.android.zebraenglish.profile;

import android.content.Context;
import android.util.AttributeSet;

import com.zebra.android.ui.picker.BaseDatePickerWithEmptyView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppLayoutIds;
import unnamed.ViewIds;

public final class GuideBirthDatePickerView extends BaseDatePickerWithEmptyView {
    public GuideBirthDatePickerView(@NotNull final Context context) {
        this(context, null, 0);
    }

    public GuideBirthDatePickerView(@NotNull final Context context, @Nullable final AttributeSet set) {
        this(context, set, 0);
    }

    public GuideBirthDatePickerView(@NotNull final Context context, @Nullable final AttributeSet set, final int n) {
        super(context, set, n);
    }

    @Override
    public int getDatePickerViewLayoutId() {
        return AppLayoutIds.layout_guide_birth_date_picker;
    }

    @Override
    public int getYearWheelViewId() {
        return ViewIds.birth_year;
    }

    @Override
    public int getMonthWheelViewId() {
        return ViewIds.birth_month;
    }
}
