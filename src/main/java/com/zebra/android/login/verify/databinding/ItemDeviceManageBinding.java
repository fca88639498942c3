/*
 * Binds the item_device_manage views for one device entry: name, active time, current-device
 * label, remove text, a background view and an item container. Unlike the other bindings, inflate
 * requires a parent, attaches the layout's contents to it, and binds the parent itself as the
 * root. bind then finds six ids in order and throws with the first missing one's name.
 */
package com.zebra.android.login.verify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import unnamed.R;

public final class ItemDeviceManageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView currentDevice;

  @NonNull
  public final TextView deviceActiveTime;

  @NonNull
  public final View deviceBg;

  @NonNull
  public final ConstraintLayout deviceItem;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceRemove;

  /**
   * The root is kept as a plain View, since whatever view bind receives becomes getRoot's result.
   */
  private ItemDeviceManageBinding(@NonNull View rootView, @NonNull TextView currentDevice,
      @NonNull TextView deviceActiveTime, @NonNull View deviceBg,
      @NonNull ConstraintLayout deviceItem, @NonNull TextView deviceName,
      @NonNull TextView deviceRemove) {
    this.rootView = rootView;
    this.currentDevice = currentDevice;
    this.deviceActiveTime = deviceActiveTime;
    this.deviceBg = deviceBg;
    this.deviceItem = deviceItem;
    this.deviceName = deviceName;
    this.deviceRemove = deviceRemove;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent" when no parent is given.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent adds the inflated content to that parent.
    inflater.inflate(R.layout.item_device_manage, parent);
    // Binds the parent, not the inflated view, so lookups search under the parent and getRoot
    // returns it.
    return bind(parent);
  }

  @NonNull
  public static ItemDeviceManageBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so a missing one can be reported by name.
    int id;
    // The labeled block turns any failed lookup into one jump to the exception below.
    missingId: {
      id = R.id.currentDevice;
      TextView currentDevice = ViewBindings.findChildViewById(rootView, id);
      if (currentDevice == null) {
        break missingId;
      }

      id = R.id.deviceActiveTime;
      TextView deviceActiveTime = ViewBindings.findChildViewById(rootView, id);
      if (deviceActiveTime == null) {
        break missingId;
      }

      id = R.id.deviceBg;
      View deviceBg = ViewBindings.findChildViewById(rootView, id);
      if (deviceBg == null) {
        break missingId;
      }

      id = R.id.deviceItem;
      ConstraintLayout deviceItem = ViewBindings.findChildViewById(rootView, id);
      if (deviceItem == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.deviceRemove;
      TextView deviceRemove = ViewBindings.findChildViewById(rootView, id);
      if (deviceRemove == null) {
        break missingId;
      }

      // No cast is made, so any View holding all six ids can be bound.
      return new ItemDeviceManageBinding(rootView, currentDevice, deviceActiveTime, deviceBg,
          deviceItem, deviceName, deviceRemove);
    }
    // Example: a missing deviceBg leaves id at R.id.deviceBg after currentDevice and
    // deviceActiveTime passed, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
