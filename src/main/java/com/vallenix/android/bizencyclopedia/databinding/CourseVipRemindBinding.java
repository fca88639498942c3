/*
 * Binds a layout whose root is a ConstraintLayout containing a rounded cover container, a
 * background image, three text views and a title wrapper. The inflate overloads create the layout
 * detached, attach it to parent only when asked, and hand the new root to bind. bind resolves six
 * IDs in order and builds the binding only if all of them exist. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.ui.layout.RoundRelativeLayout;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class CourseVipRemindBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return the concrete type and callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundRelativeLayout coverContainer;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textPart1;

  @NonNull
  public final TextView textPart2;

  @NonNull
  public final ConstraintLayout tvTitleWrap;

  private CourseVipRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundRelativeLayout coverContainer, @NonNull ImageView ivBg,
      @NonNull TextView textNum, @NonNull TextView textPart1, @NonNull TextView textPart2,
      @NonNull ConstraintLayout tvTitleWrap) {
    this.rootView = rootView;
    this.coverContainer = coverContainer;
    this.ivBg = ivBg;
    this.textNum = textNum;
    this.textPart1 = textPart1;
    this.textPart2 = textPart2;
    this.tvTitleWrap = tvTitleWrap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseVipRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseVipRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes root the inflated view rather than parent, and root is what bind is
    // given.
    View root = inflater.inflate(Layout2.course_vip_remind, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseVipRemindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdRes4.coverContainer;
      RoundRelativeLayout coverContainer = ViewBindings.findChildViewById(rootView, id);
      if (coverContainer == null) {
        break missingId;
      }

      id = IdRes4.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // textNum, textPart1 and textPart2 are three separate TextViews, and each must be present.
      id = IdRes4.textNum;
      TextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      id = IdRes4.textPart1;
      TextView textPart1 = ViewBindings.findChildViewById(rootView, id);
      if (textPart1 == null) {
        break missingId;
      }

      id = IdRes4.textPart2;
      TextView textPart2 = ViewBindings.findChildViewById(rootView, id);
      if (textPart2 == null) {
        break missingId;
      }

      id = IdRes4.tvTitleWrap;
      ConstraintLayout tvTitleWrap = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWrap == null) {
        break missingId;
      }

      // Casting rootView requires the root to be a ConstraintLayout; otherwise a
      // ClassCastException follows even when all six children were found.
      return new CourseVipRemindBinding((ConstraintLayout) rootView, coverContainer, ivBg, textNum,
          textPart1, textPart2, tvTitleWrap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
