/*
 * Binds the error and progress views of the conanlive_view_web_app_browser layout. The layout is
 * inflated directly into the caller's parent, and that parent is then bound as the root. bind
 * finds both views by id and either returns the binding or throws an exception naming whichever id
 * was missing first.
 */
package com.vallenix.zebra.live.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.base.R;

public final class ConanliveViewWebAppBrowserBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout liveErrorImage;

  @NonNull
  public final FrameLayout liveProgress;

  private ConanliveViewWebAppBrowserBinding(@NonNull View rootView,
      @NonNull LinearLayout liveErrorImage, @NonNull FrameLayout liveProgress) {
    this.rootView = rootView;
    this.liveErrorImage = liveErrorImage;
    this.liveProgress = liveProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConanliveViewWebAppBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout has nowhere to go without a parent, so null is rejected immediately with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching happens inside this call, and the returned view is the parent itself, so the
    // return value is dropped.
    inflater.inflate(R.layout.conanlive_view_web_app_browser, parent);
    // Binding the parent makes getRoot return the caller's view group rather than a view created
    // from the layout.
    return bind(parent);
  }

  @NonNull
  public static ConanliveViewWebAppBrowserBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A break skips the return with id still set to the lookup that failed; live_error_image is
    // checked before live_progress.
    missingId: {
      id = R.id.live_error_image;
      LinearLayout liveErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (liveErrorImage == null) {
        break missingId;
      }

      id = R.id.live_progress;
      FrameLayout liveProgress = ViewBindings.findChildViewById(rootView, id);
      if (liveProgress == null) {
        break missingId;
      }

      // The root is passed through uncast, so any View is accepted as long as both ids are found
      // beneath it.
      return new ConanliveViewWebAppBrowserBinding(rootView, liveErrorImage, liveProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
