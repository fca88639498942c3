/*
 * Binds the guide layout's hint text, course text and their LinearLayout wrapper to final fields.
 * They are resolved under a root given to bind, or under a parent after inflate has added the
 * layout into it. A missing view stops binding with a NullPointerException naming its id.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class FeaturePediaGuideViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvGuideCourseHint;

  @NonNull
  public final TextView tvGuideCourseText;

  @NonNull
  public final LinearLayout tvGuideWrap;

  private FeaturePediaGuideViewBinding(@NonNull View rootView, @NonNull TextView tvGuideCourseHint,
      @NonNull TextView tvGuideCourseText, @NonNull LinearLayout tvGuideWrap) {
    this.rootView = rootView;
    this.tvGuideCourseHint = tvGuideCourseHint;
    this.tvGuideCourseText = tvGuideCourseText;
    this.tvGuideWrap = tvGuideWrap;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturePediaGuideViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The order is hint, text, wrap. For example, if only tvGuideWrap is absent, the first two
    // lookups succeed, id ends as IdRes4.tvGuideWrap, and that name goes into the message.
    missingId: {
      id = IdRes4.tvGuideCourseHint;
      TextView tvGuideCourseHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideCourseHint == null) {
        break missingId;
      }

      id = IdRes4.tvGuideCourseText;
      TextView tvGuideCourseText = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideCourseText == null) {
        break missingId;
      }

      id = IdRes4.tvGuideWrap;
      LinearLayout tvGuideWrap = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideWrap == null) {
        break missingId;
      }

      return new FeaturePediaGuideViewBinding(rootView, tvGuideCourseHint, tvGuideCourseText,
          tvGuideWrap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FeaturePediaGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(Layout2.feature_pedia_guide_view, parent);
    // The returned binding's root is parent itself, because the inflated views were added to it
    // rather than wrapped in a new root view.
    return bind(parent);
  }
}
