/*
 * Birth-date picker that supplies BaseDatePickerView with its layout id and the year, month and
 * day wheel ids through overrides. The two shorter constructors forward to the three-argument one,
 * filling null attributes and 0 where they are missing.
 */
package com.vallenix.android.zebraenglish.profile;

import android.content.Context;
import android.util.AttributeSet;

import com.zebra.android.ui.picker.BaseDatePickerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AppLayoutIds;
import unnamed.ViewIds;

public final class BirthDatePickerView extends BaseDatePickerView {
    public BirthDatePickerView(@NotNull final Context context) {
        this(context, null, 0);
    }

    public BirthDatePickerView(@NotNull final Context context, @Nullable final AttributeSet set) {
        this(context, set, 0);
    }

    public BirthDatePickerView(@NotNull final Context context, @Nullable final AttributeSet set, final int n) {
        super(context, set, n);
    }

    @Override
    public int getDatePickerViewLayoutId() {
        return AppLayoutIds.layout_birth_date_picker;
    }

    @Override
    public int getYearWheelViewId() {
        return ViewIds.birth_year;
    }

    @Override
    public int getMonthWheelViewId() {
        return ViewIds.birth_month;
    }

    @Override
    public int getDayWheelViewId() {
        return ViewIds.birth_day;
    }
}
