/*
 * Binds layout_loading_quality_switch, a cover ImageView plus a ZLoadingView, to typed fields.
 * inflate puts the content straight into the required parent and binds that parent, so getRoot
 * returns it. bind throws naming whichever of the two ids is missing first.
 */
package com.zebra.zebraui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.android.ui.loading.ZLoadingView;

import unnamed.IdResources2;
import unnamed.LayoutResIds6;

public final class LayoutLoadingQualitySwitchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ZLoadingView loadingProgress;

  private LayoutLoadingQualitySwitchBinding(@NonNull View rootView, @NonNull ImageView ivCover,
      @NonNull ZLoadingView loadingProgress) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingQualitySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at run time, which the @NonNull annotation alone does not do.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutResIds6.layout_loading_quality_switch, parent);
    // bind receives parent, not the inflated content, so the lookups cover all of parent's
    // descendants.
    return bind(parent);
  }

  @NonNull
  public static LayoutLoadingQualitySwitchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The resource ids use snake case (iv_cover, loading_progress) while the fields use camel
      // case; the failure message shows the resource form.
      id = IdResources2.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = IdResources2.loading_progress;
      ZLoadingView loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      return new LayoutLoadingQualitySwitchBinding(rootView, ivCover, loadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
