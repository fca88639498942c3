/*
 * Holds typed references to the two TextViews of the launch crash layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate the layout and hand the root to bind. bind looks
 * up the hint view before the upload view and builds the binding only if both exist; otherwise it
 * throws a NullPointerException naming the missing id.
 */
package com.vallenix.android.zebraenglish.launch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIds6;
import unnamed.ViewIdResources;

public final class ActivityLaunchCrashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvUpload;

  private ActivityLaunchCrashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvHint,
      @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.tvHint = tvHint;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchCrashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchCrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params from that
    // parent. The addView below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds6.activity_launch_crash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchCrashBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id at the first view not
    // found. For example, when only tvHint is present, the message names tvUpload.
    missingId: {
      id = ViewIdResources.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = ViewIdResources.tvUpload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityLaunchCrashBinding((ConstraintLayout) rootView, tvHint, tvUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
