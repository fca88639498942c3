/*
 * Binds the eight icon and name views of a layout that is inflated straight into a caller's
 * container. inflate adds the layout's views to parent and then binds parent itself, so the
 * binding's root is that container rather than a newly inflated view. bind checks the four
 * ImageView ids, then the four TextView ids, and throws naming the first one absent.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class KingKongItemViewBinding implements ViewBinding {
  /**
   * Holds whatever View bind received; after inflate it is the parent container, not a view of
   * this layout's own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconIv1;

  @NonNull
  public final ImageView iconIv2;

  @NonNull
  public final ImageView iconIv3;

  @NonNull
  public final ImageView iconIv4;

  @NonNull
  public final TextView nameTv1;

  @NonNull
  public final TextView nameTv2;

  @NonNull
  public final TextView nameTv3;

  @NonNull
  public final TextView nameTv4;

  private KingKongItemViewBinding(@NonNull View rootView, @NonNull ImageView iconIv1,
      @NonNull ImageView iconIv2, @NonNull ImageView iconIv3, @NonNull ImageView iconIv4,
      @NonNull TextView nameTv1, @NonNull TextView nameTv2, @NonNull TextView nameTv3,
      @NonNull TextView nameTv4) {
    this.rootView = rootView;
    this.iconIv1 = iconIv1;
    this.iconIv2 = iconIv2;
    this.iconIv3 = iconIv3;
    this.iconIv4 = iconIv4;
    this.nameTv1 = nameTv1;
    this.nameTv2 = nameTv2;
    this.nameTv3 = nameTv3;
    this.nameTv4 = nameTv4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KingKongItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no parentless overload, because the views must be inflated into a container; a null
    // parent fails here with a NullPointerException whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, so the inflated views join parent's children,
    // and calling this again on the same parent adds them a second time.
    inflater.inflate(Layout2.king_kong_item_view, parent);
    // Binding parent means the lookups search all of parent's descendants, not only the views just
    // added.
    return bind(parent);
  }

  @NonNull
  public static KingKongItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // No cast is made on the root, so any View holding the eight ids can serve. If both iconIv3
      // and nameTv2 are absent, the exception names iconIv3, since icons are checked before names.
      id = IdRes4.iconIv1;
      ImageView iconIv1 = ViewBindings.findChildViewById(rootView, id);
      if (iconIv1 == null) {
        break missingId;
      }

      id = IdRes4.iconIv2;
      ImageView iconIv2 = ViewBindings.findChildViewById(rootView, id);
      if (iconIv2 == null) {
        break missingId;
      }

      id = IdRes4.iconIv3;
      ImageView iconIv3 = ViewBindings.findChildViewById(rootView, id);
      if (iconIv3 == null) {
        break missingId;
      }

      id = IdRes4.iconIv4;
      ImageView iconIv4 = ViewBindings.findChildViewById(rootView, id);
      if (iconIv4 == null) {
        break missingId;
      }

      id = IdRes4.nameTv1;
      TextView nameTv1 = ViewBindings.findChildViewById(rootView, id);
      if (nameTv1 == null) {
        break missingId;
      }

      id = IdRes4.nameTv2;
      TextView nameTv2 = ViewBindings.findChildViewById(rootView, id);
      if (nameTv2 == null) {
        break missingId;
      }

      id = IdRes4.nameTv3;
      TextView nameTv3 = ViewBindings.findChildViewById(rootView, id);
      if (nameTv3 == null) {
        break missingId;
      }

      id = IdRes4.nameTv4;
      TextView nameTv4 = ViewBindings.findChildViewById(rootView, id);
      if (nameTv4 == null) {
        break missingId;
      }

      return new KingKongItemViewBinding(rootView, iconIv1, iconIv2, iconIv3, iconIv4, nameTv1,
          nameTv2, nameTv3, nameTv4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
