/*
 * Collects the nine required views of the middle_card_item_view layout into final fields,
 * including text fields, a cover image, a RoundRelativeLayout image container and a
 * CommonVideoView. bind resolves each ID in turn and throws a NullPointerException naming the
 * first one it cannot find, so no partly bound instance is ever built. inflate attaches the layout
 * to a parent and binds that parent, which then serves as the root.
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

import com.vallenix.android.zebraenglish.ui.layout.RoundRelativeLayout;
import com.vallenix.android.zenglish.mediaplayer.commonvideoview.CommonVideoView;

import java.util.Objects;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class MiddleCardItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView activityDescTv;

  @NonNull
  public final TextView activityNameTv;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextView buttonTv;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final RoundRelativeLayout imageContainer;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final CommonVideoView videoView;

  private MiddleCardItemViewBinding(@NonNull View rootView, @NonNull TextView activityDescTv,
      @NonNull TextView activityNameTv, @NonNull View backgroundView, @NonNull TextView buttonTv,
      @NonNull ImageView coverIv, @NonNull TextView descTv,
      @NonNull RoundRelativeLayout imageContainer, @NonNull TextView titleTv,
      @NonNull CommonVideoView videoView) {
    // The constructor is private, so bind is the only place instances are made, and only after
    // every required view was found non-null.
    this.rootView = rootView;
    this.activityDescTv = activityDescTv;
    this.activityNameTv = activityNameTv;
    this.backgroundView = backgroundView;
    this.buttonTv = buttonTv;
    this.coverIv = coverIv;
    this.descTv = descTv;
    this.imageContainer = imageContainer;
    this.titleTv = titleTv;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MiddleCardItemViewBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup and read only after a break, so the message always
    // names the view whose lookup returned null. Views after that one are never searched.
    int id;
    missingId: {
      id = IdRes4.activityDescTv;
      TextView activityDescTv = ViewBindings.findChildViewById(rootView, id);
      if (activityDescTv == null) {
        break missingId;
      }

      id = IdRes4.activityNameTv;
      TextView activityNameTv = ViewBindings.findChildViewById(rootView, id);
      if (activityNameTv == null) {
        break missingId;
      }

      // The target type is plain View, so any view carrying this ID passes the check, whatever its
      // class.
      id = IdRes4.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = IdRes4.buttonTv;
      TextView buttonTv = ViewBindings.findChildViewById(rootView, id);
      if (buttonTv == null) {
        break missingId;
      }

      id = IdRes4.coverIv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = IdRes4.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = IdRes4.imageContainer;
      RoundRelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = IdRes4.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The video view is checked last, so it is searched only once the eight earlier views have
      // all been found.
      id = IdRes4.videoView;
      CommonVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new MiddleCardItemViewBinding(rootView, activityDescTv, activityNameTv,
          backgroundView, buttonTv, coverIv, descTv, imageContainer, titleTv, videoView);
    }
    // Reached only through a break; getResourceName converts the failing numeric ID into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MiddleCardItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Inflation attaches the layout under parent and the binding is made on parent, so getRoot
    // returns parent and every lookup searches beneath it.
    inflater.inflate(Layout2.middle_card_item_view, parent);
    return bind(parent);
  }
}
