/*
 * Binds the conanlive_award_dialog_hd layout: a ConstraintLayout root with five required children,
 * namely a background view, a ZButton, two TextViews and an ImageView. inflate builds the tree and
 * hands it to bind, which fetches each child by id in a fixed order. The first absent child stops
 * binding with an exception naming its id, so a holder is built only when all five are found.
 */
package com.vallenix.zebra.live.databinding;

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

import com.vallenix.zebra.live.R;
import com.zebra.android.ui.button.ZButton;

public final class ConanliveAwardDialogHdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final ZButton button;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so every instance comes from bind, after all five lookups have returned non-null
   * views.
   */
  private ConanliveAwardDialogHdBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull ZButton button, @NonNull TextView descTv, @NonNull ImageView imgIv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.button = button;
    this.descTv = descTv;
    this.imgIv = imgIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConanliveAwardDialogHdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConanliveAwardDialogHdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the dialog's ConstraintLayout rather than parent,
    // which only lends layout params. addView then attaches it when asked, so attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.conanlive_award_dialog_hd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConanliveAwardDialogHdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching. A null result breaks out of this block with id naming
    // that view, so if both bgView and button are missing, bgView is the one reported.
    missingId: {
      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.button;
      // findChildViewById is generic and returns the view as the declared type, so a view with
      // this id that is not a ZButton throws ClassCastException rather than breaking out.
      ZButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.imgIv;
      ImageView imgIv = ViewBindings.findChildViewById(rootView, id);
      if (imgIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ConanliveAwardDialogHdBinding((ConstraintLayout) rootView, bgView, button, descTv,
          imgIv, titleTv);
    }
    // getResourceName turns the failing numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
