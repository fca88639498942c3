/*
 * Binds the gender pick dialog layout, exposing three LinearLayout containers for the boy, girl
 * and none choices under a LinearLayout root. The inflate methods create the tree, optionally
 * attach it, and pass the root to bind, which finds the three containers by id. Either all three
 * are found and a binding is returned, or an exception names the first missing one.
 */
package com.vallenix.android.zebraenglish.account.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.AppLayoutIds;
import unnamed.ViewIds;

/**
 * Binding class for layout [dialog_gender_pick].
 */
public final class DialogGenderPickBinding implements ViewBinding {
  /**
   * Unlike most dialog bindings here, the root is a LinearLayout, so bind's cast requires the
   * layout's outermost element to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boyWrap;

  @NonNull
  public final LinearLayout girlWrap;

  @NonNull
  public final LinearLayout noneWrap;

  private DialogGenderPickBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout boyWrap,
      @NonNull LinearLayout girlWrap, @NonNull LinearLayout noneWrap) {
    this.rootView = rootView;
    this.boyWrap = boyWrap;
    this.girlWrap = girlWrap;
    this.noneWrap = noneWrap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Checks boy_wrap, girl_wrap and none_wrap in that order. If girl_wrap is absent, the exception
   * names girl_wrap, and none_wrap is never looked up.
   */
  @NonNull
  public static DialogGenderPickBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.boy_wrap;
      LinearLayout boyWrap = ViewBindings.findChildViewById(rootView, id);
      if (boyWrap == null) {
        break missingId;
      }

      id = ViewIds.girl_wrap;
      LinearLayout girlWrap = ViewBindings.findChildViewById(rootView, id);
      if (girlWrap == null) {
        break missingId;
      }

      id = ViewIds.none_wrap;
      LinearLayout noneWrap = ViewBindings.findChildViewById(rootView, id);
      if (noneWrap == null) {
        break missingId;
      }

      return new DialogGenderPickBinding((LinearLayout) rootView, boyWrap, girlWrap, noneWrap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogGenderPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attachToRoot false and added to parent only when attachToParent is
   * true. That branch dereferences parent, so parent must then be non-null.
   */
  @NonNull
  public static DialogGenderPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppLayoutIds.dialog_gender_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogGenderPickBinding.bind(root);
  }
}
