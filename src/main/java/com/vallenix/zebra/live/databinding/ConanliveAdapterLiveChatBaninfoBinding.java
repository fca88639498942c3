/*
 * Binds the conanlive_adapter_live_chat_baninfo layout: a LinearLayout root that holds one
 * required TextView, liveText. inflate builds the tree and defers to bind, which finds liveText by
 * id or fails, naming the missing id.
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

public final class ConanliveAdapterLiveChatBaninfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView liveText;

  private ConanliveAdapterLiveChatBaninfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView liveText) {
    this.rootView = rootView;
    this.liveText = liveText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConanliveAdapterLiveChatBaninfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConanliveAdapterLiveChatBaninfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so that it returns the LinearLayout root rather
    // than parent. Attaching happens afterwards only when asked for, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.conanlive_adapter_live_chat_baninfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConanliveAdapterLiveChatBaninfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If liveText is absent, control leaves this labeled block with id still set to
    // R.id.live_text, and the code below reports that id.
    missingId: {
      id = R.id.live_text;
      TextView liveText = ViewBindings.findChildViewById(rootView, id);
      if (liveText == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ConanliveAdapterLiveChatBaninfoBinding((LinearLayout) rootView, liveText);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
