/*
 * Binds the views of layout Layouts.qr_scan_activity to typed fields. Both inflate overloads load
 * that layout and pass its root to bind. bind looks up five required children by id in a fixed
 * order and builds the binding only when all of them are found. If one is absent, bind throws with
 * the resource name of the first missing id. Callers then use the public fields and getRoot.
 */
package com.zebra.android.login.verify.databinding;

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

import unnamed.Layouts;
import unnamed.ViewIds;

public final class QrScanActivityBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the root view to ConstraintLayout, so the
   * layout's top-level view must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Private, so bind is the only way to create an instance, which is why every field can be
   * declared non-null.
   */
  private QrScanActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView back,
      @NonNull PreviewView previewView, @NonNull TextView title,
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
  public static QrScanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrScanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(Layouts.qr_scan_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrScanActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the error path with id still naming the view
    // that was not found; only complete success returns from inside.
    missingId: {
      id = ViewIds.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = ViewIds.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.titleContainer;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = ViewIds.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new QrScanActivityBinding((ConstraintLayout) rootView, back, previewView, title,
          titleContainer, viewfinderView);
    }
    // Example: if only titleContainer is absent, id still holds ViewIds.titleContainer, the
    // viewfinderView lookup never runs, and the message ends with that id's name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
