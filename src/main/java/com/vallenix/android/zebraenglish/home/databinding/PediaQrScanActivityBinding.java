/*
 * Binds the QR scan screen layout, which has a camera preview, a viewfinder overlay from a library
 * view, and a title bar with a back image and text. Callers inflate through inflate or pass an
 * existing root to bind. bind resolves all five children and returns a fully populated binding, or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.vallenix.android.zebraenglish.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.view.viewfinderview.ViewfinderView;

import unnamed.HomeViewIds;
import unnamed.LayoutResources2;

public final class PediaQrScanActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  /**
   * This is the CameraX preview surface; this class only hands it out and starts no camera.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleContainer;

  /**
   * Typed as the com.king.view library's ViewfinderView, so that view's own methods can be called
   * without a cast.
   */
  @NonNull
  public final ViewfinderView viewfinderView;

  private PediaQrScanActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull PreviewView previewView, @NonNull TextView title,
      @NonNull ConstraintLayout titleContainer, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.back = back;
    this.previewView = previewView;
    this.title = title;
    this.titleContainer = titleContainer;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PediaQrScanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PediaQrScanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens afterwards and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutResources2.pedia_qr_scan_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PediaQrScanActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookup order is back, previewView, title, titleContainer, viewfinderView; a layout that
    // lacks both previewView and viewfinderView reports previewView.
    missingId: {
      id = HomeViewIds.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = HomeViewIds.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // HomeViewIds.title is also used by MqttLogoutDialogBinding; this is fine because each
      // lookup is scoped to the rootView being bound.
      id = HomeViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = HomeViewIds.titleContainer;
      // titleContainer is itself a ConstraintLayout, and because lookup searches all descendants,
      // back and title are found whether or not they sit inside it.
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = HomeViewIds.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after the
      // lookups.
      return new PediaQrScanActivityBinding((ConstraintLayout) rootView, back, previewView, title,
          titleContainer, viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
