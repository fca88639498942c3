/*
 * Binds the one text view of the offline VIP header, whose layout root is a LinearLayout. inflate
 * builds the root detached, optionally adds it to a parent, and calls bind, which finds tvVipTip
 * or throws at once with the missing id's resource name.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class ItemOfflineVipHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVipTip;

  /**
   * Both arguments are stored as given; only bind calls this, after the lookup succeeded.
   */
  private ItemOfflineVipHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVipTip) {
    this.rootView = rootView;
    this.tvVipTip = tvVipTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflineVipHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineVipHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from adding the view, while a non-null parent still
    // lets it build matching LayoutParams.
    View root = inflater.inflate(Layout2.item_offline_vip_header, parent, false);
    // parent must not be null when this is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineVipHeaderBinding bind(@NonNull View rootView) {
    // With a single view there is nothing to short-circuit, so the missing case is handled inline
    // without a labelled block.
    int id = IdRes4.tvVipTip;
    TextView tvVipTip = ViewBindings.findChildViewById(rootView, id);
    if (tvVipTip == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if rootView is not a LinearLayout.
    return new ItemOfflineVipHeaderBinding((LinearLayout) rootView, tvVipTip);
  }
}
