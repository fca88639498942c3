/*
 * Binds the protocol dialog layout, exposing an agree ZButton, a bottom Space and three text
 * views: close, desc and title. The inflate methods produce the view tree and optionally attach it
 * to a parent. Then bind resolves the five children by id in a fixed order and casts the root to
 * ConstraintLayout. The private constructor means a binding is only ever built with every view
 * present; otherwise bind throws, naming the missing id.
 */
package com.vallenix.android.zebraenglish.account.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding class for layout [dialog_protocol].
 */
public final class DialogProtocolBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the passed root to that type before
   * constructing the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZButton agree;

  @NonNull
  public final Space bottomSpace;

  /**
   * In this layout, close is a TextView, so the element with id close must be a TextView or a
   * subclass for the typed lookup to hold.
   */
  @NonNull
  public final TextView close;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  private DialogProtocolBinding(@NonNull ConstraintLayout rootView, @NonNull ZButton agree,
      @NonNull Space bottomSpace, @NonNull TextView close, @NonNull TextView desc,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.agree = agree;
    this.bottomSpace = bottomSpace;
    this.close = close;
    this.desc = desc;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up agree, bottomSpace, close, desc and title in sequence. The first null stops the
   * search with id naming that view. For example, a layout lacking only desc produces a message
   * naming desc, after agree, bottomSpace and close have been found.
   */
  @NonNull
  public static DialogProtocolBinding bind(@NonNull View rootView) {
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
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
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

      return new DialogProtocolBinding((ConstraintLayout) rootView, agree, bottomSpace, close,
          desc, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the root itself is returned. When attachToParent is true, it is
   * then added to parent, which must be non-null in that case.
   */
  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppLayoutIds.dialog_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogProtocolBinding.bind(root);
  }
}
