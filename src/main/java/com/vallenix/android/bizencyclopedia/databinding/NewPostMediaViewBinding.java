/*
 * Binds the new_post_media_view layout, whose root is a ConstraintLayout, to typed fields for its
 * four required children. The inflate overloads build a detached root, attach it only on request,
 * and then hand it to bind. bind looks each child up in order and throws with the resource name of
 * the first one missing.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class NewPostMediaViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space padLeftSpace;

  @NonNull
  public final Space padRightSpace;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  private NewPostMediaViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space padLeftSpace, @NonNull Space padRightSpace, @NonNull TextView tvIndicator,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.padLeftSpace = padLeftSpace;
    this.padRightSpace = padRightSpace;
    this.tvIndicator = tvIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPostMediaViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPostMediaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so that the root's layout params are generated from it; attachToRoot
    // stays false, and attaching is done by hand below.
    View root = inflater.inflate(LayoutIds.new_post_media_view, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPostMediaViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.padLeftSpace;
      Space padLeftSpace = ViewBindings.findChildViewById(rootView, id);
      if (padLeftSpace == null) {
        break missingId;
      }

      id = ViewIds.padRightSpace;
      Space padRightSpace = ViewBindings.findChildViewById(rootView, id);
      if (padRightSpace == null) {
        break missingId;
      }

      id = ViewIds.tvIndicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast runs only after all four lookups pass, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than with the missing-view message.
      return new NewPostMediaViewBinding((ConstraintLayout) rootView, padLeftSpace, padRightSpace,
          tvIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
