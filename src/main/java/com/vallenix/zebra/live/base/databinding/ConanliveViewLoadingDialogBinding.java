/*
 * Gives typed access to the four child views of the conanlive_view_loading_dialog layout. Either
 * inflate method builds the view tree and passes its root to bind. bind looks up each child by id
 * and returns a fully populated binding, or throws an exception naming the first id it could not
 * find. Callers then reach the container, image, progress bar and message text through the public
 * fields, and the whole tree through getRoot.
 */
package com.vallenix.zebra.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.base.R;

public final class ConanliveViewLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout liveDialogContainer;

  @NonNull
  public final ImageView liveImage;

  @NonNull
  public final ProgressBar liveProgressBar;

  @NonNull
  public final TextView liveTvDialogMsg;

  private ConanliveViewLoadingDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout liveDialogContainer, @NonNull ImageView liveImage,
      @NonNull ProgressBar liveProgressBar, @NonNull TextView liveTvDialogMsg) {
    this.rootView = rootView;
    this.liveDialogContainer = liveDialogContainer;
    this.liveImage = liveImage;
    this.liveProgressBar = liveProgressBar;
    this.liveTvDialogMsg = liveTvDialogMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * group itself.
   */
  @NonNull
  public static ConanliveViewLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConanliveViewLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done separately
    // below, so root is always the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.conanlive_view_loading_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConanliveViewLoadingDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the return and leaves id holding the failed
    // lookup. Lookups run in field order, so the first absent view is the one reported.
    missingId: {
      id = R.id.live_dialog_container;
      FrameLayout liveDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveDialogContainer == null) {
        break missingId;
      }

      id = R.id.live_image;
      ImageView liveImage = ViewBindings.findChildViewById(rootView, id);
      if (liveImage == null) {
        break missingId;
      }

      id = R.id.live_progress_bar;
      ProgressBar liveProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (liveProgressBar == null) {
        break missingId;
      }

      id = R.id.live_tv_dialog_msg;
      TextView liveTvDialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (liveTvDialogMsg == null) {
        break missingId;
      }

      // The root is cast only after every child was found. A root that is not a FrameLayout throws
      // ClassCastException here rather than the missing-view exception.
      return new ConanliveViewLoadingDialogBinding((FrameLayout) rootView, liveDialogContainer,
          liveImage, liveProgressBar, liveTvDialogMsg);
    }
    // getResourceName turns the numeric id into its full resource name for the message, for
    // example one ending in id/live_image when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
