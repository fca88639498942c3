/*
 * Binds a sale combo card item: a rounded image container, cover and tag images, tag, title and
 * subtitle texts, and a subtitle-tag Group. inflate adds sale_combo_card_item_view into a required
 * parent and binds that parent, which becomes the root. bind resolves eleven views in a fixed
 * order and builds the binding only when all are present. Otherwise it throws naming the first one
 * missing.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.ui.layout.RoundRelativeLayout;

import java.util.Objects;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class SaleComboCardItemViewBinding implements ViewBinding {
  /**
   * The parent from inflate or the view passed to bind, stored without a cast.
   */
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout Group; changing its visibility applies to the views it references, not to
   * children it holds.
   */
  @NonNull
  public final Group groupSubTitleTag;

  @NonNull
  public final RoundRelativeLayout imageContainer;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivRightTopTag;

  @NonNull
  public final ImageView ivSubTitleTag;

  @NonNull
  public final RoundRelativeLayout rlRightTopTag;

  @NonNull
  public final TextView tvLeftTopTag;

  @NonNull
  public final TextView tvRightTopTag;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSubTitleTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private SaleComboCardItemViewBinding(@NonNull View rootView, @NonNull Group groupSubTitleTag,
      @NonNull RoundRelativeLayout imageContainer, @NonNull ImageView ivCover,
      @NonNull ImageView ivRightTopTag, @NonNull ImageView ivSubTitleTag,
      @NonNull RoundRelativeLayout rlRightTopTag, @NonNull TextView tvLeftTopTag,
      @NonNull TextView tvRightTopTag, @NonNull TextView tvSubTitle,
      @NonNull TextView tvSubTitleTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.groupSubTitleTag = groupSubTitleTag;
    this.imageContainer = imageContainer;
    this.ivCover = ivCover;
    this.ivRightTopTag = ivRightTopTag;
    this.ivSubTitleTag = ivSubTitleTag;
    this.rlRightTopTag = rlRightTopTag;
    this.tvLeftTopTag = tvLeftTopTag;
    this.tvRightTopTag = tvRightTopTag;
    this.tvSubTitle = tvSubTitle;
    this.tvSubTitleTag = tvSubTitleTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleComboCardItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, with a NullPointerException whose message is parent.
    Objects.requireNonNull(parent, "parent");
    // inflate with a non-null root and no flag attaches the views to parent, so parent, not the
    // inflater's return value, is handed to bind.
    inflater.inflate(Layout2.sale_combo_card_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SaleComboCardItemViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A miss at any step jumps past the return. For example, if rlRightTopTag is absent, id holds
    // IdRes4.rlRightTopTag, the five views found earlier are discarded, and tvLeftTopTag onward is
    // never searched.
    missingId: {
      id = IdRes4.groupSubTitleTag;
      Group groupSubTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (groupSubTitleTag == null) {
        break missingId;
      }

      id = IdRes4.imageContainer;
      RoundRelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      // ivCover is searched under rootView as a whole, so it need not sit inside imageContainer
      // for bind to succeed.
      id = IdRes4.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = IdRes4.ivRightTopTag;
      ImageView ivRightTopTag = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTopTag == null) {
        break missingId;
      }

      id = IdRes4.ivSubTitleTag;
      ImageView ivSubTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (ivSubTitleTag == null) {
        break missingId;
      }

      id = IdRes4.rlRightTopTag;
      RoundRelativeLayout rlRightTopTag = ViewBindings.findChildViewById(rootView, id);
      if (rlRightTopTag == null) {
        break missingId;
      }

      id = IdRes4.tvLeftTopTag;
      TextView tvLeftTopTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTopTag == null) {
        break missingId;
      }

      id = IdRes4.tvRightTopTag;
      TextView tvRightTopTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTopTag == null) {
        break missingId;
      }

      id = IdRes4.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = IdRes4.tvSubTitleTag;
      TextView tvSubTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleTag == null) {
        break missingId;
      }

      id = IdRes4.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor: several neighbours share a type, such as the
      // five TextViews, so a swap would still compile but bind the wrong views.
      return new SaleComboCardItemViewBinding(rootView, groupSubTitleTag, imageContainer, ivCover,
          ivRightTopTag, ivSubTitleTag, rlRightTopTag, tvLeftTopTag, tvRightTopTag, tvSubTitle,
          tvSubTitleTag, tvTitle);
    }
    // getResourceName yields the full resource name of the failed id, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
