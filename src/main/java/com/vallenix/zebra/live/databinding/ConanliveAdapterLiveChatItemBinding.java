/*
 * Binds a chat-item layout whose root view is the TextView itself. bind does no lookup: it casts
 * the root and stores it twice, as root and as liveText.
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

public final class ConanliveAdapterLiveChatItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView liveText;

  private ConanliveAdapterLiveChatItemBinding(@NonNull TextView rootView,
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
  public static ConanliveAdapterLiveChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConanliveAdapterLiveChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so that it returns the TextView itself, and the
    // view is added by hand only on request. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.conanlive_adapter_live_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConanliveAdapterLiveChatItemBinding bind(@NonNull View rootView) {
    // A null root is the only case this method rejects before casting.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root throws ClassCastException if the view is not a TextView.
    TextView liveText = (TextView) rootView;

    return new ConanliveAdapterLiveChatItemBinding((TextView) rootView, liveText);
  }
}
