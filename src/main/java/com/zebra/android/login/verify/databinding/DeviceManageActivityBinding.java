/*
 * Binds the device_manage_activity layout: a ConstraintLayout root with a title bar (back button,
 * title, scan icon), a RecyclerView of devices and a ZebraLoadingView. inflate builds the tree and
 * delegates to bind. bind verifies six ids in a set order and throws, naming the first absent id,
 * if any lookup fails. Views are then used through the public final fields.
 */
package com.zebra.android.login.verify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.android.ui.loading.ZebraLoadingView;

import unnamed.R;

public final class DeviceManageActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final RecyclerView devices;

  @NonNull
  public final ZebraLoadingView failedView;

  @NonNull
  public final ImageView scanIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleContainer;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private DeviceManageActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull RecyclerView devices,
      @NonNull ZebraLoadingView failedView, @NonNull ImageView scanIcon, @NonNull TextView title,
      @NonNull ConstraintLayout titleContainer) {
    this.rootView = rootView;
    this.back = back;
    this.devices = devices;
    this.failedView = failedView;
    this.scanIcon = scanIcon;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceManageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the layout's root params are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent is used only to build layout params, and
    // the add happens below when asked.
    View root = inflater.inflate(R.layout.device_manage_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceManageActivityBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Reaching the return inside this block needs all six lookups to succeed; any null one jumps
    // past it to the error path.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.devices;
      RecyclerView devices = ViewBindings.findChildViewById(rootView, id);
      if (devices == null) {
        break missingId;
      }

      id = R.id.failedView;
      ZebraLoadingView failedView = ViewBindings.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.scanIcon;
      ImageView scanIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      // titleContainer is a nested ConstraintLayout found by id, distinct from the root, which is
      // cast separately below.
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new DeviceManageActivityBinding((ConstraintLayout) rootView, back, devices, failedView,
          scanIcon, title, titleContainer);
    }
    // Example: if devices is missing, back passes first, id stays at R.id.devices, and its
    // resource name is thrown without checking the other four.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
