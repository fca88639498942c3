/*
 * Binds the single text view of the merc_adapter_live_chat_baninfo layout under a LinearLayout
 * root. Either inflate method creates the tree and passes its root to bind. bind finds merc_text
 * by id and returns the binding, or throws an exception naming that id if it is absent.
 */
package com.vallenix.zebra.live.commerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vallenix.zebra.live.commerce.R;

public final class MercAdapterLiveChatBaninfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mercText;

  private MercAdapterLiveChatBaninfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mercText) {
    this.rootView = rootView;
    this.mercText = mercText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MercAdapterLiveChatBaninfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached; the caller must place getRoot() in a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MercAdapterLiveChatBaninfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params. Attaching is done separately, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.merc_adapter_live_chat_baninfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MercAdapterLiveChatBaninfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Breaking out skips the return with id still set, so the exception below can name merc_text.
    missingId: {
      id = R.id.merc_text;
      TextView mercText = ViewBindings.findChildViewById(rootView, id);
      if (mercText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after merc_text was found; a root of another type
      // throws ClassCastException instead of the missing-view exception.
      return new MercAdapterLiveChatBaninfoBinding((LinearLayout) rootView, mercText);
    }
    // getResourceName turns the numeric id into its full resource name, such as one ending in
    // id/merc_text, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
