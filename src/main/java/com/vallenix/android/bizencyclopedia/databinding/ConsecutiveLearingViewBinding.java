/*
 * Binds a small layout with a container, an icon and three text views that is inflated straight
 * into a caller's parent; that parent becomes the root. inflate attaches the layout to parent and
 * then calls bind on parent. bind resolves the five IDs in order and throws a NullPointerException
 * naming the first one that is not found.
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

public final class ConsecutiveLearingViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clDay;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvItemname;

  @NonNull
  public final TextView tvItemnameAnim;

  private ConsecutiveLearingViewBinding(@NonNull View rootView, @NonNull ConstraintLayout clDay,
      @NonNull ImageView ivIcon, @NonNull TextView tvDay, @NonNull TextView tvItemname,
      @NonNull TextView tvItemnameAnim) {
    this.rootView = rootView;
    this.clDay = clDay;
    this.ivIcon = ivIcon;
    this.tvDay = tvDay;
    this.tvItemname = tvItemname;
    this.tvItemnameAnim = tvItemnameAnim;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsecutiveLearingViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws a NullPointerException with the message "parent" before inflating if no parent is
    // given.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(Layout2.consecutive_learing_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ConsecutiveLearingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdRes4.clDay;
      ConstraintLayout clDay = ViewBindings.findChildViewById(rootView, id);
      if (clDay == null) {
        break missingId;
      }

      // These resource IDs use underscore names (iv_icon, tv_itemname, tv_itemname_anim) while the
      // fields are camel case. Renaming a resource therefore means changing the lookup here, not
      // just the field.
      id = IdRes4.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = IdRes4.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = IdRes4.tv_itemname;
      TextView tvItemname = ViewBindings.findChildViewById(rootView, id);
      if (tvItemname == null) {
        break missingId;
      }

      // tvItemname and tvItemnameAnim are separate required views; both must exist for a binding
      // to be made.
      id = IdRes4.tv_itemname_anim;
      TextView tvItemnameAnim = ViewBindings.findChildViewById(rootView, id);
      if (tvItemnameAnim == null) {
        break missingId;
      }

      return new ConsecutiveLearingViewBinding(rootView, clDay, ivIcon, tvDay, tvItemname,
          tvItemnameAnim);
    }
    // The resource name is looked up only on failure, using the ID that the last attempted lookup
    // left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
