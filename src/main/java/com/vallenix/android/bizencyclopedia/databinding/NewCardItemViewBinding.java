/*
 * Wraps the views of the new_card_item_view layout: twelve required views and two optional ones,
 * cardWrap and ivRightTopTag. bind walks the IDs in field order and throws a NullPointerException
 * naming the first required ID it cannot find, while the two optional lookups may yield null
 * without failing. inflate attaches the layout to a parent and then binds that parent as the root.
 * Callers may use required fields directly but must null-check the optional pair.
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

import java.util.Objects;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class NewCardItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Optional; null when the root has no view under cardWrap.
   */
  @Nullable
  public final ConstraintLayout cardWrap;

  @NonNull
  public final TextView exploreTitle;

  /**
   * A ConstraintLayout Group, bound like any other required view; if it is absent, bind fails.
   */
  @NonNull
  public final Group groupSubTitle;

  @NonNull
  public final RoundRelativeLayout imageContainer;

  @NonNull
  public final ImageView ivCover;

  /**
   * Optional, unlike rightTopTagWrap, rlRightTopTag and tvRightTopTag, which are all required.
   */
  @Nullable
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
   * Typed as LinearLayout, while tvSubTitleText is the TextView; the lookup under tvSubTitle must
   * find a LinearLayout.
   */
  @NonNull
  public final LinearLayout tvSubTitle;

  @NonNull
  public final TextView tvSubTitleText;

  @NonNull
  public final TextView tvTitle;

  private NewCardItemViewBinding(@NonNull View rootView, @Nullable ConstraintLayout cardWrap,
      @NonNull TextView exploreTitle, @NonNull Group groupSubTitle,
      @NonNull RoundRelativeLayout imageContainer, @NonNull ImageView ivCover,
      @Nullable ImageView ivRightTopTag, @NonNull ImageView ivSubTitle,
      @NonNull ConstraintLayout rightTopTagWrap, @NonNull RoundRelativeLayout rlRightTopTag,
      @NonNull ImageView subtitleJumpArrow, @NonNull TextView tvRightTopTag,
      @NonNull LinearLayout tvSubTitle, @NonNull TextView tvSubTitleText,
      @NonNull TextView tvTitle) {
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
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCardItemViewBinding bind(@NonNull View rootView) {
    // The optional lookups leave id untouched, so it always holds the last required ID tried when
    // a break occurs.
    int id;
    missingId: {
      // This optional lookup passes the ID directly and has no null check, so an absent cardWrap
      // leaves the field null instead of throwing.
      ConstraintLayout cardWrap = ViewBindings.findChildViewById(rootView, IdRes4.cardWrap);
      id = IdRes4.exploreTitle;
      TextView exploreTitle = ViewBindings.findChildViewById(rootView, id);
      if (exploreTitle == null) {
        break missingId;
      }

      id = IdRes4.groupSubTitle;
      Group groupSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupSubTitle == null) {
        break missingId;
      }

      id = IdRes4.imageContainer;
      RoundRelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = IdRes4.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Also optional, and it also bypasses id, so id still holds ivCover here. id is reassigned
      // to ivSubTitle before the next check can break.
      ImageView ivRightTopTag = ViewBindings.findChildViewById(rootView, IdRes4.ivRightTopTag);
      id = IdRes4.ivSubTitle;
      ImageView ivSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSubTitle == null) {
        break missingId;
      }

      id = IdRes4.rightTopTagWrap;
      ConstraintLayout rightTopTagWrap = ViewBindings.findChildViewById(rootView, id);
      if (rightTopTagWrap == null) {
        break missingId;
      }

      id = IdRes4.rlRightTopTag;
      RoundRelativeLayout rlRightTopTag = ViewBindings.findChildViewById(rootView, id);
      if (rlRightTopTag == null) {
        break missingId;
      }

      id = IdRes4.subtitleJumpArrow;
      ImageView subtitleJumpArrow = ViewBindings.findChildViewById(rootView, id);
      if (subtitleJumpArrow == null) {
        break missingId;
      }

      id = IdRes4.tvRightTopTag;
      TextView tvRightTopTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTopTag == null) {
        break missingId;
      }

      id = IdRes4.tvSubTitle;
      LinearLayout tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = IdRes4.tvSubTitleText;
      TextView tvSubTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleText == null) {
        break missingId;
      }

      // tvTitle is checked last, so a root lacking both exploreTitle and tvTitle reports
      // exploreTitle.
      id = IdRes4.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both optional fields are passed through as found, null included.
      return new NewCardItemViewBinding(rootView, cardWrap, exploreTitle, groupSubTitle,
          imageContainer, ivCover, ivRightTopTag, ivSubTitle, rightTopTagWrap, rlRightTopTag,
          subtitleJumpArrow, tvRightTopTag, tvSubTitle, tvSubTitleText, tvTitle);
    }
    // The ID named is always a required one, since only required lookups can break out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NewCardItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The layout is attached under parent and parent is bound, so getRoot returns parent and all
    // lookups search beneath it.
    inflater.inflate(Layout2.new_card_item_view, parent);
    return bind(parent);
  }
}
