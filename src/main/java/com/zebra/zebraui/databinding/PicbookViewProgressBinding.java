/*
 * Binds an ArcProgressView and an ImageView that a layout places directly inside a caller's
 * parent. inflate requires that parent, inflates the layout into it and binds the parent, so the
 * binding's root is the parent itself. bind finds arc_progress_view first and image_downloading
 * second. If a view is absent it throws naming the first missing id; for example, with both absent
 * only arc_progress_view is reported.
 */
package com.zebra.zebraui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.android.zebraenglish.ui.progress.ArcProgressView;

import java.util.Objects;

import unnamed.IdResources2;
import unnamed.LayoutResIds6;

/**
 * A view binding class for the layout file 'res/layout/picbook_view_progress.xml'.
 */
public final class PicbookViewProgressBinding implements ViewBinding {
  /**
   * Kept as a plain View with no cast, since after inflate it is whatever ViewGroup the caller
   * supplied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ArcProgressView arcProgressView;

  @NonNull
  public final ImageView imageDownloading;

  private PicbookViewProgressBinding(@NonNull View rootView,
      @NonNull ArcProgressView arcProgressView, @NonNull ImageView imageDownloading) {
    this.rootView = rootView;
    this.arcProgressView = arcProgressView;
    this.imageDownloading = imageDownloading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PicbookViewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here with the message "parent" before inflation.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutResIds6.picbook_view_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static PicbookViewProgressBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = IdResources2.arc_progress_view;
      ArcProgressView arcProgressView = ViewBindings.findChildViewById(rootView, id);
      if (arcProgressView == null) {
        break missingId;
      }

      // Reached only when the arc progress view was found; reassigning id here makes the error
      // name this view if it is missing.
      id = IdResources2.image_downloading;
      ImageView imageDownloading = ViewBindings.findChildViewById(rootView, id);
      if (imageDownloading == null) {
        break missingId;
      }

      return new PicbookViewProgressBinding(rootView, arcProgressView, imageDownloading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
