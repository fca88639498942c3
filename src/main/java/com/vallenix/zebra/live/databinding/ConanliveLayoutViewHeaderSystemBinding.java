/*
 * Binds the system header layout, a battery meter and a time text inside a LinearLayout, to typed
 * fields. bind checks the two child IDs in order and throws on the first one missing. The layout
 * root is exposed both through getRoot and as liveSystemLayout.
 */
package com.vallenix.zebra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.R;
import com.vallenix.zebra.live.ui.widget.BatteryMeterView;

public final class ConanliveLayoutViewHeaderSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BatteryMeterView liveBatteryView;

  /**
   * Same object as rootView: bind fills it from the root cast, not from an ID lookup, so it can
   * never be the view reported missing.
   */
  @NonNull
  public final LinearLayout liveSystemLayout;

  @NonNull
  public final TextView liveSystemTime;

  private ConanliveLayoutViewHeaderSystemBinding(@NonNull LinearLayout rootView,
      @NonNull BatteryMeterView liveBatteryView, @NonNull LinearLayout liveSystemLayout,
      @NonNull TextView liveSystemTime) {
    this.rootView = rootView;
    this.liveBatteryView = liveBatteryView;
    this.liveSystemLayout = liveSystemLayout;
    this.liveSystemTime = liveSystemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConanliveLayoutViewHeaderSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConanliveLayoutViewHeaderSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conanlive_layout_view_header_system, parent, false);
    // When attachToParent is true, the root is added as the parent's last child, and parent must
    // then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConanliveLayoutViewHeaderSystemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource ID.
    int id;
    missingId: {
      id = R.id.live_battery_view;
      BatteryMeterView liveBatteryView = ViewBindings.findChildViewById(rootView, id);
      if (liveBatteryView == null) {
        break missingId;
      }

      // No lookup happens here and id is left unchanged. The root view itself serves as
      // liveSystemLayout.
      LinearLayout liveSystemLayout = (LinearLayout) rootView;

      id = R.id.live_system_time;
      TextView liveSystemTime = ViewBindings.findChildViewById(rootView, id);
      if (liveSystemTime == null) {
        break missingId;
      }

      return new ConanliveLayoutViewHeaderSystemBinding((LinearLayout) rootView, liveBatteryView,
          liveSystemLayout, liveSystemTime);
    }
    // Example: with the battery view present but live_system_time absent, id holds
    // R.id.live_system_time and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
