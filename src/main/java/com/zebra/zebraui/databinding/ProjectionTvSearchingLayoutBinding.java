/*
 * Wraps the projection TV searching layout in typed fields: two image views, a RecyclerView, text
 * views and wrapper LinearLayouts. inflate builds the tree and passes it to bind, which checks
 * eight child ids in order and constructs the binding only if every one is found; otherwise it
 * throws with the first missing id's name. tvContainer is the root itself, found by cast rather
 * than lookup.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdResources2;
import unnamed.LayoutResIds6;

public final class ProjectionTvSearchingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loadingTv;

  @NonNull
  public final ImageView refreshTv;

  /**
   * Same object as rootView, so changes to it affect the whole layout.
   */
  @NonNull
  public final LinearLayout tvContainer;

  @NonNull
  public final LinearLayout tvEmptyWrap;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final RecyclerView tvList;

  @NonNull
  public final TextView tvSearchDeviceText;

  @NonNull
  public final LinearLayout tvSearchingWrap;

  @NonNull
  public final TextView tvText;

  /**
   * Only bind calls this, after each view has passed its null check; parameter order must match
   * that call.
   */
  private ProjectionTvSearchingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView loadingTv, @NonNull ImageView refreshTv,
      @NonNull LinearLayout tvContainer, @NonNull LinearLayout tvEmptyWrap,
      @NonNull TextView tvInstruction, @NonNull RecyclerView tvList,
      @NonNull TextView tvSearchDeviceText, @NonNull LinearLayout tvSearchingWrap,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.loadingTv = loadingTv;
    this.refreshTv = refreshTv;
    this.tvContainer = tvContainer;
    this.tvEmptyWrap = tvEmptyWrap;
    this.tvInstruction = tvInstruction;
    this.tvList = tvList;
    this.tvSearchDeviceText = tvSearchDeviceText;
    this.tvSearchingWrap = tvSearchingWrap;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectionTvSearchingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectionTvSearchingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching happens below, and with attachToParent true
    // a null parent makes addView throw.
    View root = inflater.inflate(LayoutResIds6.projection_tv_searching_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the attach, so a missing view throws with the root already added.
    return bind(root);
  }

  @NonNull
  public static ProjectionTvSearchingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Each break exits with id set to the failed lookup, skipping the return; only the first
    // missing id in this order reaches the message.
    missingId: {
      id = IdResources2.loading_tv;
      // A view with this id but a different class throws ClassCastException instead of counting as
      // missing.
      ImageView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      id = IdResources2.refresh_tv;
      ImageView refreshTv = ViewBindings.findChildViewById(rootView, id);
      if (refreshTv == null) {
        break missingId;
      }

      // Cast without lookup because findChildViewById never returns the root it searches from; a
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout tvContainer = (LinearLayout) rootView;

      id = IdResources2.tv_empty_wrap;
      LinearLayout tvEmptyWrap = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyWrap == null) {
        break missingId;
      }

      id = IdResources2.tv_instruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = IdResources2.tv_list;
      RecyclerView tvList = ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      id = IdResources2.tv_search_device_text;
      TextView tvSearchDeviceText = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchDeviceText == null) {
        break missingId;
      }

      id = IdResources2.tv_searching_wrap;
      LinearLayout tvSearchingWrap = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchingWrap == null) {
        break missingId;
      }

      id = IdResources2.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ProjectionTvSearchingLayoutBinding((LinearLayout) rootView, loadingTv, refreshTv,
          tvContainer, tvEmptyWrap, tvInstruction, tvList, tvSearchDeviceText, tvSearchingWrap,
          tvText);
    }
    // Turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException that names the missing view, not a null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
