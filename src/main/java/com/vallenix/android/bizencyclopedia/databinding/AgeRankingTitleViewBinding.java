/*
 * Binds the views of a layout that is inflated straight into a caller-supplied parent, so the
 * parent itself serves as the binding's root. inflate adds the layout's views to the parent and
 * then hands that parent to bind. bind looks up thirteen required child views by ID and stores
 * them in public final fields. A binding is built only when every lookup succeeds; the first view
 * that cannot be found ends the search and raises a NullPointerException naming that view's
 * resource.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.IdRes4;
import unnamed.Layout2;

/**
 * Holds one reference per required view. The fields are final and set once in the constructor, so
 * a binding never changes which views it points to.
 */
public final class AgeRankingTitleViewBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate or bind, not a view created from the layout; getRoot
   * returns it unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout bgWrap;

  @NonNull
  public final ConstraintLayout bgWrapAll;

  @NonNull
  public final LinearLayout fullListContainer;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivLeftDecoration;

  @NonNull
  public final ImageView ivRightDecoration;

  @NonNull
  public final ConstraintLayout subtitleContainer;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final LinearLayout titleLeftContainer;

  @NonNull
  public final TextView tvFullList;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private AgeRankingTitleViewBinding(@NonNull View rootView, @NonNull ConstraintLayout bgWrap,
      @NonNull ConstraintLayout bgWrapAll, @NonNull LinearLayout fullListContainer,
      @NonNull ImageView ivArrow, @NonNull ImageView ivInfo, @NonNull ImageView ivLeftDecoration,
      @NonNull ImageView ivRightDecoration, @NonNull ConstraintLayout subtitleContainer,
      @NonNull ConstraintLayout titleContainer, @NonNull LinearLayout titleLeftContainer,
      @NonNull TextView tvFullList, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgWrap = bgWrap;
    this.bgWrapAll = bgWrapAll;
    this.fullListContainer = fullListContainer;
    this.ivArrow = ivArrow;
    this.ivInfo = ivInfo;
    this.ivLeftDecoration = ivLeftDecoration;
    this.ivRightDecoration = ivRightDecoration;
    this.subtitleContainer = subtitleContainer;
    this.titleContainer = titleContainer;
    this.titleLeftContainer = titleLeftContainer;
    this.tvFullList = tvFullList;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument LayoutInflater.inflate attaches the inflated views to parent and returns
   * parent. bind therefore searches inside parent for them, and parent becomes the root.
   */
  @NonNull
  public static AgeRankingTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent" before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(Layout2.age_ranking_title_view, parent);
    return bind(parent);
  }

  /**
   * Accepts any view whose descendants already hold all thirteen IDs, for example a parent
   * previously filled by inflate.
   */
  @NonNull
  public static AgeRankingTitleViewBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when the labeled block is left it still holds the
    // ID that failed.
    int id;
    // Each break leaves the block at the first missing view and skips the remaining lookups;
    // reaching the return means all thirteen were found.
    missingId: {
      id = IdRes4.bgWrap;
      ConstraintLayout bgWrap = ViewBindings.findChildViewById(rootView, id);
      if (bgWrap == null) {
        break missingId;
      }

      id = IdRes4.bgWrapAll;
      ConstraintLayout bgWrapAll = ViewBindings.findChildViewById(rootView, id);
      if (bgWrapAll == null) {
        break missingId;
      }

      id = IdRes4.fullListContainer;
      LinearLayout fullListContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullListContainer == null) {
        break missingId;
      }

      id = IdRes4.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = IdRes4.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = IdRes4.ivLeftDecoration;
      ImageView ivLeftDecoration = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftDecoration == null) {
        break missingId;
      }

      id = IdRes4.ivRightDecoration;
      ImageView ivRightDecoration = ViewBindings.findChildViewById(rootView, id);
      if (ivRightDecoration == null) {
        break missingId;
      }

      id = IdRes4.subtitleContainer;
      ConstraintLayout subtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (subtitleContainer == null) {
        break missingId;
      }

      id = IdRes4.titleContainer;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = IdRes4.titleLeftContainer;
      LinearLayout titleLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftContainer == null) {
        break missingId;
      }

      id = IdRes4.tvFullList;
      TextView tvFullList = ViewBindings.findChildViewById(rootView, id);
      if (tvFullList == null) {
        break missingId;
      }

      id = IdRes4.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = IdRes4.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AgeRankingTitleViewBinding(rootView, bgWrap, bgWrapAll, fullListContainer, ivArrow,
          ivInfo, ivLeftDecoration, ivRightDecoration, subtitleContainer, titleContainer,
          titleLeftContainer, tvFullList, tvSubtitle, tvTitle);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry, so the error
    // message names the view. This line runs only after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
