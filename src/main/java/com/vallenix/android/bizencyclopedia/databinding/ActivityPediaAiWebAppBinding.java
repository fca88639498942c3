/*
 * Holds typed references to five FrameLayout containers inside the ConstraintLayout root of the
 * pedia AI web app screen. Either inflate overload inflates the layout and passes its root to
 * bind, which finds each container by id in a fixed order. The instance is built only when all
 * five are present; the first missing one is named in a NullPointerException.
 */
package com.vallenix.android.bizencyclopedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdRes4;
import unnamed.Layout2;

public final class ActivityPediaAiWebAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the five containers is a bare FrameLayout; this class only exposes them and puts
   * nothing inside.
   */
  @NonNull
  public final FrameLayout catalogContainer;

  @NonNull
  public final FrameLayout catalogFragmentContainer;

  @NonNull
  public final FrameLayout unityContainer;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final FrameLayout webappContainer;

  private ActivityPediaAiWebAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout catalogContainer, @NonNull FrameLayout catalogFragmentContainer,
      @NonNull FrameLayout unityContainer, @NonNull FrameLayout videoContainer,
      @NonNull FrameLayout webappContainer) {
    this.rootView = rootView;
    this.catalogContainer = catalogContainer;
    this.catalogFragmentContainer = catalogFragmentContainer;
    this.unityContainer = unityContainer;
    this.videoContainer = videoContainer;
    this.webappContainer = webappContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPediaAiWebAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPediaAiWebAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. A true attachToParent adds the root afterwards and
    // then needs a non-null parent.
    View root = inflater.inflate(Layout2.activity_pedia_ai_web_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPediaAiWebAppBinding bind(@NonNull View rootView) {
    // The last looked-up id names the missing view in the exception.
    int id;
    // Lookups go catalogContainer, catalogFragmentContainer, unityContainer, videoContainer,
    // webappContainer. If unityContainer is missing, the last two are never searched and
    // unityContainer is named.
    missingId: {
      id = IdRes4.catalogContainer;
      FrameLayout catalogContainer = ViewBindings.findChildViewById(rootView, id);
      if (catalogContainer == null) {
        break missingId;
      }

      id = IdRes4.catalogFragmentContainer;
      FrameLayout catalogFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (catalogFragmentContainer == null) {
        break missingId;
      }

      id = IdRes4.unityContainer;
      FrameLayout unityContainer = ViewBindings.findChildViewById(rootView, id);
      if (unityContainer == null) {
        break missingId;
      }

      id = IdRes4.videoContainer;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = IdRes4.webappContainer;
      FrameLayout webappContainer = ViewBindings.findChildViewById(rootView, id);
      if (webappContainer == null) {
        break missingId;
      }

      // All five containers were found; the cast needs a ConstraintLayout root.
      return new ActivityPediaAiWebAppBinding((ConstraintLayout) rootView, catalogContainer,
          catalogFragmentContainer, unityContainer, videoContainer, webappContainer);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into the readable name
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
