/*
 * Binds the country code dialog layout, exposing a close image, a RecyclerView and a title text
 * view. The inflate methods build the tree and optionally attach it, and bind then finds the three
 * children by id and wraps them with the ConstraintLayout root. If any child is missing, bind
 * throws, naming the first missing id, instead of returning a partial binding.
 */
package com.vallenix.android.zebraenglish.account.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.AppLayoutIds;
import unnamed.ViewIds;

/**
 * Binding class for layout [dialog_country_code].
 */
public final class DialogCountryCodeBinding implements ViewBinding {
  /**
   * bind casts the supplied root to this type, so the layout's outermost element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  /**
   * Only the view reference is held here; nothing in this binding sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  private DialogCountryCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull RecyclerView recyclerView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up close, then recyclerView, then title. A null at any step breaks out with id pointing
   * at that view, so a layout lacking both recyclerView and title reports recyclerView.
   */
  @NonNull
  public static DialogCountryCodeBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogCountryCodeBinding((ConstraintLayout) rootView, close, recyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and returns the new root. Parent, when given, only supplies layout
   * parameters unless attachToParent asks for it to be added, in which case it must be non-null.
   */
  @NonNull
  public static DialogCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppLayoutIds.dialog_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogCountryCodeBinding.bind(root);
  }
}
