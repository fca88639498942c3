/*
 * Binds a single question skip tip text view, found under the root and kept in a final field.
 * inflate adds the layout's views to a required parent and binds that parent.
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

public final class FeaturePediaQuestionSkipTipViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView questionSkipTip;

  private FeaturePediaQuestionSkipTipViewBinding(@NonNull View rootView,
      @NonNull TextView questionSkipTip) {
    this.rootView = rootView;
    this.questionSkipTip = questionSkipTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturePediaQuestionSkipTipViewBinding bind(@NonNull View rootView) {
    // With only one view there is no labeled block. The lookup result is checked directly, and a
    // null throws with the id's resource name.
    int id = IdRes4.questionSkipTip;
    TextView questionSkipTip = ViewBindings.findChildViewById(rootView, id);
    if (questionSkipTip == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FeaturePediaQuestionSkipTipViewBinding(rootView, questionSkipTip);
  }

  @NonNull
  public static FeaturePediaQuestionSkipTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(Layout2.feature_pedia_question_skip_tip_view, parent);
    // The parent doubles as the root, so getRoot returns the view passed in, not a separate
    // inflated view.
    return bind(parent);
  }
}
