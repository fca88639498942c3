/*
 * Binds the views of the new_card_video_item_view layout into typed fields, so callers reach them
 * without repeated lookups. The layout is inflated straight into a parent supplied by the caller.
 * That parent, not a new root, becomes the binding's root, so bind runs against the container that
 * now holds the inflated children. bind looks up each required child in a fixed order and throws
 * with the resource name of the first one absent; only cardWrap may be missing.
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

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class NewCardVideoItemViewBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was given to bind, rather than a view
   * from the layout itself.
   */
  @NonNull
  private final View rootView;

  /**
   * Null when the bound hierarchy has no child with the cardWrap id, so callers must null-check
   * it, unlike every other field here.
   */
  @Nullable
  public final ConstraintLayout cardWrap;

  @NonNull
  public final TextView exploreTitle;

  /**
   * A ConstraintLayout helper: changing its visibility also changes the views it references in the
   * layout.
   */
  @NonNull
  public final Group groupSubTitle;

  @NonNull
  public final RoundRelativeLayout imageContainer;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivRightTopTag;

  @NonNull
  public final ImageView ivSubTitle;

  @NonNull
  public final ConstraintLayout rightTopTagWrap;

  @NonNull
  public final RoundRelativeLayout rlRightTopTag;

  @NonNull
  public final ImageView subtitleJumpArrow;

  @NonNull
  public final TextView tvRightTopTag;

  /**
   * Typed LinearLayout despite the tv prefix, so TextView methods are not available on it.
   */
  @NonNull
  public final LinearLayout tvSubTitle;

  @NonNull
  public final TextView tvSubTitleText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CommonVideoView videoView;

  private NewCardVideoItemViewBinding(@NonNull View rootView, @Nullable ConstraintLayout cardWrap,
      @NonNull TextView exploreTitle, @NonNull Group groupSubTitle,
      @NonNull RoundRelativeLayout imageContainer, @NonNull ImageView ivCover,
      @NonNull ImageView ivRightTopTag, @NonNull ImageView ivSubTitle,
      @NonNull ConstraintLayout rightTopTagWrap, @NonNull RoundRelativeLayout rlRightTopTag,
      @NonNull ImageView subtitleJumpArrow, @NonNull TextView tvRightTopTag,
      @NonNull LinearLayout tvSubTitle, @NonNull TextView tvSubTitleText, @NonNull TextView tvTitle,
      @NonNull CommonVideoView videoView) {
    this.rootView = rootView;
    this.cardWrap = cardWrap;
    this.exploreTitle = exploreTitle;
    this.groupSubTitle = groupSubTitle;
    this.imageContainer = imageContainer;
    this.ivCover = ivCover;
    this.ivRightTopTag = ivRightTopTag;
    this.ivSubTitle = ivSubTitle;
    this.rightTopTagWrap = rightTopTagWrap;
    this.rlRightTopTag = rlRightTopTag;
    this.subtitleJumpArrow = subtitleJumpArrow;
    this.tvRightTopTag = tvRightTopTag;
    this.tvSubTitle = tvSubTitle;
    this.tvSubTitleText = tvSubTitleText;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCardVideoItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is rejected here with an
    // exception naming the argument, before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent because parent is non-null,
    // so calling this twice on one parent adds a second set of children.
    inflater.inflate(LayoutIds.new_card_video_item_view, parent);
    // Binding the parent works because the lookups search beneath the given view, where the new
    // children now sit.
    return bind(parent);
  }

  @NonNull
  public static NewCardVideoItemViewBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so the failure path after the block can name the
    // exact view that was absent.
    int id;
    missingId: {
      // cardWrap is optional in this layout
      ConstraintLayout cardWrap = ViewBindings.findChildViewById(rootView, ViewIds.cardWrap);

      // id is first set here, not for cardWrap, so no break can fire before id holds a required
      // view's id; the compiler also needs this assignment before every break.
      id = ViewIds.exploreTitle;
      TextView exploreTitle = ViewBindings.findChildViewById(rootView, id);
      if (exploreTitle == null) {
        break missingId;
      }

      id = ViewIds.groupSubTitle;
      Group groupSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupSubTitle == null) {
        break missingId;
      }

      id = ViewIds.imageContainer;
      RoundRelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = ViewIds.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = ViewIds.ivRightTopTag;
      ImageView ivRightTopTag = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTopTag == null) {
        break missingId;
      }

      id = ViewIds.ivSubTitle;
      ImageView ivSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSubTitle == null) {
        break missingId;
      }

      id = ViewIds.rightTopTagWrap;
      ConstraintLayout rightTopTagWrap = ViewBindings.findChildViewById(rootView, id);
      if (rightTopTagWrap == null) {
        break missingId;
      }

      id = ViewIds.rlRightTopTag;
      RoundRelativeLayout rlRightTopTag = ViewBindings.findChildViewById(rootView, id);
      if (rlRightTopTag == null) {
        break missingId;
      }

      id = ViewIds.subtitleJumpArrow;
      ImageView subtitleJumpArrow = ViewBindings.findChildViewById(rootView, id);
      if (subtitleJumpArrow == null) {
        break missingId;
      }

      id = ViewIds.tvRightTopTag;
      TextView tvRightTopTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTopTag == null) {
        break missingId;
      }

      id = ViewIds.tvSubTitle;
      LinearLayout tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = ViewIds.tvSubTitleText;
      TextView tvSubTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleText == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.videoView;
      CommonVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all fourteen required lookups succeeded; the arguments follow the
      // constructor's order, which matches the field declarations.
      return new NewCardVideoItemViewBinding(rootView, cardWrap, exploreTitle, groupSubTitle,
          imageContainer, ivCover, ivRightTopTag, ivSubTitle, rightTopTagWrap, rlRightTopTag,
          subtitleJumpArrow, tvRightTopTag, tvSubTitle, tvSubTitleText, tvTitle, videoView);
    }
    // Only the break path gets here. For example, if ivCover is absent while exploreTitle,
    // groupSubTitle and imageContainer were found, id still holds ViewIds.ivCover, and
    // getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
