/*
 * Binds the same nine child views, in the same lookup order, as the non-HD tag binding, but
 * inflates the HD item layout, so that layout must carry all nine ids too. Both inflate methods
 * lead to bind. bind stops at the first missing view and throws with its resource name; otherwise
 * it passes every view, with the root cast to ConstraintLayout, to the private constructor. The
 * root is exposed through getRoot and each child through a final public field.
 */
package com.vallenix.android.pediacatalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.bizencyclopedia.catalog.unity.view.Auto2LinePinyinTextView;
import com.vallenix.android.bizencyclopedia.catalog.unity.view.CircleProgressBarView;

import unnamed.CatalogViewIds;
import unnamed.LayoutResourceIds3;

public final class ItemBigCatalogTagHdBinding implements ViewBinding {
  /**
   * Set from the root passed to bind after a cast, so a non-ConstraintLayout root fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout audioPlayContainer;

  @NonNull
  public final CircleProgressBarView audioProgress;

  @NonNull
  public final TextView btnViewDetail;

  @NonNull
  public final ImageView imgDetail;

  @NonNull
  public final ImageView imgGuide;

  @NonNull
  public final ImageView ivAudioState;

  @NonNull
  public final ConstraintLayout nameContainer;

  @NonNull
  public final Auto2LinePinyinTextView pinyinTv;

  @NonNull
  public final TextView tvDesc;

  private ItemBigCatalogTagHdBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout audioPlayContainer, @NonNull CircleProgressBarView audioProgress,
      @NonNull TextView btnViewDetail, @NonNull ImageView imgDetail, @NonNull ImageView imgGuide,
      @NonNull ImageView ivAudioState, @NonNull ConstraintLayout nameContainer,
      @NonNull Auto2LinePinyinTextView pinyinTv, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.audioPlayContainer = audioPlayContainer;
    this.audioProgress = audioProgress;
    this.btnViewDetail = btnViewDetail;
    this.imgDetail = imgDetail;
    this.imgGuide = imgGuide;
    this.ivAudioState = ivAudioState;
    this.nameContainer = nameContainer;
    this.pinyinTv = pinyinTv;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigCatalogTagHdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigCatalogTagHdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is always the item root; a given parent
    // only supplies layout params.
    View root = inflater.inflate(LayoutResourceIds3.item_big_catalog_tag_hd, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigCatalogTagHdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups run top to bottom, and any null breaks out to the throw. Example: if only tvDesc is
    // missing, all eight earlier lookups succeed, id is CatalogViewIds.tvDesc at the break, and
    // the error names it.
    missingId: {
      id = CatalogViewIds.audioPlayContainer;
      // Matches are searched among the root's children and their subtrees, not the root itself;
      // the first match in child order wins.
      FrameLayout audioPlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayContainer == null) {
        break missingId;
      }

      id = CatalogViewIds.audioProgress;
      CircleProgressBarView audioProgress = ViewBindings.findChildViewById(rootView, id);
      if (audioProgress == null) {
        break missingId;
      }

      id = CatalogViewIds.btnViewDetail;
      TextView btnViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetail == null) {
        break missingId;
      }

      id = CatalogViewIds.imgDetail;
      ImageView imgDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgDetail == null) {
        break missingId;
      }

      id = CatalogViewIds.imgGuide;
      ImageView imgGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgGuide == null) {
        break missingId;
      }

      id = CatalogViewIds.ivAudioState;
      ImageView ivAudioState = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioState == null) {
        break missingId;
      }

      id = CatalogViewIds.nameContainer;
      ConstraintLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = CatalogViewIds.pinyinTv;
      // Cast to Auto2LinePinyinTextView; a view with this id but another class throws
      // ClassCastException here.
      Auto2LinePinyinTextView pinyinTv = ViewBindings.findChildViewById(rootView, id);
      if (pinyinTv == null) {
        break missingId;
      }

      id = CatalogViewIds.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ItemBigCatalogTagHdBinding((ConstraintLayout) rootView, audioPlayContainer,
          audioProgress, btnViewDetail, imgDetail, imgGuide, ivAudioState, nameContainer, pinyinTv,
          tvDesc);
    }
    // getResourceName turns the id from the failed lookup into its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
