/*
 * Wraps the projection TV playing layout, exposing its text views, three image views and two
 * LinearLayouts as typed fields. inflate creates the tree and hands it to bind, which resolves
 * eight child ids in a fixed order and builds the binding only when all are present.
 * projectionContainer is the root cast to LinearLayout rather than a looked-up child, so it and
 * getRoot return the same object.
 */
package com.zebra.zebraui.databinding;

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

import unnamed.IdResources2;
import unnamed.LayoutResIds6;

public final class ProjectionTvPlayingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeTv;

  @NonNull
  public final TextView endProjection;

  /**
   * Refers to the root itself, not a child, so it shares identity with rootView.
   */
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

  /**
   * Private, so only bind creates instances and every argument has already passed its null check.
   */
  private ProjectionTvPlayingLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ProjectionTvPlayingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectionTvPlayingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching happens separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutResIds6.projection_tv_playing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after the attach, so a failure throws with the root already in the parent.
    return bind(root);
  }

  @NonNull
  public static ProjectionTvPlayingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // A break leaves with id naming the failed lookup and goes to the throw. If change_tv is
    // present but end_projection is absent, the message names end_projection and no later lookup
    // runs.
    missingId: {
      id = IdResources2.change_tv;
      // A view with this id but another class throws ClassCastException at this assignment instead
      // of reaching the null check.
      TextView changeTv = ViewBindings.findChildViewById(rootView, id);
      if (changeTv == null) {
        break missingId;
      }

      id = IdResources2.end_projection;
      TextView endProjection = ViewBindings.findChildViewById(rootView, id);
      if (endProjection == null) {
        break missingId;
      }

      // Taken by cast with no null check because findChildViewById searches only descendants; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout projectionContainer = (LinearLayout) rootView;

      id = IdResources2.projection_device;
      TextView projectionDevice = ViewBindings.findChildViewById(rootView, id);
      if (projectionDevice == null) {
        break missingId;
      }

      id = IdResources2.projection_pic_anim;
      ImageView projectionPicAnim = ViewBindings.findChildViewById(rootView, id);
      if (projectionPicAnim == null) {
        break missingId;
      }

      id = IdResources2.projection_pic_phone;
      ImageView projectionPicPhone = ViewBindings.findChildViewById(rootView, id);
      if (projectionPicPhone == null) {
        break missingId;
      }

      id = IdResources2.projection_pic_tv;
      ImageView projectionPicTv = ViewBindings.findChildViewById(rootView, id);
      if (projectionPicTv == null) {
        break missingId;
      }

      id = IdResources2.projection_retry;
      LinearLayout projectionRetry = ViewBindings.findChildViewById(rootView, id);
      if (projectionRetry == null) {
        break missingId;
      }

      id = IdResources2.projection_tip;
      TextView projectionTip = ViewBindings.findChildViewById(rootView, id);
      if (projectionTip == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new ProjectionTvPlayingLayoutBinding((LinearLayout) rootView, changeTv, endProjection,
          projectionContainer, projectionDevice, projectionPicAnim, projectionPicPhone,
          projectionPicTv, projectionRetry, projectionTip);
    }
    // Converts the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, although no null was dereferenced; the resource name
    // identifies the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
