/*
 * Gives typed access to a date picker dialog layout whose root is a LinearLayout with ten required
 * children: two NumberPickers, four TextViews, a nested LinearLayout and three plain Views. The
 * inflate overloads create the root detached, add it to a parent when asked, and pass it to bind.
 * bind looks up the ten ids in the order listed, from background to title_text. The first id it
 * cannot find ends the lookup and is named in the thrown NullPointerException. The binding is
 * built only when all ten resolve, so every field is non-null afterwards.
 */
package com.zebra.zebraui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdResources2;
import unnamed.LayoutResIds6;

/**
 * A view binding class for the layout file 'res/layout/portal_dialog_date_picker.xml'.
 */
public final class PortalDialogDatePickerBinding implements ViewBinding {
  /**
   * Cast from the view handed to bind, so that view must be the layout's LinearLayout root or a
   * ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any widget carrying this id satisfies the lookup; the same holds for
   * both dividers.
   */
  @NonNull
  public final View background;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final TextView clearBirth;

  /**
   * Only the container's own id is checked; none of its children are bound as separate fields.
   */
  @NonNull
  public final LinearLayout containerInfo;

  /**
   * The binding only holds the two pickers; nothing here sets their ranges or values.
   */
  @NonNull
  public final NumberPicker pickerMonth;

  @NonNull
  public final NumberPicker pickerYear;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final TextView titleText;

  private PortalDialogDatePickerBinding(@NonNull LinearLayout rootView, @NonNull View background,
      @NonNull View bottomDivider, @NonNull TextView btnNegative, @NonNull TextView btnPositive,
      @NonNull TextView clearBirth, @NonNull LinearLayout containerInfo,
      @NonNull NumberPicker pickerMonth, @NonNull NumberPicker pickerYear,
      @NonNull View titleDivider, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.background = background;
    this.bottomDivider = bottomDivider;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.clearBirth = clearBirth;
    this.containerInfo = containerInfo;
    this.pickerMonth = pickerMonth;
    this.pickerYear = pickerYear;
    this.titleDivider = titleDivider;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortalDialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortalDialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the LinearLayout root itself, which bind needs for its
    // cast; parent, if given, only lends layout params.
    View root = inflater.inflate(LayoutResIds6.portal_dialog_date_picker, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortalDialogDatePickerBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Each step below overwrites id before its lookup, so after a break id names the failing view.
    // For example, if btn_positive is missing, background through btn_negative were found and the
    // message names btn_positive.
    missingId: {
      id = IdResources2.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = IdResources2.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = IdResources2.btn_negative;
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = IdResources2.btn_positive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = IdResources2.clear_birth;
      TextView clearBirth = ViewBindings.findChildViewById(rootView, id);
      if (clearBirth == null) {
        break missingId;
      }

      id = IdResources2.container_info;
      LinearLayout containerInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerInfo == null) {
        break missingId;
      }

      id = IdResources2.picker_month;
      NumberPicker pickerMonth = ViewBindings.findChildViewById(rootView, id);
      if (pickerMonth == null) {
        break missingId;
      }

      id = IdResources2.picker_year;
      NumberPicker pickerYear = ViewBindings.findChildViewById(rootView, id);
      if (pickerYear == null) {
        break missingId;
      }

      id = IdResources2.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = IdResources2.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only once all ten lookups succeed, in the same argument order as the constructor's
      // parameters.
      return new PortalDialogDatePickerBinding((LinearLayout) rootView, background, bottomDivider,
          btnNegative, btnPositive, clearBirth, containerInfo, pickerMonth, pickerYear,
          titleDivider, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
