/*
 * Binds the views of the projection_tv_item layout to typed fields: a LinearLayout root holding
 * two image views, a Lottie animation view and a text view. Both inflate overloads inflate the
 * layout and pass the root to bind. bind can also be called on a view that is already inflated; it
 * looks up each child by id and builds the binding through the private constructor. A binding is
 * returned only when all four children are found, so callers never see a null field.
 */
package com.zebra.android.projection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.Layouts;
import unnamed.ViewIds;

public final class ProjectionTvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tvConnectDone;

  @NonNull
  public final LottieAnimationView tvConnecting;

  @NonNull
  public final ImageView tvIcon;

  @NonNull
  public final TextView tvName;

  private ProjectionTvItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView tvConnectDone,
      @NonNull LottieAnimationView tvConnecting, @NonNull ImageView tvIcon,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvConnectDone = tvConnectDone;
    this.tvConnecting = tvConnecting;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectionTvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectionTvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent is passed even though attaching is off, so the inflater can build the root's
    // layout params from it. Attaching is then done by hand, so attachToRoot true needs a non-null
    // parent or addView throws.
    View root = inflater.inflate(Layouts.projection_tv_item, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectionTvItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup, so when a lookup returns null and the block is left, id
    // names that view; e.g. if tv_icon is absent, the first two checks pass and the error cites
    // tv_icon's resource name.
    missingId: {
      id = ViewIds.tv_connect_done;
      ImageView tvConnectDone = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectDone == null) {
        break missingId;
      }

      id = ViewIds.tv_connecting;
      LottieAnimationView tvConnecting = ViewBindings.findChildViewById(rootView, id);
      if (tvConnecting == null) {
        break missingId;
      }

      id = ViewIds.tv_icon;
      ImageView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = ViewIds.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ProjectionTvItemBinding((LinearLayout) rootView, tvConnectDone, tvConnecting,
          tvIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
