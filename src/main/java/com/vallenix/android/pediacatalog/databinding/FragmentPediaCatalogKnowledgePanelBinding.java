/*
 * Holds direct references to the views of the knowledge-panel layout, so callers reach them
 * without searching by id again. Callers either inflate the layout through one of the two inflate
 * methods or pass an existing root to bind. Both paths end in bind, which looks up sixteen child
 * views by id and stops at the first one that is absent. Only when all sixteen are found does it
 * call the private constructor. All view fields are final and public, and the root is exposed only
 * through getRoot.
 */
package com.vallenix.android.pediacatalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.bizencyclopedia.catalog.unity.view.CircleProgressBarView;
import com.vallenix.android.bizencyclopedia.catalog.unity.view.HDKnowledgePanelContainer;
import com.vallenix.android.bizencyclopedia.catalog.unity.view.PinyinTextView;

import unnamed.CatalogViewIds;
import unnamed.LayoutResourceIds3;

public final class FragmentPediaCatalogKnowledgePanelBinding implements ViewBinding {
  /**
   * bind casts whatever root it is given to this type, so a layout whose top view is another class
   * fails at that cast with a ClassCastException, not with the missing-view message.
   */
  @NonNull
  private final HDKnowledgePanelContainer rootView;

  @NonNull
  public final View arrowBg;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ConstraintLayout audioContainer;

  @NonNull
  public final FrameLayout audioPlayContainer;

  @NonNull
  public final CircleProgressBarView audioProgress;

  @NonNull
  public final ConstraintLayout audioTextContainer;

  @NonNull
  public final LinearLayout containerLl;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView ivAudioState;

  @NonNull
  public final RelativeLayout ivCatalogShare;

  @NonNull
  public final LinearLayout pinyinContainer;

  @NonNull
  public final PinyinTextView pinyinTv;

  @NonNull
  public final RecyclerView rvDetailList;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvAudioDuration;

  @NonNull
  public final AppCompatTextView tvName;

  private FragmentPediaCatalogKnowledgePanelBinding(@NonNull HDKnowledgePanelContainer rootView,
      @NonNull View arrowBg, @NonNull ImageView arrowIv, @NonNull ConstraintLayout audioContainer,
      @NonNull FrameLayout audioPlayContainer, @NonNull CircleProgressBarView audioProgress,
      @NonNull ConstraintLayout audioTextContainer, @NonNull LinearLayout containerLl,
      @NonNull ConstraintLayout header, @NonNull ImageView ivAudioState,
      @NonNull RelativeLayout ivCatalogShare, @NonNull LinearLayout pinyinContainer,
      @NonNull PinyinTextView pinyinTv, @NonNull RecyclerView rvDetailList,
      @NonNull TextView tvAudio, @NonNull TextView tvAudioDuration,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.arrowBg = arrowBg;
    this.arrowIv = arrowIv;
    this.audioContainer = audioContainer;
    this.audioPlayContainer = audioPlayContainer;
    this.audioProgress = audioProgress;
    this.audioTextContainer = audioTextContainer;
    this.containerLl = containerLl;
    this.header = header;
    this.ivAudioState = ivAudioState;
    this.ivCatalogShare = ivCatalogShare;
    this.pinyinContainer = pinyinContainer;
    this.pinyinTv = pinyinTv;
    this.rvDetailList = rvDetailList;
    this.tvAudio = tvAudio;
    this.tvAudioDuration = tvAudioDuration;
    this.tvName = tvName;
  }

  /**
   * Returns the same root that was passed to bind, typed as the panel container so callers need no
   * cast.
   */
  @Override
  @NonNull
  public HDKnowledgePanelContainer getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so layout attributes on
   * the root tag are not turned into params here.
   */
  @NonNull
  public static FragmentPediaCatalogKnowledgePanelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPediaCatalogKnowledgePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches separately below, so the inflater returns the layout's own
    // root rather than the parent; a non-null parent is still used to build matching layout
    // params.
    View root = inflater.inflate(LayoutResourceIds3.fragment_pedia_catalog_knowledge_panel, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding is the same whether or not the root was attached, since every lookup searches only
    // inside the root.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, but it must be the panel container and hold every listed id
   * somewhere beneath it.
   */
  @NonNull
  public static FragmentPediaCatalogKnowledgePanelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A failed lookup breaks straight to the throw after this block, so reaching the return means
    // all sixteen views were found. Example: if arrowBg and arrowIv exist but audioContainer does
    // not, id holds CatalogViewIds.audioContainer at the break, the remaining thirteen lookups are
    // skipped, and the message names that entry.
    missingId: {
      id = CatalogViewIds.arrowBg;
      // findChildViewById searches the root's children and their descendants in child order, but
      // not the root itself, and returns null on no match; the result is cast to the declared
      // type, so a matching id on a view of another class throws ClassCastException.
      View arrowBg = ViewBindings.findChildViewById(rootView, id);
      if (arrowBg == null) {
        break missingId;
      }

      id = CatalogViewIds.arrowIv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = CatalogViewIds.audioContainer;
      ConstraintLayout audioContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioContainer == null) {
        break missingId;
      }

      id = CatalogViewIds.audioPlayContainer;
      FrameLayout audioPlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayContainer == null) {
        break missingId;
      }

      id = CatalogViewIds.audioProgress;
      CircleProgressBarView audioProgress = ViewBindings.findChildViewById(rootView, id);
      if (audioProgress == null) {
        break missingId;
      }

      id = CatalogViewIds.audioTextContainer;
      ConstraintLayout audioTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioTextContainer == null) {
        break missingId;
      }

      id = CatalogViewIds.containerLl;
      LinearLayout containerLl = ViewBindings.findChildViewById(rootView, id);
      if (containerLl == null) {
        break missingId;
      }

      id = CatalogViewIds.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = CatalogViewIds.ivAudioState;
      ImageView ivAudioState = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioState == null) {
        break missingId;
      }

      id = CatalogViewIds.ivCatalogShare;
      RelativeLayout ivCatalogShare = ViewBindings.findChildViewById(rootView, id);
      if (ivCatalogShare == null) {
        break missingId;
      }

      id = CatalogViewIds.pinyinContainer;
      LinearLayout pinyinContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinyinContainer == null) {
        break missingId;
      }

      id = CatalogViewIds.pinyinTv;
      PinyinTextView pinyinTv = ViewBindings.findChildViewById(rootView, id);
      if (pinyinTv == null) {
        break missingId;
      }

      id = CatalogViewIds.rvDetailList;
      RecyclerView rvDetailList = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailList == null) {
        break missingId;
      }

      id = CatalogViewIds.tvAudio;
      TextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = CatalogViewIds.tvAudioDuration;
      TextView tvAudioDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDuration == null) {
        break missingId;
      }

      id = CatalogViewIds.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new FragmentPediaCatalogKnowledgePanelBinding((HDKnowledgePanelContainer) rootView,
          arrowBg, arrowIv, audioContainer, audioPlayContainer, audioProgress, audioTextContainer,
          containerLl, header, ivAudioState, ivCatalogShare, pinyinContainer, pinyinTv, rvDetailList,
          tvAudio, tvAudioDuration, tvName);
    }
    // Reached only through a break; getResourceName turns the recorded integer id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so the log points at the entry the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
