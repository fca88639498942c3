/*
 * Binds the layout_guide_birth_date_picker layout: a FrameLayout root with month and year wheels
 * of the string-based wheel types and, unlike layout_birth_date_picker, no day wheel. inflate
 * creates the tree and calls bind, which resolves birth_month and then birth_year and throws if
 * either is absent.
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

import com.zebra.android.ui.picker.wheel.MonthStringWheelView;
import com.zebra.android.ui.picker.wheel.YearStringWheelView;

import unnamed.AppIds;
import unnamed.AppLayoutIds;

public final class LayoutGuideBirthDatePickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MonthStringWheelView birthMonth;

  @NonNull
  public final YearStringWheelView birthYear;

  private LayoutGuideBirthDatePickerBinding(@NonNull FrameLayout rootView,
      @NonNull MonthStringWheelView birthMonth, @NonNull YearStringWheelView birthYear) {
    this.rootView = rootView;
    this.birthMonth = birthMonth;
    this.birthYear = birthYear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideBirthDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached and without layout
    // params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideBirthDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppLayoutIds.layout_guide_birth_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideBirthDatePickerBinding bind(@NonNull View rootView) {
    // Resolves each required child in turn; on a miss, id holds the absent view's ID.
    int id;
    missingId: {
      id = AppIds.birth_month;
      // The declared MonthStringWheelView type is checked only by the implicit cast on this
      // assignment, which throws ClassCastException if the view found under birth_month is another
      // class.
      MonthStringWheelView birthMonth = ViewBindings.findChildViewById(rootView, id);
      if (birthMonth == null) {
        break missingId;
      }

      id = AppIds.birth_year;
      YearStringWheelView birthYear = ViewBindings.findChildViewById(rootView, id);
      if (birthYear == null) {
        break missingId;
      }

      // Reached only when both wheels were found; the FrameLayout cast fails with
      // ClassCastException if the layout's root type changes.
      return new LayoutGuideBirthDatePickerBinding((FrameLayout) rootView, birthMonth, birthYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If birth_month is missing, the birth_year lookup never runs and the message names
    // birth_month.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
