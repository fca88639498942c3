/*
 * Binds the fragment_age_input layout: a ConstraintLayout root holding a GuideBirthDatePickerView,
 * a birth_picker_mask view, a highlight_bar view, a ZButton with the ID save, and hint and title
 * texts. inflate builds the view tree and hands it to bind, and bind can also be called alone on
 * an existing tree. Each lookup is checked before the next one runs, so the binding is constructed
 * only once all six children have been found.
 */
package com.vallenix.android.zebraenglish.account.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.profile.GuideBirthDatePickerView;
import com.zebra.android.ui.button.ZButton;

import unnamed.AppIds;
import unnamed.AppLayoutIds;

/**
 * Fields are public and final and are set once by the private constructor, so instances come only
 * from bind and their references never change.
 */
public final class FragmentAgeInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GuideBirthDatePickerView birthPicker;

  @NonNull
  public final View birthPickerMask;

  @NonNull
  public final View highlightBar;

  @NonNull
  public final ZButton save;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  private FragmentAgeInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull GuideBirthDatePickerView birthPicker, @NonNull View birthPickerMask,
      @NonNull View highlightBar, @NonNull ZButton save, @NonNull TextView tvHint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.birthPicker = birthPicker;
    this.birthPickerMask = birthPickerMask;
    this.highlightBar = highlightBar;
    this.save = save;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgeInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes are dropped and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppLayoutIds.fragment_age_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgeInputBinding bind(@NonNull View rootView) {
    // Resolves each required child in turn; on a miss, id holds the absent view's ID.
    int id;
    missingId: {
      id = AppIds.birth_picker;
      // findChildViewById returns the view typed by the assignment; if the view with this ID is
      // not a GuideBirthDatePickerView, the implicit cast throws ClassCastException here instead
      // of breaking out.
      GuideBirthDatePickerView birthPicker = ViewBindings.findChildViewById(rootView, id);
      if (birthPicker == null) {
        break missingId;
      }

      id = AppIds.birth_picker_mask;
      View birthPickerMask = ViewBindings.findChildViewById(rootView, id);
      if (birthPickerMask == null) {
        break missingId;
      }

      id = AppIds.highlight_bar;
      View highlightBar = ViewBindings.findChildViewById(rootView, id);
      if (highlightBar == null) {
        break missingId;
      }

      id = AppIds.save;
      ZButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = AppIds.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = AppIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentAgeInputBinding((ConstraintLayout) rootView, birthPicker, birthPickerMask,
          highlightBar, save, tvHint, tvTitle);
    }
    // Reached only through a break, so id names the first missing child in lookup order; with both
    // save and tv_title absent, only save is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
