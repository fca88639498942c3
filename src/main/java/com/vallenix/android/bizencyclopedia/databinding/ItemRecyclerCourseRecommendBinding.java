/*
 * Binds a course recommendation row that combines an image container, a video view, titles and
 * nested content groups under a ConstraintLayout root. The inflate overloads inflate the row
 * layout and pass its root to bind. bind resolves eleven descendants by id, including the
 * RoundRelativeLayout and CommonVideoView types from other packages of the program. All eleven
 * must be found before the private constructor runs, so every public field is non-null on a
 * returned binding. The first id that cannot be found is reported by resource name in a
 * NullPointerException, and no binding is returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.ui.layout.RoundRelativeLayout;
import com.vallenix.android.zenglish.mediaplayer.commonvideoview.CommonVideoView;

import unnamed.EncyclopediaIds;
import unnamed.EncyclopediaLayouts;

public final class ItemRecyclerCourseRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundRelativeLayout imageContainer;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ConstraintLayout recommendCardContainer;

  @NonNull
  public final ConstraintLayout recommendContainer;

  @NonNull
  public final ConstraintLayout rightContent;

  @NonNull
  public final LinearLayout topContent;

  @NonNull
  public final TextView tvCardSubTitle;

  @NonNull
  public final TextView tvRecommendCardTitle;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final ImageView tvTrial;

  /**
   * A CommonVideoView from the media player package; like every field, it is non-null once bind
   * returns.
   */
  @NonNull
  public final CommonVideoView videoView;

  private ItemRecyclerCourseRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundRelativeLayout imageContainer, @NonNull ImageView ivImage,
      @NonNull ConstraintLayout recommendCardContainer,
      @NonNull ConstraintLayout recommendContainer, @NonNull ConstraintLayout rightContent,
      @NonNull LinearLayout topContent, @NonNull TextView tvCardSubTitle,
      @NonNull TextView tvRecommendCardTitle, @NonNull TextView tvRecommendTitle,
      @NonNull ImageView tvTrial, @NonNull CommonVideoView videoView) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.ivImage = ivImage;
    this.recommendCardContainer = recommendCardContainer;
    this.recommendContainer = recommendContainer;
    this.rightContent = rightContent;
    this.topContent = topContent;
    this.tvCardSubTitle = tvCardSubTitle;
    this.tvRecommendCardTitle = tvRecommendCardTitle;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvTrial = tvTrial;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerCourseRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerCourseRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the row root rather than parent, and the row
    // root is what bind must receive.
    View root = inflater.inflate(EncyclopediaLayouts.item_recycler_course_recommend, parent, false);
    // A null parent with attachToParent true makes this addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerCourseRecommendBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    missingId: {
      // Ids are checked in field order, and id is set before each search, so a break leaves the
      // failing id in place. If ivImage and videoView are both missing, only ivImage appears in
      // the message.
      id = EncyclopediaIds.imageContainer;
      RoundRelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = EncyclopediaIds.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = EncyclopediaIds.recommendCardContainer;
      ConstraintLayout recommendCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (recommendCardContainer == null) {
        break missingId;
      }

      id = EncyclopediaIds.recommendContainer;
      ConstraintLayout recommendContainer = ViewBindings.findChildViewById(rootView, id);
      if (recommendContainer == null) {
        break missingId;
      }

      id = EncyclopediaIds.rightContent;
      ConstraintLayout rightContent = ViewBindings.findChildViewById(rootView, id);
      if (rightContent == null) {
        break missingId;
      }

      id = EncyclopediaIds.topContent;
      LinearLayout topContent = ViewBindings.findChildViewById(rootView, id);
      if (topContent == null) {
        break missingId;
      }

      id = EncyclopediaIds.tvCardSubTitle;
      TextView tvCardSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardSubTitle == null) {
        break missingId;
      }

      id = EncyclopediaIds.tvRecommendCardTitle;
      TextView tvRecommendCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendCardTitle == null) {
        break missingId;
      }

      id = EncyclopediaIds.tvRecommendTitle;
      TextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      id = EncyclopediaIds.tvTrial;
      ImageView tvTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvTrial == null) {
        break missingId;
      }

      id = EncyclopediaIds.videoView;
      // Last lookup; if it passes, all eleven views exist and construction can proceed.
      CommonVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root cast runs only here, after every lookup, so a wrong root type surfaces as
      // ClassCastException instead of as the missing-view message.
      return new ItemRecyclerCourseRecommendBinding((ConstraintLayout) rootView, imageContainer,
          ivImage, recommendCardContainer, recommendContainer, rightContent, topContent,
          tvCardSubTitle, tvRecommendCardTitle, tvRecommendTitle, tvTrial, videoView);
    }
    // Runs only on a break; getResourceName converts the recorded int id into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
