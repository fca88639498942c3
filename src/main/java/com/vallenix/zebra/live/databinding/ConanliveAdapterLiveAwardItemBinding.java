/*
 * Binds a layout whose root is itself the single TextView. inflate builds the view tree and bind
 * wraps it, so rootView and liveText always refer to the same object.
 */
package com.vallenix.zebra.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.zebra.live.R;

public final class ConanliveAdapterLiveAwardItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView liveText;

  private ConanliveAdapterLiveAwardItemBinding(@NonNull TextView rootView,
      @NonNull TextView liveText) {
    this.rootView = rootView;
    this.liveText = liveText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConanliveAdapterLiveAwardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConanliveAdapterLiveAwardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated TextView as the returned view, and parent still supplies
    // layout params. When attachToParent is true, the view is added by hand, so parent must not be
    // null.
    View root = inflater.inflate(R.layout.conanlive_adapter_live_award_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConanliveAdapterLiveAwardItemBinding bind(@NonNull View rootView) {
    // No child lookup is needed here, so the only failure besides a bad cast is a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a TextView.
    TextView liveText = (TextView) rootView;

    return new ConanliveAdapterLiveAwardItemBinding((TextView) rootView, liveText);
  }
}
