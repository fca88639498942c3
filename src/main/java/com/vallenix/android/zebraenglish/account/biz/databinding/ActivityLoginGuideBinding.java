/*
 * Binds the login guide layout, a FrameLayout root holding two FrameLayout containers, and exposes
 * both containers as final fields. Both inflate overloads inflate the layout and pass it to bind.
 * bind looks up the two containers by id, phone first, and throws NullPointerException naming the
 * first one it cannot find.
 */
package com.vallenix.android.zebraenglish.account.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.AppIds;
import unnamed.AppLayoutIds;

public final class ActivityLoginGuideBinding implements ViewBinding {
  /**
   * The view given to bind, cast to FrameLayout. If the layout's root is another type, bind throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout phoneContainer;

  @NonNull
  public final FrameLayout verifyContainer;

  private ActivityLoginGuideBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout phoneContainer, @NonNull FrameLayout verifyContainer) {
    this.rootView = rootView;
    this.phoneContainer = phoneContainer;
    this.verifyContainer = verifyContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(AppLayoutIds.activity_login_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // If both containers are absent, only phone_container is reported, because the block breaks on
    // the first miss.
    missingId: {
      id = AppIds.phone_container;
      FrameLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = AppIds.verify_container;
      FrameLayout verifyContainer = ViewBindings.findChildViewById(rootView, id);
      if (verifyContainer == null) {
        break missingId;
      }

      return new ActivityLoginGuideBinding((FrameLayout) rootView, phoneContainer,
          verifyContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
