/*
 * Binds the layout_birth_date_picker layout, a FrameLayout root with three wheel views for the
 * day, month and year of birth. inflate produces the tree and hands it to bind. bind requires all
 * three wheels and either returns a binding holding them with the root or throws naming the first
 * absent one.
 */
package com.vallenix.android.zebraenglish.account.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.android.ui.picker.wheel.DayWheelView;
import com.zebra.android.ui.picker.wheel.MonthWheelView;
import com.zebra.android.ui.picker.wheel.YearWheelView;

import unnamed.AppIds;
import unnamed.AppLayoutIds;

public final class LayoutBirthDatePickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DayWheelView birthDay;

  @NonNull
  public final MonthWheelView birthMonth;

  @NonNull
  public final YearWheelView birthYear;

  private LayoutBirthDatePickerBinding(@NonNull FrameLayout rootView,
      @NonNull DayWheelView birthDay, @NonNull MonthWheelView birthMonth,
      @NonNull YearWheelView birthYear) {
    this.rootView = rootView;
    this.birthDay = birthDay;
    this.birthMonth = birthMonth;
    this.birthYear = birthYear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Typed as FrameLayout to match the cast in bind; a layout whose root is another type cannot
    // be bound by this class.
    return rootView;
  }

  @NonNull
  public static LayoutBirthDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBirthDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppLayoutIds.layout_birth_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBirthDatePickerBinding bind(@NonNull View rootView) {
    // Resolves each required child in turn; on a miss, id holds the absent view's ID.
    int id;
    missingId: {
      id = AppIds.birth_day;
      // The day, month and year wheels are looked up in that order, so when several are missing
      // the day is the one reported.
      DayWheelView birthDay = ViewBindings.findChildViewById(rootView, id);
      if (birthDay == null) {
        break missingId;
      }

      id = AppIds.birth_month;
      MonthWheelView birthMonth = ViewBindings.findChildViewById(rootView, id);
      if (birthMonth == null) {
        break missingId;
      }

      // birth_month and birth_year are the same IDs the guide picker binding reads with string
      // wheel types; the Java type a view gets depends on the binding class that looks it up, and
      // a mismatch throws ClassCastException on assignment.
      id = AppIds.birth_year;
      YearWheelView birthYear = ViewBindings.findChildViewById(rootView, id);
      if (birthYear == null) {
        break missingId;
      }

      return new LayoutBirthDatePickerBinding((FrameLayout) rootView, birthDay, birthMonth,
          birthYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
