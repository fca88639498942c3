/*
 * Binds an item layout whose ConstraintLayout root holds a cover image, a video view, a title and
 * a subtitle row. inflate creates the tree detached, adds it to the parent only when asked, and
 * passes the root to bind. bind fetches eight views by ID in a fixed order and either returns a
 * binding holding all of them or throws naming the first ID it could not find. Every field is
 * final and set once in the private constructor.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.ui.layout.RoundRelativeLayout;
import com.vallenix.android.zenglish.mediaplayer.commonvideoview.CommonVideoView;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class TrialMemberZoneItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is a helper that applies visibility and elevation to the views it
   * references rather than laying out children of its own.
   */
  @NonNull
  public final Group groupSubTitle;

  @NonNull
  public final RoundRelativeLayout imageContainer;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivSubTitleTag;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final LinearLayout tvSubTitleContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CommonVideoView videoView;

  private TrialMemberZoneItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupSubTitle, @NonNull RoundRelativeLayout imageContainer,
      @NonNull ImageView ivCover, @NonNull ImageView ivSubTitleTag, @NonNull TextView tvSubTitle,
      @NonNull LinearLayout tvSubTitleContainer, @NonNull TextView tvTitle,
      @NonNull CommonVideoView videoView) {
    this.rootView = rootView;
    this.groupSubTitle = groupSubTitle;
    this.imageContainer = imageContainer;
    this.ivCover = ivCover;
    this.ivSubTitleTag = ivSubTitleTag;
    this.tvSubTitle = tvSubTitle;
    this.tvSubTitleContainer = tvSubTitleContainer;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrialMemberZoneItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when there is no parent yet; the root then gets no LayoutParams from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrialMemberZoneItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own view; with attachToParent true the parent
    // must be non-null or addView throws.
    View root = inflater.inflate(Layout2.trial_member_zone_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrialMemberZoneItemViewBinding bind(@NonNull View rootView) {
    // Keeps the last looked-up ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = IdRes4.groupSubTitle;
      Group groupSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupSubTitle == null) {
        break missingId;
      }

      id = IdRes4.imageContainer;
      // findChildViewById is generic, so a view with this ID but another class fails with
      // ClassCastException at this assignment rather than at the null check.
      RoundRelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = IdRes4.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = IdRes4.ivSubTitleTag;
      ImageView ivSubTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (ivSubTitleTag == null) {
        break missingId;
      }

      id = IdRes4.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = IdRes4.tvSubTitleContainer;
      LinearLayout tvSubTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleContainer == null) {
        break missingId;
      }

      id = IdRes4.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = IdRes4.videoView;
      CommonVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast expects bind to receive this layout's ConstraintLayout root; arguments follow the
      // lookup order.
      return new TrialMemberZoneItemViewBinding((ConstraintLayout) rootView, groupSubTitle,
          imageContainer, ivCover, ivSubTitleTag, tvSubTitle, tvSubTitleContainer, tvTitle,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
