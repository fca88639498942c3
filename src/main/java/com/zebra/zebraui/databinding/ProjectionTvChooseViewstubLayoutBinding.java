/*
 * Wraps the projection TV choose layout in typed view fields, following the same pattern as the
 * other bindings here but with no title view. Either inflate overload produces the tree and passes
 * it to bind. bind resolves twelve child ids in a fixed order and builds the binding only if all
 * are present; otherwise it reports the first missing id. tvContainer is the root view itself
 * rather than a looked-up child.
 */
package com.zebra.zebraui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.IdResources2;
import unnamed.LayoutResIds6;

/**
 * Immutable after construction; every public field is guaranteed non-null because bind refuses to
 * build an instance otherwise.
 */
public final class ProjectionTvChooseViewstubLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endProjectionButton;

  @NonNull
  public final LottieAnimationView loadingIcon;

  @NonNull
  public final TextView projectionEmptyDescription;

  @NonNull
  public final LinearLayout refreshAndStopButtonContainer;

  @NonNull
  public final LinearLayout refreshProjectionButton;

  /**
   * Same object as rootView, so getRoot and this field are interchangeable.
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
  public final LinearLayout tvSearching;

  @NonNull
  public final LinearLayout tvSearchingAndResultWrap;

  @NonNull
  public final TextView tvText;

  /**
   * Reachable only from bind; adding a view means adding a field, a parameter here and a lookup in
   * bind, all in matching order.
   */
  private ProjectionTvChooseViewstubLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView endProjectionButton, @NonNull LottieAnimationView loadingIcon,
      @NonNull TextView projectionEmptyDescription,
      @NonNull LinearLayout refreshAndStopButtonContainer,
      @NonNull LinearLayout refreshProjectionButton, @NonNull LinearLayout tvContainer,
      @NonNull LinearLayout tvEmptyWrap, @NonNull TextView tvInstruction,
      @NonNull RecyclerView tvList, @NonNull TextView tvSearchDeviceText,
      @NonNull LinearLayout tvSearching, @NonNull LinearLayout tvSearchingAndResultWrap,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.endProjectionButton = endProjectionButton;
    this.loadingIcon = loadingIcon;
    this.projectionEmptyDescription = projectionEmptyDescription;
    this.refreshAndStopButtonContainer = refreshAndStopButtonContainer;
    this.refreshProjectionButton = refreshProjectionButton;
    this.tvContainer = tvContainer;
    this.tvEmptyWrap = tvEmptyWrap;
    this.tvInstruction = tvInstruction;
    this.tvList = tvList;
    this.tvSearchDeviceText = tvSearchDeviceText;
    this.tvSearching = tvSearching;
    this.tvSearchingAndResultWrap = tvSearchingAndResultWrap;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching; the returned root has no LayoutParams
   * from a parent yet.
   */
  @NonNull
  public static ProjectionTvChooseViewstubLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectionTvChooseViewstubLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that attaching happens only through the explicit addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutResIds6.projection_tv_choose_viewstub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a failed lookup leaves the root already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ProjectionTvChooseViewstubLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // A break jumps past the return to the throw with id set to the lookup that just failed; only
    // the first gap in this order is named, so two missing views need two runs to find.
    missingId: {
      id = IdResources2.end_projection_button;
      // A view with the right id but another class throws ClassCastException here rather than
      // being treated as missing.
      TextView endProjectionButton = ViewBindings.findChildViewById(rootView, id);
      if (endProjectionButton == null) {
        break missingId;
      }

      id = IdResources2.loading_icon;
      LottieAnimationView loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = IdResources2.projection_empty_description;
      TextView projectionEmptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (projectionEmptyDescription == null) {
        break missingId;
      }

      id = IdResources2.refresh_and_stop_button_container;
      LinearLayout refreshAndStopButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (refreshAndStopButtonContainer == null) {
        break missingId;
      }

      id = IdResources2.refresh_projection_button;
      LinearLayout refreshProjectionButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshProjectionButton == null) {
        break missingId;
      }

      // The root is taken by cast, without a lookup or null check, since findChildViewById never
      // matches the view it searches from; a root of another class fails here with
      // ClassCastException.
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

      id = IdResources2.tv_searching;
      LinearLayout tvSearching = ViewBindings.findChildViewById(rootView, id);
      if (tvSearching == null) {
        break missingId;
      }

      id = IdResources2.tv_searching_and_result_wrap;
      LinearLayout tvSearchingAndResultWrap = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchingAndResultWrap == null) {
        break missingId;
      }

      id = IdResources2.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Only reached once all twelve lookups succeeded.
      return new ProjectionTvChooseViewstubLayoutBinding((LinearLayout) rootView,
          endProjectionButton, loadingIcon, projectionEmptyDescription,
          refreshAndStopButtonContainer, refreshProjectionButton, tvContainer, tvEmptyWrap,
          tvInstruction, tvList, tvSearchDeviceText, tvSearching, tvSearchingAndResultWrap, tvText);
    }
    // Resolves the failed numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name, not the result of a null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
