/*
 * Binds the view_loadmore layout, which inflate adds directly into a required container that then
 * acts as the root. bind looks up a progress bar, a retry image and a text view by id, in that
 * order, and throws a NullPointerException naming the first one that is absent.
 */
package com.zebra.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.IdRes2;
import unnamed.LayoutIds13;

public final class ViewLoadmoreBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView retryImage;

  @NonNull
  public final TextView textView;

  private ViewLoadmoreBinding(@NonNull View rootView, @NonNull ProgressBar progressBar,
      @NonNull ImageView retryImage, @NonNull TextView textView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.retryImage = retryImage;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message parent, since both the inflate call and the bind that follows
    // depend on the container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds13.view_loadmore, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLoadmoreBinding bind(@NonNull View rootView) {
    int id;
    // Example: if the progress bar is present but retryImage is missing, id becomes
    // IdRes2.retryImage, the break skips the textView lookup, and the message names retryImage's
    // resource.
    missingId: {
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, IdRes2.progressBar);
      if (progressBar == null) {
        id = IdRes2.progressBar;
        break missingId;
      }

      ImageView retryImage = ViewBindings.findChildViewById(rootView, IdRes2.retryImage);
      if (retryImage == null) {
        id = IdRes2.retryImage;
        break missingId;
      }

      TextView textView = ViewBindings.findChildViewById(rootView, IdRes2.textView);
      if (textView == null) {
        id = IdRes2.textView;
        break missingId;
      }

      // All three children exist at this point, and the root stays an untyped View because it is
      // the caller's container.
      return new ViewLoadmoreBinding(rootView, progressBar, retryImage, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
