/*
 * Binds the v2 birth date picker dialog layout, whose picker is a GuideBirthDatePickerView,
 * alongside a mask view, two separator views and the cancel, clear and done text views. The
 * inflate methods create the view tree, and bind resolves each of the seven ids beneath the root
 * in a fixed sequence. The constructor is private, so a binding exists only once every lookup has
 * succeeded and the root has been cast. After that, callers reach the tree through the public
 * final fields and getRoot.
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

import unnamed.AppLayoutIds;
import unnamed.ViewIds;

/**
 * Binding class for layout [dialog_birth_pick_v2].
 */
public final class DialogBirthPickV2Binding implements ViewBinding {
  /**
   * The root must be a ConstraintLayout. The cast in bind runs only after all seven child lookups
   * succeed, so a missing child is reported before a wrong root type would be.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as GuideBirthDatePickerView, so the birth_picker element in this layout must be that
   * class or a subclass. The generic lookup result is assigned to this type directly, and a
   * different class would raise a ClassCastException at that assignment.
   */
  @NonNull
  public final GuideBirthDatePickerView birthPicker;

  @NonNull
  public final View birthPickerMask;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView clearBirth;

  @NonNull
  public final TextView done;

  @NonNull
  public final View split;

  private DialogBirthPickV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull GuideBirthDatePickerView birthPicker, @NonNull View birthPickerMask,
      @NonNull View bottomDivider, @NonNull TextView cancel, @NonNull TextView clearBirth,
      @NonNull TextView done, @NonNull View split) {
    this.rootView = rootView;
    this.birthPicker = birthPicker;
    this.birthPickerMask = birthPickerMask;
    this.bottomDivider = bottomDivider;
    this.cancel = cancel;
    this.clearBirth = clearBirth;
    this.done = done;
    this.split = split;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Visits birth_picker, birth_picker_mask, bottom_divider, cancel, clear_birth, done and split in
   * turn. The first null lookup ends the labelled block with id still set to that view, so if both
   * cancel and split are missing, only cancel appears in the exception message.
   */
  @NonNull
  public static DialogBirthPickV2Binding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.birth_picker;
      GuideBirthDatePickerView birthPicker = ViewBindings.findChildViewById(rootView, id);
      if (birthPicker == null) {
        break missingId;
      }

      id = ViewIds.birth_picker_mask;
      View birthPickerMask = ViewBindings.findChildViewById(rootView, id);
      if (birthPickerMask == null) {
        break missingId;
      }

      id = ViewIds.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = ViewIds.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = ViewIds.clear_birth;
      TextView clearBirth = ViewBindings.findChildViewById(rootView, id);
      if (clearBirth == null) {
        break missingId;
      }

      id = ViewIds.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = ViewIds.split;
      View split = ViewBindings.findChildViewById(rootView, id);
      if (split == null) {
        break missingId;
      }

      return new DialogBirthPickV2Binding((ConstraintLayout) rootView, birthPicker, birthPickerMask,
          bottomDivider, cancel, clearBirth, done, split);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates detached and without a parent, leaving placement of the returned root to the caller.
   */
  @NonNull
  public static DialogBirthPickV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself, so the root, not the parent, comes back. Adding to parent
   * is done here only on request, and then parent must not be null. When parent is given, it still
   * supplies layout parameters even if attachToParent is false.
   */
  @NonNull
  public static DialogBirthPickV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppLayoutIds.dialog_birth_pick_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogBirthPickV2Binding.bind(root);
  }
}
