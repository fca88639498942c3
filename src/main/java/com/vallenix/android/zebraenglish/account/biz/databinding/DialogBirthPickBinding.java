/*
 * Binds the birth date picker dialog layout. It exposes the BirthDatePickerView together with its
 * mask, two separator views, and the cancel, clear and done text views. Creation goes through
 * inflate, which builds the tree and optionally adds it to a parent, and then through bind, which
 * resolves the seven child views by id. A binding is returned only when every one of them is
 * present; otherwise construction ends in a NullPointerException naming the missing id. The root
 * is kept private and handed out through getRoot.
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

import com.vallenix.android.zebraenglish.profile.BirthDatePickerView;

import unnamed.AppLayoutIds;
import unnamed.ViewIds;

/**
 * Binding class for layout [dialog_birth_pick].
 */
public final class DialogBirthPickBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the passed root to it. A layout with a different
   * root element would fail with a ClassCastException after all seven children were found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BirthDatePickerView birthPicker;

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

  private DialogBirthPickBinding(@NonNull ConstraintLayout rootView,
      @NonNull BirthDatePickerView birthPicker, @NonNull View birthPickerMask,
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
   * Resolves birth_picker first, then birth_picker_mask, bottom_divider, cancel, clear_birth, done
   * and split. The id variable is overwritten before each lookup, so on a break it holds exactly
   * the id whose lookup returned null. For example, if only done is missing, the exception names
   * done and split is never looked up.
   */
  @NonNull
  public static DialogBirthPickBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.birth_picker;
      BirthDatePickerView birthPicker = ViewBindings.findChildViewById(rootView, id);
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

      return new DialogBirthPickBinding((ConstraintLayout) rootView, birthPicker, birthPickerMask,
          bottomDivider, cancel, clearBirth, done, split);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Shorthand for inflating with no parent and no attaching, for callers that place the returned
   * root themselves.
   */
  @NonNull
  public static DialogBirthPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, so it returns the new root rather than the
   * parent. When attachToParent is true, the root is added to parent by hand, which requires
   * parent to be non-null.
   */
  @NonNull
  public static DialogBirthPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppLayoutIds.dialog_birth_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogBirthPickBinding.bind(root);
  }
}
