/*
 * Holds a reference to the recommend tip text view found under a root. bind requires that view,
 * and inflate adds the layout into a non-null parent before binding the parent itself.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class FeaturePediaRecommendTipViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView recommendTip;

  private FeaturePediaRecommendTipViewBinding(@NonNull View rootView,
      @NonNull TextView recommendTip) {
    this.rootView = rootView;
    this.recommendTip = recommendTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturePediaRecommendTipViewBinding bind(@NonNull View rootView) {
    // There is a single required view, so a failed lookup throws at once with the id's resource
    // name instead of going through a shared exit.
    int id = IdRes4.recommendTip;
    TextView recommendTip = ViewBindings.findChildViewById(rootView, id);
    if (recommendTip == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FeaturePediaRecommendTipViewBinding(rootView, recommendTip);
  }

  @NonNull
  public static FeaturePediaRecommendTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(Layout2.feature_pedia_recommend_tip_view, parent);
    // Binding parent rather than a fresh root means getRoot hands back the caller's own ViewGroup.
    return bind(parent);
  }
}
