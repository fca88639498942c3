/*
 * Binds the trial text view of its layout under a root view. That root is either a view passed to
 * bind or a parent that inflate has just added the layout's views into.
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

public final class FeaturePediaTrialViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvTrial;

  private FeaturePediaTrialViewBinding(@NonNull View rootView, @NonNull TextView tvTrial) {
    this.rootView = rootView;
    this.tvTrial = tvTrial;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturePediaTrialViewBinding bind(@NonNull View rootView) {
    int id = IdRes4.tvTrial;
    // findChildViewById searches only the root's descendants, so the root view itself is not
    // matched even if it carries this id.
    TextView tvTrial = ViewBindings.findChildViewById(rootView, id);
    if (tvTrial == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FeaturePediaTrialViewBinding(rootView, tvTrial);
  }

  @NonNull
  public static FeaturePediaTrialViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(Layout2.feature_pedia_trial_view, parent);
    return bind(parent);
  }
}
