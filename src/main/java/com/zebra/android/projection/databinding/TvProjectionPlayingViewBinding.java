/*
 * Binds the tv_projection_playing_view layout to typed fields: three text views, three image
 * views, a retry LinearLayout, and the root LinearLayout, which also serves as
 * projectionContainer. The inflate overloads inflate the layout and pass the root to bind. bind
 * checks each required child in field order and throws at the first one missing, naming its
 * resource; otherwise it returns a binding through the private constructor. Because checking stops
 * at the first gap, a layout missing several views reports only the earliest of them in that
 * order.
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

import unnamed.Layouts;
import unnamed.ViewIds;

public final class TvProjectionPlayingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeTv;

  @NonNull
  public final TextView endProjection;

  @NonNull
  public final LinearLayout projectionContainer;

  @NonNull
  public final TextView projectionDevice;

  @NonNull
  public final ImageView projectionPicAnim;

  @NonNull
  public final ImageView projectionPicPhone;

  @NonNull
  public final ImageView projectionPicTv;

  @NonNull
  public final LinearLayout projectionRetry;

  @NonNull
  public final TextView projectionTip;

  private TvProjectionPlayingViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeTv, @NonNull TextView endProjection,
      @NonNull LinearLayout projectionContainer, @NonNull TextView projectionDevice,
      @NonNull ImageView projectionPicAnim, @NonNull ImageView projectionPicPhone,
      @NonNull ImageView projectionPicTv, @NonNull LinearLayout projectionRetry,
      @NonNull TextView projectionTip) {
    this.rootView = rootView;
    this.changeTv = changeTv;
    this.endProjection = endProjection;
    this.projectionContainer = projectionContainer;
    this.projectionDevice = projectionDevice;
    this.projectionPicAnim = projectionPicAnim;
    this.projectionPicPhone = projectionPicPhone;
    this.projectionPicTv = projectionPicTv;
    this.projectionRetry = projectionRetry;
    this.projectionTip = projectionTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvProjectionPlayingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvProjectionPlayingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating against the parent without attaching lets the root take its layout params from it;
    // with attachToRoot true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(Layouts.tv_projection_playing_view, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvProjectionPlayingViewBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so a break always leaves id holding the view
    // that was not found; e.g. a missing projection_pic_phone passes four lookups and is then
    // reported.
    missingId: {
      id = ViewIds.change_tv;
      TextView changeTv = ViewBindings.findChildViewById(rootView, id);
      if (changeTv == null) {
        break missingId;
      }

      id = ViewIds.end_projection;
      TextView endProjection = ViewBindings.findChildViewById(rootView, id);
      if (endProjection == null) {
        break missingId;
      }

      // projectionContainer is the root view itself, so no lookup or missing-view check applies to
      // it. ViewBindings.findChildViewById searches only below the root. Reaching this cast means
      // the earlier lookups succeeded, so the root is a ViewGroup, but the cast still throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout projectionContainer = (LinearLayout) rootView;

      id = ViewIds.projection_device;
      TextView projectionDevice = ViewBindings.findChildViewById(rootView, id);
      if (projectionDevice == null) {
        break missingId;
      }

      id = ViewIds.projection_pic_anim;
      ImageView projectionPicAnim = ViewBindings.findChildViewById(rootView, id);
      if (projectionPicAnim == null) {
        break missingId;
      }

      id = ViewIds.projection_pic_phone;
      ImageView projectionPicPhone = ViewBindings.findChildViewById(rootView, id);
      if (projectionPicPhone == null) {
        break missingId;
      }

      id = ViewIds.projection_pic_tv;
      ImageView projectionPicTv = ViewBindings.findChildViewById(rootView, id);
      if (projectionPicTv == null) {
        break missingId;
      }

      id = ViewIds.projection_retry;
      LinearLayout projectionRetry = ViewBindings.findChildViewById(rootView, id);
      if (projectionRetry == null) {
        break missingId;
      }

      id = ViewIds.projection_tip;
      TextView projectionTip = ViewBindings.findChildViewById(rootView, id);
      if (projectionTip == null) {
        break missingId;
      }

      // rootView is cast again here, so the binding's root and projectionContainer are the same
      // object, and getRoot returns that same view.
      return new TvProjectionPlayingViewBinding((LinearLayout) rootView, changeTv, endProjection,
          projectionContainer, projectionDevice, projectionPicAnim, projectionPicPhone,
          projectionPicTv, projectionRetry, projectionTip);
    }
    // getResourceName gives a name of the form package:id/projection_tip, so the thrown message
    // identifies the view by name rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
