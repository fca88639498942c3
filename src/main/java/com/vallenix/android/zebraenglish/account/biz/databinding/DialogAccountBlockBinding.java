/*
 * Gives typed access to the six named views of the account block dialog layout: a ZButton, a
 * Space, an ImageView, a plain View and two TextViews. The layout is inflated without being
 * attached and is then optionally added to a parent. Then bind resolves each child by id in a
 * fixed order and either returns a binding holding them all or throws, naming the first one that
 * is absent. All fields are final and set once in the private constructor, so a binding refers
 * only to the tree it was built from.
 */
package com.vallenix.android.zebraenglish.account.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.android.ui.button.ZButton;

import unnamed.AppLayoutIds;
import unnamed.ViewIds;

/**
 * Binding class for layout [dialog_account_block].
 */
public final class DialogAccountBlockBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout. Because bind casts the given view to
   * ConstraintLayout, the layout's top element must be one, or a ClassCastException follows once
   * all children have been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZButton agree;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final ImageView close;

  @NonNull
  public final View contentBg;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  private DialogAccountBlockBinding(@NonNull ConstraintLayout rootView, @NonNull ZButton agree,
      @NonNull Space bottomSpace, @NonNull ImageView close, @NonNull View contentBg,
      @NonNull TextView desc, @NonNull TextView title) {
    this.rootView = rootView;
    this.agree = agree;
    this.bottomSpace = bottomSpace;
    this.close = close;
    this.contentBg = contentBg;
    this.desc = desc;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks agree, bottomSpace, close, contentBg, desc and title in that order and stops at the
   * first null. If both close and desc were missing, the message would name close only, since
   * close is checked earlier.
   */
  @NonNull
  public static DialogAccountBlockBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.agree;
      ZButton agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = ViewIds.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = ViewIds.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ViewIds.contentBg;
      View contentBg = ViewBindings.findChildViewById(rootView, id);
      if (contentBg == null) {
        break missingId;
      }

      id = ViewIds.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogAccountBlockBinding((ConstraintLayout) rootView, agree, bottomSpace, close,
          contentBg, desc, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent and without attaching, so the returned root gets no layout parameters
   * from a parent and sits in no hierarchy until the caller places it.
   */
  @NonNull
  public static DialogAccountBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only to supply layout parameters, and attachToRoot is
   * false, so the new root is returned rather than the parent. The root is added to parent here
   * only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static DialogAccountBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppLayoutIds.dialog_account_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogAccountBlockBinding.bind(root);
  }
}
