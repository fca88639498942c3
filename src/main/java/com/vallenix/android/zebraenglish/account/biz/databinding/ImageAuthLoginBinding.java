/*
 * Binds the image_auth_login layout: under a ConstraintLayout root it exposes a bgContainer
 * ConstraintLayout, the bgIv and closeIv images, a loginBtnBg view, and the normalLoginTv and
 * welcomeTv texts. Control goes from inflate to bind, or straight to bind for an existing tree.
 * bind checks the six IDs in order and throws on the first one it cannot find, so a returned
 * binding never holds a null child.
 */
package com.vallenix.android.zebraenglish.account.biz.databinding;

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

import unnamed.AppIds;
import unnamed.AppLayoutIds;

public final class ImageAuthLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgContainer;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final View loginBtnBg;

  @NonNull
  public final TextView normalLoginTv;

  @NonNull
  public final TextView welcomeTv;

  private ImageAuthLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgContainer, @NonNull ImageView bgIv, @NonNull ImageView closeIv,
      @NonNull View loginBtnBg, @NonNull TextView normalLoginTv, @NonNull TextView welcomeTv) {
    this.rootView = rootView;
    this.bgContainer = bgContainer;
    this.bgIv = bgIv;
    this.closeIv = closeIv;
    this.loginBtnBg = loginBtnBg;
    this.normalLoginTv = normalLoginTv;
    this.welcomeTv = welcomeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, typed as ConstraintLayout rather than the
    // View that the ViewBinding interface declares.
    return rootView;
  }

  @NonNull
  public static ImageAuthLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageAuthLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent, even with attachToRoot false, lets the inflater build layout params for the
    // root that suit the parent's type; addView below then attaches the root with those params.
    View root = inflater.inflate(AppLayoutIds.image_auth_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageAuthLoginBinding bind(@NonNull View rootView) {
    // Resolves each required child in turn; on a miss, id holds the absent view's ID.
    int id;
    missingId: {
      id = AppIds.bgContainer;
      // The search covers descendants at any depth, so a view nested inside bgContainer is still
      // found from rootView.
      ConstraintLayout bgContainer = ViewBindings.findChildViewById(rootView, id);
      if (bgContainer == null) {
        break missingId;
      }

      id = AppIds.bgIv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = AppIds.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = AppIds.loginBtnBg;
      View loginBtnBg = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnBg == null) {
        break missingId;
      }

      id = AppIds.normalLoginTv;
      TextView normalLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (normalLoginTv == null) {
        break missingId;
      }

      id = AppIds.welcomeTv;
      TextView welcomeTv = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTv == null) {
        break missingId;
      }

      return new ImageAuthLoginBinding((ConstraintLayout) rootView, bgContainer, bgIv, closeIv,
          loginBtnBg, normalLoginTv, welcomeTv);
    }
    // getResourceName turns the numeric id into a package:type/entry name so the exception text is
    // readable; this line runs only after a break out of the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
