/*
 * Binds the nine child views of the big catalog tag item layout, which is rooted in a
 * ConstraintLayout, into final public fields. Both inflate methods inflate the layout detached,
 * attach it if asked, and then call bind. bind looks up each view in a fixed order and throws with
 * the resource name of the first one that is missing. Otherwise it builds the object through the
 * private constructor.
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

public final class ItemBigCatalogTagBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so a layout with a different top view fails
   * with a ClassCastException.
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

  /**
   * Reachable only from bind, after all nine lookups have succeeded.
   */
  private ItemBigCatalogTagBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemBigCatalogTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigCatalogTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attachment happens in the
    // next step, so the returned view is always the item root.
    View root = inflater.inflate(LayoutResourceIds3.item_big_catalog_tag, parent, false);
    // A true flag with a null parent fails at addView, so callers attaching must pass the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigCatalogTagBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The first null lookup breaks to the throw below. Example: if imgGuide is missing, id equals
    // CatalogViewIds.imgGuide at the break, and ivAudioState, nameContainer, pinyinTv and tvDesc
    // are never looked up.
    missingId: {
      id = CatalogViewIds.audioPlayContainer;
      // The search covers the root's descendants in child order, not the root itself, and returns
      // the first match or null.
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
      // The found view is cast to Auto2LinePinyinTextView, so a view with this id but another
      // class throws ClassCastException instead of the missing-view error.
      Auto2LinePinyinTextView pinyinTv = ViewBindings.findChildViewById(rootView, id);
      if (pinyinTv == null) {
        break missingId;
      }

      id = CatalogViewIds.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ItemBigCatalogTagBinding((ConstraintLayout) rootView, audioPlayContainer,
          audioProgress, btnViewDetail, imgDetail, imgGuide, ivAudioState, nameContainer, pinyinTv,
          tvDesc);
    }
    // id still holds the value of the failed lookup, and getResourceName renders it as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
