/*
 * Binds a standalone layout whose root is a ConstraintLayout holding four required child views.
 * Either inflate overload creates the layout without attaching it, optionally adds it to a parent,
 * and passes the new root to bind. bind finds each child by ID in turn and throws a
 * NullPointerException naming the first one that is absent.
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

import unnamed.IdRes4;
import unnamed.Layout2;

public final class AgeRecommendationHintViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ImageView ivAgeRecommendationArrow;

  @NonNull
  public final ImageView ivDecorationArrow;

  @NonNull
  public final TextView tvAgeRecommendation;

  private AgeRecommendationHintViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull ImageView ivAgeRecommendationArrow,
      @NonNull ImageView ivDecorationArrow, @NonNull TextView tvAgeRecommendation) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.ivAgeRecommendationArrow = ivAgeRecommendationArrow;
    this.ivDecorationArrow = ivDecorationArrow;
    this.tvAgeRecommendation = tvAgeRecommendation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static AgeRecommendationHintViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, parent is dereferenced
   * by addView.
   */
  @NonNull
  public static AgeRecommendationHintViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the inflated root rather than parent;
    // a non-null parent still supplies layout parameters.
    View root = inflater.inflate(Layout2.age_recommendation_hint_view, parent, false);
    // Adding the root by hand means bind still receives the inflated root rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgeRecommendationHintViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdRes4.bannerContainer;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = IdRes4.ivAgeRecommendationArrow;
      ImageView ivAgeRecommendationArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAgeRecommendationArrow == null) {
        break missingId;
      }

      id = IdRes4.ivDecorationArrow;
      ImageView ivDecorationArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDecorationArrow == null) {
        break missingId;
      }

      id = IdRes4.tvAgeRecommendation;
      TextView tvAgeRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeRecommendation == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout. Any other view type fails with a
      // ClassCastException, and only after all four lookups have succeeded.
      return new AgeRecommendationHintViewBinding((ConstraintLayout) rootView, bannerContainer,
          ivAgeRecommendationArrow, ivDecorationArrow, tvAgeRecommendation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
