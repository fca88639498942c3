package com.zebra.android.ui.picker;

import androidx.annotation.Nullable;

import java.util.Date;

/**
 * Told by BaseDatePickerWithEmptyView when a wheel settles: year and month are 0 while their wheel
 * stands on the empty entry, and the date is then null.
 */
public interface OnDateWithDefaultSelectedListener {
    void onDateSelected(@Nullable BaseDatePickerWithEmptyView view, int year, int month, int day, @Nullable Date date);
}
