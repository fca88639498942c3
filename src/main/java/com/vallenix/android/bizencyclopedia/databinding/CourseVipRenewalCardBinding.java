/*
 * Gives typed, non-null references to the views of a renewal card layout whose root is a
 * ConstraintLayout, so callers can reach the button wrapper, the content and cover containers, the
 * background image and two text views without looking them up. Both inflate overloads end in bind,
 * which resolves each required id against the inflated tree. If every id is found it builds the
 * binding; otherwise it throws, naming the first id that was not found. The references are fixed
 * at construction, and getRoot returns the same view that bind was given.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.ui.layout.RoundRelativeLayout;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class CourseVipRenewalCardBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; the child references below are public final fields,
   * assigned once in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buttonWrap;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final RoundRelativeLayout coverContainer;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvButtonText;

  @NonNull
  public final TextView tvTitle;

  private CourseVipRenewalCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buttonWrap, @NonNull ConstraintLayout contentContainer,
      @NonNull RoundRelativeLayout coverContainer, @NonNull ImageView ivBg,
      @NonNull TextView tvButtonText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonWrap = buttonWrap;
    this.contentContainer = contentContainer;
    this.coverContainer = coverContainer;
    this.ivBg = ivBg;
    this.tvButtonText = tvButtonText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseVipRenewalCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached, so
    // the caller must add getRoot() to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseVipRenewalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the addView
    // call below does any attaching. With attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(LayoutIds.course_vip_renewal_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseVipRenewalCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a break skips the return and falls through to the throw,
    // with id still set to the id that failed. For example, if buttonWrap is found but
    // contentContainer is not, the message names contentContainer and the later ids are never
    // checked.
    missingId: {
      id = ViewIds.buttonWrap;
      // findChildViewById is generic, so this assignment carries a cast to FrameLayout. A view
      // with this id but a different type throws ClassCastException instead of taking the break.
      FrameLayout buttonWrap = ViewBindings.findChildViewById(rootView, id);
      if (buttonWrap == null) {
        break missingId;
      }

      id = ViewIds.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = ViewIds.coverContainer;
      RoundRelativeLayout coverContainer = ViewBindings.findChildViewById(rootView, id);
      if (coverContainer == null) {
        break missingId;
      }

      id = ViewIds.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = ViewIds.tvButtonText;
      TextView tvButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonText == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The passed root must itself be a ConstraintLayout, or this cast throws ClassCastException
      // even after all six lookups succeed.
      return new CourseVipRenewalCardBinding((ConstraintLayout) rootView, buttonWrap,
          contentContainer, coverContainer, ivBg, tvButtonText, tvTitle);
    }
    // Turns the numeric id into its full resource name, so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
