/*
 * Binds the explore title layout by finding two ConstraintLayout wrappers, an icon, a slash image,
 * a progress text and a title text under a root, and holding them in final fields so callers skip
 * repeated lookups. A caller gets an instance from bind on an existing view, or from inflate,
 * which first adds the layout's views into a parent. Every listed view must exist, or construction
 * fails with an exception naming the missing id.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class ExploreTitleViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout bgWrap;

  @NonNull
  public final ConstraintLayout bgWrapAll;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final ImageView slashIv;

  @NonNull
  public final TextView titleTv;

  private ExploreTitleViewBinding(@NonNull View rootView, @NonNull ConstraintLayout bgWrap,
      @NonNull ConstraintLayout bgWrapAll, @NonNull ImageView iconIv, @NonNull TextView progressTv,
      @NonNull ImageView slashIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bgWrap = bgWrap;
    this.bgWrapAll = bgWrapAll;
    this.iconIv = iconIv;
    this.progressTv = progressTv;
    this.slashIv = slashIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreTitleViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The labeled block sends each failed lookup to the shared throw below. A run where every view
    // is found returns from inside the block, so the throw is reached only after a null lookup.
    missingId: {
      id = IdRes4.bgWrap;
      ConstraintLayout bgWrap = ViewBindings.findChildViewById(rootView, id);
      if (bgWrap == null) {
        break missingId;
      }

      id = IdRes4.bgWrapAll;
      ConstraintLayout bgWrapAll = ViewBindings.findChildViewById(rootView, id);
      if (bgWrapAll == null) {
        break missingId;
      }

      id = IdRes4.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = IdRes4.progressTv;
      TextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      id = IdRes4.slashIv;
      ImageView slashIv = ViewBindings.findChildViewById(rootView, id);
      if (slashIv == null) {
        break missingId;
      }

      id = IdRes4.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ExploreTitleViewBinding(rootView, bgWrap, bgWrapAll, iconIv, progressTv, slashIv,
          titleTv);
    }
    // getResourceName turns the numeric id still held in id into its resource name. If several
    // views are absent, only the first one in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ExploreTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Inflating with a parent and no attach flag adds the layout's views to parent itself. So
    // parent, not a new child, is what gets bound and what getRoot later returns.
    inflater.inflate(Layout2.explore_title_view, parent);
    return bind(parent);
  }
}
