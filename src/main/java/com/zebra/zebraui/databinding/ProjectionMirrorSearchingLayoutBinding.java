/*
 * Wraps the projection mirror searching layout so callers reach its views through typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up a fixed list of child ids in order and returns a binding only when every one
 * is found; otherwise it throws, naming the first id that is missing. All fields are final and set
 * once by the private constructor, so a binding always describes the single tree it was built
 * from.
 */
package com.zebra.zebraui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
 * Holds one reference per required view; tvContainer and the private rootView point at the same
 * LinearLayout.
 */
public final class ProjectionMirrorSearchingLayoutBinding implements ViewBinding {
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

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * This is the root itself, not a child, so it is the same object getRoot returns and changes to
   * it affect the whole layout.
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
   * Private so that instances come only from bind, which has already checked every view; the
   * argument order here must match the call at the end of bind.
   */
  private ProjectionMirrorSearchingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView endProjectionButton, @NonNull LottieAnimationView loadingIcon,
      @NonNull TextView projectionEmptyDescription,
      @NonNull LinearLayout refreshAndStopButtonContainer,
      @NonNull LinearLayout refreshProjectionButton, @NonNull RelativeLayout rlTitle,
      @NonNull LinearLayout tvContainer, @NonNull LinearLayout tvEmptyWrap,
      @NonNull TextView tvInstruction, @NonNull RecyclerView tvList,
      @NonNull TextView tvSearchDeviceText, @NonNull LinearLayout tvSearching,
      @NonNull LinearLayout tvSearchingAndResultWrap, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.endProjectionButton = endProjectionButton;
    this.loadingIcon = loadingIcon;
    this.projectionEmptyDescription = projectionEmptyDescription;
    this.refreshAndStopButtonContainer = refreshAndStopButtonContainer;
    this.refreshProjectionButton = refreshProjectionButton;
    this.rlTitle = rlTitle;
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
   * Inflating with a null parent means the root's layout_ attributes have no parent to build
   * LayoutParams from, so the caller sizes the view when it adds it somewhere.
   */
  @NonNull
  public static ProjectionMirrorSearchingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectionMirrorSearchingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching LayoutParams, while attaching
    // is always false here; the add below is the only place the view joins the parent, and with
    // attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(LayoutResIds6.projection_mirror_searching_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only after the root is already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static ProjectionMirrorSearchingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Any break leaves this labeled block with id still holding the id that failed, skipping the
    // return and falling to the throw. For example, if end_projection_button is found but
    // loading_icon is not, the message names loading_icon, and any later missing views go
    // unreported.
    missingId: {
      id = IdResources2.end_projection_button;
      // The result type is inferred from the variable, so a view that has this id but a different
      // class fails with ClassCastException before the null check is reached.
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

      id = IdResources2.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The container is the root cast directly, with no lookup or null check, because
      // findChildViewById searches only descendants; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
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

      // Reached only when all thirteen lookups returned a view.
      return new ProjectionMirrorSearchingLayoutBinding((LinearLayout) rootView,
          endProjectionButton, loadingIcon, projectionEmptyDescription,
          refreshAndStopButtonContainer, refreshProjectionButton, rlTitle, tvContainer, tvEmptyWrap,
          tvInstruction, tvList, tvSearchDeviceText, tvSearching, tvSearchingAndResultWrap, tvText);
    }
    // getResourceName turns the failed id into its full package:type/entry name, used only for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The type is NullPointerException even though nothing was dereferenced; the resource name in
    // the message is what identifies the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
