/*
 * Turns the share-card layout into an object holding typed references to its views. Either inflate
 * overload builds the view tree from the layout resource and passes the root to bind. bind looks
 * up each required child by id in a fixed order and stops at the first one that is absent. Only
 * when all thirteen lookups succeed does bind call the private constructor, so a returned instance
 * never holds a null field. Callers read the public final fields directly and use getRoot to place
 * or show the tree.
 */
package com.vallenix.android.pediacatalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.CatalogViewIds;
import unnamed.LayoutResourceIds3;

/**
 * Instances come only from bind, because the constructor is private, and every reference is set
 * once and never changes afterwards.
 */
public final class DialogCatalogDetailShareCardBinding implements ViewBinding {
  /**
   * The inflated layout root itself; bind casts it to ConstraintLayout, so a root of any other
   * type ends in ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShareCard;

  @NonNull
  public final ImageView ivAppIconShareCard;

  @NonNull
  public final ImageView ivAvatarShareCard;

  @NonNull
  public final ImageView ivBgBottomShareCard;

  @NonNull
  public final ImageView ivBgShareCard;

  @NonNull
  public final ImageView ivImageShareCard;

  @NonNull
  public final ImageView ivQrCodeShareCard;

  @NonNull
  public final TextView tvBottomShareCard;

  @NonNull
  public final TextView tvNameShareCard;

  @NonNull
  public final TextView tvPackNameShareCard;

  @NonNull
  public final TextView tvSubTitleShareCard;

  @NonNull
  public final TextView tvTitleShareCard;

  @NonNull
  public final View viewLine;

  /**
   * Only stores its arguments, because every lookup and null check has already happened in bind
   * before this runs.
   */
  private DialogCatalogDetailShareCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShareCard, @NonNull ImageView ivAppIconShareCard,
      @NonNull ImageView ivAvatarShareCard, @NonNull ImageView ivBgBottomShareCard,
      @NonNull ImageView ivBgShareCard, @NonNull ImageView ivImageShareCard,
      @NonNull ImageView ivQrCodeShareCard, @NonNull TextView tvBottomShareCard,
      @NonNull TextView tvNameShareCard, @NonNull TextView tvPackNameShareCard,
      @NonNull TextView tvSubTitleShareCard, @NonNull TextView tvTitleShareCard,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clShareCard = clShareCard;
    this.ivAppIconShareCard = ivAppIconShareCard;
    this.ivAvatarShareCard = ivAvatarShareCard;
    this.ivBgBottomShareCard = ivBgBottomShareCard;
    this.ivBgShareCard = ivBgShareCard;
    this.ivImageShareCard = ivImageShareCard;
    this.ivQrCodeShareCard = ivQrCodeShareCard;
    this.tvBottomShareCard = tvBottomShareCard;
    this.tvNameShareCard = tvNameShareCard;
    this.tvPackNameShareCard = tvPackNameShareCard;
    this.tvSubTitleShareCard = tvSubTitleShareCard;
    this.tvTitleShareCard = tvTitleShareCard;
    this.viewLine = viewLine;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast to use
   * layout-specific methods on the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root's own layout attributes get no parent to resolve
   * against and the caller must add the view to a hierarchy itself.
   */
  @NonNull
  public static DialogCatalogDetailShareCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly; true with a null parent throws NullPointerException.
   */
  @NonNull
  public static DialogCatalogDetailShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards still lets parent supply layout
    // parameters. It also keeps the returned view equal to the layout root rather than the parent,
    // which is the view bind expects.
    View root = inflater.inflate(LayoutResourceIds3.dialog_catalog_detail_share_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only once the root may already sit
    // inside parent.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, such as an included layout. Each found view is
   * assigned to its field type without a check, so an id placed on a view of another class fails
   * with ClassCastException.
   */
  @NonNull
  public static DialogCatalogDetailShareCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the id that was not found.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If both cl_share_card and view_line were
      // absent, the message would name cl_share_card, because the block exits at the first null.
      id = CatalogViewIds.cl_share_card;
      ConstraintLayout clShareCard = ViewBindings.findChildViewById(rootView, id);
      if (clShareCard == null) {
        break missingId;
      }

      id = CatalogViewIds.iv_app_icon_share_card;
      ImageView ivAppIconShareCard = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIconShareCard == null) {
        break missingId;
      }

      id = CatalogViewIds.iv_avatar_share_card;
      ImageView ivAvatarShareCard = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarShareCard == null) {
        break missingId;
      }

      id = CatalogViewIds.iv_bg_bottom_share_card;
      ImageView ivBgBottomShareCard = ViewBindings.findChildViewById(rootView, id);
      if (ivBgBottomShareCard == null) {
        break missingId;
      }

      id = CatalogViewIds.iv_bg_share_card;
      ImageView ivBgShareCard = ViewBindings.findChildViewById(rootView, id);
      if (ivBgShareCard == null) {
        break missingId;
      }

      id = CatalogViewIds.iv_image_share_card;
      ImageView ivImageShareCard = ViewBindings.findChildViewById(rootView, id);
      if (ivImageShareCard == null) {
        break missingId;
      }

      id = CatalogViewIds.iv_qr_code_share_card;
      ImageView ivQrCodeShareCard = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCodeShareCard == null) {
        break missingId;
      }

      id = CatalogViewIds.tv_bottom_share_card;
      TextView tvBottomShareCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomShareCard == null) {
        break missingId;
      }

      id = CatalogViewIds.tv_name_share_card;
      TextView tvNameShareCard = ViewBindings.findChildViewById(rootView, id);
      if (tvNameShareCard == null) {
        break missingId;
      }

      id = CatalogViewIds.tv_pack_name_share_card;
      TextView tvPackNameShareCard = ViewBindings.findChildViewById(rootView, id);
      if (tvPackNameShareCard == null) {
        break missingId;
      }

      id = CatalogViewIds.tv_sub_title_share_card;
      TextView tvSubTitleShareCard = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleShareCard == null) {
        break missingId;
      }

      id = CatalogViewIds.tv_title_share_card;
      TextView tvTitleShareCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleShareCard == null) {
        break missingId;
      }

      id = CatalogViewIds.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after every lookup found a view. The root cast happens here, after the
      // children, so a wrong root type surfaces as ClassCastException rather than as the
      // missing-view message.
      return new DialogCatalogDetailShareCardBinding((ConstraintLayout) rootView, clShareCard,
          ivAppIconShareCard, ivAvatarShareCard, ivBgBottomShareCard, ivBgShareCard,
          ivImageShareCard, ivQrCodeShareCard, tvBottomShareCard, tvNameShareCard, tvPackNameShareCard,
          tvSubTitleShareCard, tvTitleShareCard, viewLine);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into the
    // package:type/entry form, so the message names the view as the layout declares it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
